/*
 * Continuation that stores the resumed result, sets the sign bit of label, and calls owner.N
 * again, passing itself.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final BackupStore owner;

    public ResumableContinuation(BackupStore backupStore, Continuation2 continuation) {
        super(continuation);
        this.owner = backupStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.N(null, this);
    }
}
