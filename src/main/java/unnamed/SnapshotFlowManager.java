/*
 * Tracks snapshots for a single subscription, holding a pending value and a pair of buffers that
 * publish swaps under lock. The constructor registers a SnapshotListener through t45 and wraps it
 * in a SnapshotReleaser, which onRelease calls before clearing every field. managerFor records the
 * subscription and returns the same DispatchLambda each time; onFailure clears state and then
 * publishes, which leaves latest and buffer null.
 */
package unnamed;

public final class SnapshotFlowManager extends SnapshotFlowBase {
    public final DispatchLambda manager;
    public Object pending;
    public final SnapshotReleaser releaser;
    public Object latest = null;
    public SnapshotBuffer buffer = null;
    public SnapshotBuffer spareBuffer = null;
    public Subscription subscription = null;

    public SnapshotFlowManager() {
        super(4);

        DispatchLambda dispatchlambda = new DispatchLambda(22, this);
        this.manager = dispatchlambda;

        // Registers the listener as a snapshot apply observer
        SnapshotListener snapshotlistener = new SnapshotListener(12, this);
        t45.b(t45.a);
        synchronized (t45.c) {
            t45.h = bg0.b1(t45.h, snapshotlistener);
        }

        this.releaser = new SnapshotReleaser(9, snapshotlistener);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.pending = null;
        this.spareBuffer = null;
    }

    @Override
    public final void publish() {
        // latest takes pending; with no spare buffer, buffer is dropped. Otherwise buffer and
        // spareBuffer trade places, a new SnapshotBuffer standing in when buffer was null: with
        // buffer A and spare B, buffer becomes B and the spare becomes A.
        synchronized (this.lock) {
            this.latest = this.pending;
            if (this.spareBuffer == null) {
                this.buffer = null;
            } else {
                SnapshotBuffer snapshotbuffer = this.buffer;
                if (snapshotbuffer == null) {
                    SnapshotBuffer empty = Buffers.EMPTY;
                    snapshotbuffer = new SnapshotBuffer();
                    this.buffer = snapshotbuffer;
                }
                // Swap the buffers so the spare one can be reused
                this.buffer = this.spareBuffer;
                this.spareBuffer = snapshotbuffer;
            }
        }
    }

    @Override
    public final void onRelease() {
        this.releaser.release();
        this.pending = null;
        this.spareBuffer = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.latest = null;
            this.buffer = null;
        }
    }

    @Override
    public final ey1 managerFor(Subscription subscription) {
        Subscription s = this.subscription;
        // A different subscription only logs a warning; the new one still replaces the old.
        if (s != null && !s.equals(subscription)) {
            Logger.warn("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.manager;
    }

    @Override
    public final void onFailure(SubscriptionError error) {
        this.subscription = null;
        this.pending = null;
        this.spareBuffer = null;
        this.publish();
    }
}
