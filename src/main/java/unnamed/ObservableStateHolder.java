/*
 * Keeps a required callback, an optional request code and interval, and its own Loader queue. Each
 * of the start, stop and dispose callbacks posts a new CloseSignal(3, null) to that queue. The
 * job, listener and timestamp fields are not assigned here.
 */
package unnamed;

public final class ObservableStateHolder implements StateObserver {
    public volatile RunningJob job;
    public final Callback callback;
    public final Loader queue;
    public ListenerHandle listener;
    public volatile Long lastTimestamp;
    public final Long interval;
    public final Integer requestCode;

    public ObservableStateHolder(Callback function1, Integer num, Long l) {
        // getClass throws NullPointerException for a null callback, so construction fails at once
        // without one.
        function1.getClass();
        this.callback = function1;
        this.requestCode = num;
        this.interval = l;
        this.queue = new Loader();
    }

    @Override
    public final void onStart() {
        CloseSignal signal = new CloseSignal(3, null);
        queue.post(signal);
    }

    @Override
    public final void onStop() {
        CloseSignal signal = new CloseSignal(3, null);
        queue.post(signal);
    }

    @Override
    public final void onDispose() {
        CloseSignal signal = new CloseSignal(3, null);
        queue.post(signal);
    }
}
