/*
 * Stores the resumed result, flags the label and re-enters the owner's execute with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final Suspender owner;

    public SuspendContinuation2(Suspender suspender, ContinuationLink continuation) {
        super(continuation);
        this.owner = suspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
