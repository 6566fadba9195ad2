/*
 * Continuation base that only accepts a completion whose context is the empty coroutine context,
 * and always reports that empty context itself.
 */
package unnamed;

public abstract class RestrictedSuspendLambda extends ContinuationImpl {
    public RestrictedSuspendLambda(Continuation continuation) {
        super(continuation);
        // A null continuation passes this check, but any other context fails construction.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            Preconditions.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
