/*
 * Suspension state for SuspendCall.call. On resume it stores the result, sets the sign bit of
 * label, and enters call again with this object.
 */
package unnamed;

public final class ResumableState
extends Continuation2 {
    public final SuspendCall owner;
    public Object result;
    public int label;

    public ResumableState(SuspendCall suspendCall, Continuation continuation) {
        super(continuation);
        this.owner = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
