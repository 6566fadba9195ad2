/*
 * Exposes a property descriptor that is built on first request and then cached. Both constructors
 * install the same lazy initializer over this object.
 */
package unnamed;

public final class LazyDeclaredProperty extends LazyCallTask implements DeclaredProperty {
    public final Lazy lazyProjection;

    public LazyDeclaredProperty(Container container, ProtoData proto) {
        super(container, proto);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only the
        // first stored value is ever returned.
        this.lazyProjection = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(25, this));
    }

    public LazyDeclaredProperty(Container c, String name, String signature, Object source) {
        super(c, name, signature, source);
        this.lazyProjection = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(25, this));
    }

    @Override
    public final PropertyDescriptor getDescriptor() {
        return (PropertyDescriptor) this.lazyProjection.getValue();
    }
}
