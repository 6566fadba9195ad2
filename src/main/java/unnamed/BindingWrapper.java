package unnamed;

/**
 * Holds a Binding, passes 0 to BaseWrapper and adds no behaviour.
 */
public final class BindingWrapper extends BaseWrapper {
    public final Binding binding;

    public BindingWrapper(final Binding o) {
        super(0);
        this.binding = o;
    }
}
