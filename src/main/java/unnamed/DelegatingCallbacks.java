/*
 * Adapts a StartStopDelegate to StartStopListener without adding state.
 */
package unnamed;

// Forwards both calls to the wrapped delegate
public final class DelegatingCallbacks implements StartStopListener {
    public final StartStopDelegate delegate;

    public DelegatingCallbacks(StartStopDelegate delegate) {
        // getClass() makes a null delegate throw NullPointerException at construction rather than
        // on the first start or stop.
        delegate.getClass();
        this.delegate = delegate;

    }

    @Override
    public final void start() {
        delegate.start();
    }

    @Override
    public final void stop() {
        delegate.stop();
    }
}
