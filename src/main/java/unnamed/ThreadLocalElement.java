/*
 * Context element that carries a value for a ThreadLocal and uses that ThreadLocal, wrapped in a
 * key, as its identity. Lookup and removal compare only that key. updateThreadLocal writes the
 * carried value into the current thread and returns the value it replaced. setThreadValue writes
 * any given value directly.
 */
package unnamed;

/**
 * Элемент контекста, хранящий значение для {@link ThreadLocal}.
 */
public final class ThreadLocalElement implements SymbolSet {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final SymbolSet getElement(ContextKey otherKey) {
        if (key.equals(otherKey))
            return this;
        else
            return null;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        // A single element folds by applying operation once, to initial and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final DispatcherContext minusKey(ContextKey otherKey) {
        // Removing its own key yields Dispatchers2.INSTANCE; any other key leaves this element as
        // it is.
        if (key.equals(otherKey))
            return Dispatchers2.INSTANCE;
        else
            return this;
    }

    public final void setThreadValue(Object value) {
        threadLocal.set(value);
    }

    /**
     * Обновляет значение ThreadLocal в текущем потоке.
     * Возвращает предыдущее значение.
     */
    public final Object updateThreadLocal() {
        // The read must come before the set, or the returned value would be the new one rather
        // than the one it replaced.
        ThreadLocal local = this.threadLocal;
        Object oldValue = local.get();
        local.set(value);
        return oldValue;
    }

    @Override
    public final DispatcherContext plus(DispatcherContext context) {
        return ScopeFactory.combine(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
    }

}
