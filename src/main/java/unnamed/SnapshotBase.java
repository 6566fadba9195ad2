/*
 * Base state for snapshots: an id, the id set held as parent, and a slot in a global pinning
 * table. The constructor pins an id taken from that set, or the snapshot's own id when the set has
 * no entries; an id of 0 takes no slot. dispose() removes the id from the global open set and
 * releases the pin under the global lock. makeCurrent and restoreCurrent swap the thread-local
 * current snapshot.
 */
package unnamed;

/** Base of snapshots: holds the id, the invalid id set and the pinning slot. */
public abstract class SnapshotBase {
    public boolean disposed;
    public SnapshotIds parent;
    public long snapshotId;
    /**
     * Index in the pinning table, or -1 when no pin is held.
     */
    public int slotIndex;

    public SnapshotBase(long snapshotId, SnapshotIds parent) {
        this.parent = parent;
        this.snapshotId = snapshotId;
        SnapshotSentinel sentinel = SnapshotGlobals.sentinel;
        int slot;
        // The parameter is reused as the pin candidate after the field is set, so the field keeps
        // the snapshot's own id. For example, baseId 100 with lowBits 0b1000 pins 103.
        if (snapshotId != 0L) {
            // Pin the lowest id still listed in the set, falling back to this snapshot's id
            SnapshotIds ids = getParent();
            long baseId = ids.baseId;
            long[] extraIds = ids.extraIds;
            if (extraIds != null) {
                snapshotId = extraIds[0];
            } else {
                long lowBits = ids.lowBits;
                int numberOfTrailingZeros;
                if (lowBits != 0L) {
                    numberOfTrailingZeros = Long.numberOfTrailingZeros(lowBits);
                    snapshotId = numberOfTrailingZeros + baseId;
                } else {
                    long highBits = ids.highBits;
                    if (highBits != 0L) {
                        baseId += 64L;
                        numberOfTrailingZeros = Long.numberOfTrailingZeros(highBits);
                        snapshotId = numberOfTrailingZeros + baseId;
                    }
                }
            }
            // The pinning table is shared, so additions and releases happen under the global lock.
            synchronized (SnapshotGlobals.lock) {
                slot = SnapshotGlobals.pinningTable.add(snapshotId);
            }
        } else {
            slot = -1;
        }
        slotIndex = slot;
    }

    public static void restoreCurrent(SnapshotBase snapshot) {
        SnapshotGlobals.currentSnapshot.set(snapshot);
    }

    public final void dispose() {
        synchronized (SnapshotGlobals.lock) {
            invalidateId();
            release();
        }
    }

    public void invalidateId() {
        // clear returns the updated set, which must be stored back into the global for the removal
        // to take effect.
        SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.clear(getSnapshotId());
    }

    public SnapshotIds getParent() {
        return parent;
    }

    public long getSnapshotId() {
        return snapshotId;
    }

    public int getWriteCount() {
        return 0;
    }

    /** Makes this snapshot current and returns the previously current one. */
    public final SnapshotBase makeCurrent() {
        SnapshotThreadLocal current = SnapshotGlobals.currentSnapshot;
        SnapshotBase previous = (SnapshotBase) current.get();
        current.set(this);
        return previous;
    }

    public final void releaseSlot() {
        int slot = this.slotIndex;
        // Resetting to -1 makes later calls do nothing, so a slot is released at most once.
        if (slot >= 0) {
            SnapshotGlobals.releasePinning(slot);
            this.slotIndex = -1;
        }
    }

    /**
     * Called by dispose while the global lock is held; subclasses that override it decide whether
     * the pin is still released.
     */
    public void release() {
        releaseSlot();
    }

    public void setParent(SnapshotIds parent) {
        this.parent = parent;
    }

    public void setSnapshotId(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public void setWriteCount(int writeCount) {
        // Snapshots that do not track writes report 0 from getWriteCount and reject updates here.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract void closeSnapshot();

    public abstract Callback1 getReadObserver();

    public abstract boolean isReadOnly();

    public abstract Callback1 getWriteObserver();

    public abstract void onNestedActivated();

    public abstract void onNestedDeactivated();

    public abstract void onObjectsInitialized();

    public abstract void recordModified(StateRecordEntry record);

    public abstract SnapshotBase takeNested(Callback1 readObserver);
}
