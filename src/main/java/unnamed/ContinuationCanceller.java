/*
 * Keeps a continuation and a cancel callback; a failure resumes the continuation with that
 * throwable, and release clears both, so later failures do nothing.
 */
package unnamed;

public final class ContinuationCanceller extends CancellationHandler {
    public CancellableContinuation continuation;
    public Function1 onCancel;

    @Override
    public final void release() {
        this.onCancel = null;
        this.continuation = null;
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        CancellableContinuation cont = this.continuation;
        if(cont != null) {
            cont.resumeWith(ResultUtils2.failure(throwable));
        }
    }
}
