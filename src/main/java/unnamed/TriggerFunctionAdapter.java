/*
 * Adapts a TriggerHolder as a three-argument function: getCallable and getDelegate both return the
 * holder, and invoke passes the arguments to the adapter stored in the holder's delegate, then
 * returns UnitResult.
 */
package unnamed;

public final class TriggerFunctionAdapter extends ReferenceAdapter implements ComposableFunction {
    public final TriggerHolder state;

    public TriggerFunctionAdapter(TriggerHolder holder) {
        this.state = holder;
    }

    @Override
    public final CallableOwner getCallable() {
        return this.state;
    }

    @Override
    public final ProviderKey getDelegate() {
        return this.state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((TriggerFunctionAdapter) this.state.delegate.getValue()).call(obj, obj2, obj3);
        return UnitResult.INSTANCE;
    }
}
