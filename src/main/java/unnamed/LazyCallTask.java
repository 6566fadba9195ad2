/*
 * A call task whose computation is produced on first access by a LazyInitializer keyed 0, held in
 * a PUBLICATION-mode lazy holder. resolve and lazy both return that held adapter. get and fetch
 * also call the adapter and return its result.
 */
package unnamed;

public class LazyCallTask extends AbstractCallTask implements CallTaskContract {
    public final LazyHolder lazyCall;

    public LazyCallTask(TaskContext taskContext, String name, String signature, Object receiver) {
        super(taskContext, name, signature, null, receiver);
        LazyInitializer initializer = new LazyInitializer(this, 0);
        LazyMode mode = LazyMode.PUBLICATION;
        // Only this holder is kept; every accessor below reads through it.
        this.lazyCall = Lazies.lazy(mode, initializer);
        Lazies.lazy(mode, new LazyInitializer(this, 1));
    }

    @Override
    public final Computation resolve() {
        // The cast requires initializer 0 to yield a StateGetterAdapter. Any other type fails here
        // with ClassCastException.
        return (StateGetterAdapter) this.lazyCall.getValue();
    }

    @Override
    public final Object fetch() {
        return get();
    }

    @Override
    public final StateGetterAdapter lazy() {
        return (StateGetterAdapter) this.lazyCall.getValue();
    }

    @Override
    public final Object get() {
        return ((StateGetterAdapter) this.lazyCall.getValue()).call();
    }

    /**
     * An alternative constructor taking a TaskConfig in place of name, signature and receiver. It
     * builds the lazy holder exactly like the first one.
     */
    public LazyCallTask(TaskContext taskContext, TaskConfig taskConfig) {
        super(taskContext, taskConfig);
        LazyInitializer initializer = new LazyInitializer(this, 0);
        LazyMode mode = LazyMode.PUBLICATION;
        this.lazyCall = Lazies.lazy(mode, initializer);
        Lazies.lazy(mode, new LazyInitializer(this, 1));
    }
}
