/*
 * Resumes a suspended PreferenceStore.fetch: invokeSuspend stores the incoming result, sets the
 * sign bit of label, then calls fetch again, passing itself as the continuation.
 */
package unnamed;

public final class RetryContinuation2 extends Continuation2 {

    public PendingCount pending;

    public Object result;

    public int label;

    public final PreferenceStore store;

    public RetryContinuation2(PreferenceStore preferenceStore, Continuation2 completion) {
        super(completion);
        this.store = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.fetch(null, false, this);
    }
}
