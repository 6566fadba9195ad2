package unnamed;

/**
 * Holds a Binding and adds no behaviour.
 */
public final class BindingWrapper extends BaseWrapper {
    public final Binding binding;

    public BindingWrapper(final Binding o) {
        super();
        this.binding = o;
    }
}
