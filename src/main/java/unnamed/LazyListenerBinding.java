/*
 * Binding that creates its SharedFlowAdapter callback lazily on first use and forwards
 * two-argument invocations to it. Both constructors set up the same kind of lazy holder.
 */
package unnamed;

public final class LazyListenerBinding extends AbstractBinding implements Invocable {
    public final hq2 lazyCallback;

    public LazyListenerBinding(BindingSource scopeKind, String target, String observable, Object type) {
        super(scopeKind, target, observable, type);
        // These getClass calls throw NullPointerException for a null target or observable before
        // the lazy holder is set.
        target.getClass();
        observable.getClass();
        this.lazyCallback = LazyFactory.lazy(wu2.PUBLICATION,
                new LazyInitializer(26, this));
    }

    @Override
    public final SharedFlowAdapter getCallback() {
        return (SharedFlowAdapter) lazyCallback.getValue();
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        ((SharedFlowAdapter) this.lazyCallback.getValue()).call(obj, obj2);
    }

    public LazyListenerBinding(BindingSource scopeKind, BindingDescriptor descriptor) {
        super(scopeKind, descriptor);
        this.lazyCallback = LazyFactory.lazy(wu2.PUBLICATION,
                new LazyInitializer(26, this));
    }
}
