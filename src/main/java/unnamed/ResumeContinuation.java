/*
 * Resume step that stores the result, sets the label's sign bit and re-enters the owner's run with
 * itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner no, Continuation qo1) {
        this.owner = no;
        super(qo1);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
