/*
 * Pairs a context with a ContextAdapter that the constructor builds from it.
 */
package unnamed;

public final class AdapterHolder {
    public final AdapterContext context;
    public final ContextAdapter adapter;

    public AdapterHolder(AdapterContext context) {
        this.context = context;
        adapter = new ContextAdapter(context);
    }
}
