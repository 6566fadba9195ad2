/*
 * Resumes a suspended ResultFetcher.fetch: invokeSuspend stores the resume value, sets the top bit
 * of label, and re-enters fetch with null, null, 0L, null and this continuation.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation2 {
    public DataSource dataSource;
    public PendingWrite holder;
    public Function1 callback;
    public ResultFlow flow;
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ResultFetcher.fetch(null, null, 0L, null, this);
    }
}
