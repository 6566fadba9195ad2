/*
 * Runs one suspending body as a two-argument coroutine lambda: invoke builds a fresh instance with
 * create and starts it, and invokeSuspend moves label from 0 to 1 around the single call to body.
 * Kinds 0 and 1 behave the same and finish with Unit, while kind 2 passes through the body's
 * result or the resumed value.
 */
package unnamed

class CoroutineInvoker(
    val body: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 before body is called and 1 after it; resuming at 1 completes the coroutine.
     */
    var label = 0

    /**
     * The kind is carried into the new instance so it runs the same branch, and its label starts
     * at 0 again.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = when (kind) {
        0 -> CoroutineInvoker(body, completion, 0)
        1 -> CoroutineInvoker(body, completion, 1)
        else -> CoroutineInvoker(body, completion, 2)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutine = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind) {
            0 -> when (label) {
                0 -> run {
                    ResultUtils2.throwOnFailure(value)
                    label = 1
                    // If body suspends, COROUTINE_SUSPENDED is returned and the later resume
                    // re-enters here with label 1.
                    val result = body.invoke(this)
                    if (result == coroutine) coroutine else Unit
                }
                1 -> {
                    ResultUtils2.throwOnFailure(value)
                    Unit
                }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            1 -> when (label) {
                0 -> run {
                    ResultUtils2.throwOnFailure(value)
                    label = 1
                    val result = body.invoke(this)
                    if (result == coroutine) coroutine else Unit
                }
                1 -> {
                    ResultUtils2.throwOnFailure(value)
                    Unit
                }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> when (label) {
                0 -> run {
                    ResultUtils2.throwOnFailure(value)
                    label = 1
                    val result = body.invoke(this)
                    // Unlike kinds 0 and 1, the body's own result is returned when it does not
                    // suspend.
                    if (result == coroutine) coroutine else result
                }
                1 -> {
                    ResultUtils2.throwOnFailure(value)
                    // After a suspension, the value passed to resume becomes the result.
                    value
                }
                else -> {
                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Starts with Unit, since there is no earlier result to check at label 0.
        return (create(value, completion) as CoroutineInvoker).invokeSuspend(Unit)
    }
}
