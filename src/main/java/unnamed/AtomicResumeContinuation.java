/*
 * Wraps a continuation so that a resume either passes its result through or is only recorded,
 * decided by one int flag changed through Unsafe. The flag starts at 0. tryResume swaps it from 0
 * to 2. If it already reads 1, tryResume forwards the wrapped result to the delegate through
 * resumeCancellable. Any other value throws "Already resumed".
 */
package unnamed;

import sun.misc.Unsafe;

public final class AtomicResumeContinuation extends DispatchedScope {

    public static final long DECISION_OFFSET;
    // read and written only through Unsafe at DECISION_OFFSET
    private volatile int _decision$volatile;

    static {
        try {
            // The offset is looked up once when the class initializes, so renaming the field makes
            // getDeclaredField fail and the class fail to load.
            DECISION_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(AtomicResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        tryResume(obj);
    }

    public AtomicResumeContinuation(Continuation qo, DispatcherContext vp) {

        super(qo, vp);
    }

    @Override
    public final void tryResume(Object obj) {
        Unsafe unsafe;
        long offset;
        // Loops only when the compare-and-swap loses a race, and re-reads the flag on each pass,
        // so just one caller moves it away from 0.
        do {
            unsafe = UnsafeAccess.unsafe;
            offset = DECISION_OFFSET;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    ClickCallbacks.resumeCancellable(ResultUtils.wrapValue(this.delegate), MacroColors.wrap(obj));
                    return;
                }
                Preconditions.throwIllegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    /**
     * Throws any Throwable unchecked through a generic cast; the RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
