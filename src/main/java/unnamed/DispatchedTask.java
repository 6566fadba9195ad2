/*
 * Runs a dispatched continuation: run() installs the continuation's thread context, takes the
 * pending state, and resumes the continuation in one of three ways. It resumes with a failure if
 * the job was cancelled, with the stored exception if there is one, or otherwise with the plain
 * result. Subclasses supply getDelegate() and takeState(), and may override exceptionOf, resultOf
 * and onCancelled to decide how a state becomes a resumption. Anything thrown during resumption is
 * reported to the context's exception handler instead of escaping run().
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Task that resumes its continuation with the taken state on the dispatcher's thread. */
public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Only modes 1 and 2 make run() look up the job, so only they turn an inactive job into a
     * cancellation failure.
     */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    /**
     * Hook called with the job's cancellation cause just before the continuation is resumed with
     * it; does nothing by default.
     */
    public void onCancelled(CancellationException cause) {}

    /**
     * Yields the cause of a FailedResult and null for any other state, including null; run() uses
     * this to choose between failing and successful resumption.
     */
    public Throwable exceptionOf(Object state) {
        FailedResult failed;
        if (state instanceof FailedResult) {
            failed = (FailedResult) state;
        } else {
            failed = null;
        }
        if (failed != null) {
            return failed.cause;
        }
        return null;
    }

    /**
     * Maps a non-failed state to the value given to resumeWith; by default the state passes
     * through unchanged.
     */
    public Object resultOf(Object state) {
        return state;
    }

    /**
     * Wraps a throwable that escaped run() in a CoroutinesInternalError naming this task and
     * reports it through the delegate context's handler rather than rethrowing.
     */
    public final void handleFatalException(Throwable e) {
        CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", e);
        ExceptionHandling.handleCoroutineException(getDelegate().getContext(), error);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (FatalDispatchException) null;
            }
            ContinuationApi delegate = getDelegate();
            // The delegate must be a DispatchedContinuationImpl; any other type throws
            // ClassCastException, which the outer catch sends to handleFatalException.
            DispatchedContinuationImpl dispatched = (DispatchedContinuationImpl) delegate;
            ContinuationApi continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContextApi context = continuation.getContext();
            // The returned old value is what restoreThreadContext puts back once the resumption is
            // over.
            Object oldValue = ThreadContextUtil.updateThreadContext(context, countOrElement);
            MarkerSymbol noThreadElements = ThreadContextUtil.NO_THREAD_ELEMENTS;
            JobApi job = null;
            UndispatchedCoroutineApi undispatched;
            // When elements were installed, an undispatched completion may take over their
            // cleanup, so the restores below are skipped if its clearThreadContext() returns
            // false.
            if (oldValue != noThreadElements) {
                undispatched = CoroutineContextUtil.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContextApi resumeContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = exceptionOf(state);
                if (exception == null) {
                    int mode = resumeMode;
                    // Only these resume modes observe cancellation of the job
                    if ((mode != 1 && mode != 2 ? 0 : 1) != 0) {
                        // Without a job in the context, job stays null and the state is delivered
                        // as it is.
                        job = (JobApi) resumeContext.get(JobKeys.KEY);
                    }
                }
                // The job is fetched only when the state held no exception, so cancellation can
                // only replace a successful state, never a stored exception.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    onCancelled(cause);
                    continuation.resumeWith(ResultUtil.createFailure(cause));
                } else if (exception != null) {
                    continuation.resumeWith(new ResultFailure(exception));
                } else {
                    continuation.resumeWith(resultOf(state));
                }
            } catch (Throwable e) {
                // The context is restored before rethrowing; the rethrown error then reaches the
                // outer catch and handleFatalException.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextUtil.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContextUtil.restoreThreadContext(context, oldValue);
                return;
            }
        } catch (FatalDispatchException e) {
            // This exception carries its own reason, which is reported directly without the
            // internal-error wrapping.
            ExceptionHandling.handleCoroutineException(getDelegate().getContext(), e.reason);
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }

    /**
     * The continuation run() resumes; it must be a DispatchedContinuationImpl.
     */
    public abstract ContinuationApi getDelegate();

    /**
     * A FailedResult state resumes with its cause; any other state goes through resultOf.
     */
    public abstract Object takeState();
}
