/*
 * Function object tied to a lazily declared property. Invoking it passes the argument to the
 * callback held in the property's lazy projection and returns Unit. The descriptor and the parent
 * are both that property.
 */
package unnamed;

public final class OwnerCallback extends PropertyAccessor implements Function1 {
    public final LazyDeclaredProperty property;

    public OwnerCallback(LazyDeclaredProperty property) {
        this.property = property;
    }

    @Override
    public final PropertyBase getDescriptor() {
        return this.property;
    }

    @Override
    public final Object invoke(Object object) {
        ((OwnerCallback) this.property.lazyProjection.getValue()).call(object);
        return Unit.INSTANCE;
    }

    @Override
    public final ProviderKey getParent() {
        return this.property;
    }
}
