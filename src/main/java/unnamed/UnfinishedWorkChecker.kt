/*
 * Handles a failed check for unfinished work: it logs the error, waits for a delay that grows with
 * the attempt number, then returns true. invoke builds a fresh checker holding the error and the
 * attempt. invokeSuspend logs and starts the delay with state 0, and if the delay suspends, it
 * resumes with state 1.
 */
package unnamed

class UnfinishedWorkChecker(arity: Int, completion: CoroutineContinuation?) : SuspendLambdaBase(arity, completion), FourArgFunction {
    @JvmField
    var state = 0

    @JvmField
    var error: Throwable? = null

    @JvmField
    var attempt = 0L

    override fun invokeSuspend(result: Any?): Any? {
        val current = state
        if (current != 0) {
            if (current != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils2.throwOnFailure(result)
        } else {
            ResultUtils2.throwOnFailure(result)
            val cause = error
            val attemptCount = attempt
            Logger.get().error(UnfinishedWorkConfig.TAG, "Cannot check for unfinished work", cause)
            // Back off linearly with the attempt number, capped at the configured maximum
            val delayMillis = Math.min(attemptCount * 30000L, UnfinishedWorkConfig.MAX_DELAY_MILLIS)
            state = 1
            val delayResult = CreditCardIconCache.delay(delayMillis, this)
            val suspended = SuspensionMarker.COROUTINE_SUSPENDED
            if (delayResult === suspended) {
                return suspended
            }
        }
        // True is returned both when the delay ends without suspending and on resume after the
        // delay.
        return true
    }

    /**
     * The collector argument is not read; the new checker is always built with arity 4.
     */
    override fun invoke(collector: Any?, cause: Any?, attemptNumber: Any?, completion: Any?): Any? {
        val error = cause as Throwable
        val attempt = (attemptNumber as Number).toLong()
        val continuation = completion as CoroutineContinuation
        val checker = UnfinishedWorkChecker(4, continuation)
        checker.error = error
        checker.attempt = attempt
        return checker.invokeSuspend(UnitValue.INSTANCE)
    }
}
