/*
 * Holds the locals L$0 to L$4, label and result for s75.a between calls. invokeSuspend stores the
 * incoming value, sets the sign bit of label, calls this$0.a with null and itself, and then
 * returns fq0.COROUTINE_SUSPENDED.
 */
package unnamed;

public final class StateMachineContinuation extends ro0 {
    public mr1 L$0;
    public t75 L$1;
    public fh2 L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final s75 this$0;

    public StateMachineContinuation(s75 owner, qo0 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.this$0.a(null, this);
        return fq0.COROUTINE_SUSPENDED;
    }
}
