/*
 * Resume step for BackupCodec.execute: stores the resumed result, sets label's sign bit, then
 * re-enters execute with itself.
 */
package unnamed;

public final class DelegatingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final BackupCodec owner;

    public DelegatingContinuation(BackupCodec owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
