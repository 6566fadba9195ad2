/*
 * Global snapshot that cannot be applied or disposed: apply and dispose go to
 * ScopeFactory.unsupported, and getParentSnapshot throws. Both snapshot factories wrap their
 * observers and call SnapshotManager.createSnapshot.
 */
package unnamed;

public final class GlobalSnapshot extends WritableSnapshot {
    @Override
    public final SnapshotBase takeSnapshot(Function1 function1) {
        IndexedObserver observer = new IndexedObserver(0, function1);
        // The read observer is wrapped in an IndexedObserver, then in an IndexedFunction, and the
        // result is cast to ReadSnapshot.
        return (ReadSnapshot) (SnapshotBase) SnapshotManager.createSnapshot(new IndexedFunction(10, observer));
    }

    @Override
    public final void notifyWrites() {
        SnapshotManager.advanceGlobal();
    }

    @Override
    public final void apply() {
        ScopeFactory.unsupported();
        // If unsupported returns, throw null raises a NullPointerException, so apply never
        // completes normally.
        throw null;
    }

    @Override
    public final void advanceGlobalSnapshot() {
        // Holding SnapshotManager.lock serializes this advance with any other code that locks it.
        synchronized (SnapshotManager.lock) {
            advanceSnapshot();
        }
    }

    @Override
    public final void dispose() {
        ScopeFactory.unsupported();
        throw null;
    }

    @Override
    public final PlanScreenHelper getParentSnapshot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final WritableSnapshot takeNestedSnapshot(Function1 function1, Function1 function12) {
        SortedListStep sortedListStep = new SortedListStep(11, function1, function12);
        return (WritableSnapshot) (SnapshotBase) SnapshotManager.createSnapshot(new IndexedFunction(10, sortedListStep));
    }

    public GlobalSnapshot(long id, SnapshotIds invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
