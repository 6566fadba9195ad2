/*
 * A coroutine-style context element carrying a value holder under one shared key. Lookup, key
 * removal and combining are delegated to ScopeFactory along with this element, so their rules live
 * there.
 */
package unnamed;

public final class ThreadLocalContextElement implements SymbolSet {
    public static final ThreadLocalKey KEY = new ThreadLocalKey(9);
    public final ValueHolder value;

    public ThreadLocalContextElement(ValueHolder valueHolder) {
        this.value = valueHolder;
    }

    @Override // unnamed.SymbolSet
    public final SymbolSet minusKey(ContextKey contextKey) {
        return ScopeFactory.removeKey(this, contextKey);
    }

    @Override // unnamed.SymbolSet
    public final Object fold(SuspendFunction2 suspendFunction2, Object obj) {
        // A lone element folds by applying the function once, as invoke(accumulator, this).
        return suspendFunction2.invoke(obj, this);
    }

    @Override // unnamed.SymbolSet
    public final DispatcherContext get(ContextKey contextKey) {
        return ScopeFactory.lookup(this, contextKey);
    }

    @Override // unnamed.SymbolSet
    public final DispatcherContext plus(DispatcherContext dispatcherContext) {
        return ScopeFactory.combine(this, dispatcherContext);
    }

    @Override // unnamed.SymbolSet
    public final ContextKey getKey() {
        return KEY;
    }
}
