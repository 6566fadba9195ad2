/*
 * Two-argument function that passes both arguments to the delegate's call and returns Unit. The
 * delegate is reported as both the collector and the collector owner.
 */
package unnamed;

public final class SharedFlowAdapter
extends AdaptedReference
implements Function2 {
    public final DelegateFunction delegate;

    public SharedFlowAdapter(DelegateFunction delegateFunction) {
        this.delegate = delegateFunction;
    }

    @Override
    public final ReferenceTarget getCollector() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        this.delegate.call(object, object2);
        return Unit.a;
    }

    @Override
    public final ReferenceOwner getCollectorOwner() {
        return this.delegate;
    }
}
