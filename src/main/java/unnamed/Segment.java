/*
 * Segment of a linked list of fixed-size slots that becomes removable once every slot is cleaned
 * and no pointer refers to it. One volatile int packs both counts: the low 16 bits count cleaned
 * slots and the bits from 16 up count pointers. The state therefore equals getSegmentSize()
 * exactly when all slots are cleaned and there are no pointers. UPDATER and Unsafe both update
 * this same field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class Segment extends ListNode implements Removable
{
    private volatile int cleanedAndPointers$volatile;
    public final long id;
    public static final AtomicIntegerFieldUpdater UPDATER;
    public static final long STATE_OFFSET;
    
    static {
        UPDATER = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(Segment.class.getDeclaredField("cleanedAndPointers$volatile"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public Segment(final long id, final Segment segment, final int n) {
        super(segment);
        this.id = id;
        // Starts with n pointers and no cleaned slots; n 2 gives 0x20000.
        this.cleanedAndPointers$volatile = n << 16;
    }
    
    public abstract int getSegmentSize();
    
    public abstract void cleanElement(final int p0, final DispatcherContext p1);
    
    @Override
    public final boolean isCleaned() {
        // Also requires a next segment, so the tail is never reported as cleaned.
        return UnsafeAccess.UNSAFE.getIntVolatile(this, Segment.STATE_OFFSET) == this.getSegmentSize() && this.next() != null;
    }
    
    public final boolean releasePointer() {
        // Subtracting 65536 drops one pointer; the result is true when that leaves a fully cleaned
        // segment that has a next one.
        return Segment.UPDATER.addAndGet(this, -65536) == this.getSegmentSize() && this.next() != null;
    }
    
    public final void markCleaned() {
        if (Segment.UPDATER.incrementAndGet(this) == this.getSegmentSize()) {
            this.remove();
        }
    }
    
    public final boolean tryIncPointers() {
        while (true) {
            final Unsafe unsafe = UnsafeAccess.UNSAFE;
            final int intVolatile = unsafe.getIntVolatile(this, Segment.STATE_OFFSET);
            if (intVolatile == this.getSegmentSize() && this.next() != null) {
                break;
            }
            // The compare-and-swap retries on contention; adding a pointer fails only once the
            // segment is removable, so such a segment cannot gain a new reference.
            if (unsafe.compareAndSwapInt(this, Segment.STATE_OFFSET, intVolatile, intVolatile + 65536)) {
                return true;
            }
        }
        return false;
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
