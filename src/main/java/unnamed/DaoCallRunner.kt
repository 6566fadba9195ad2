/*
 * Runs one suspending call on a DaoCallDependency as a two-argument suspend lambda, and kind
 * chooses which call. create makes a fresh instance with the same dao and kind. invoke pairs
 * create with invokeSuspend, which starts the call on the first pass and finishes it on resume.
 * The state field carries the step between those passes: 0 means the call has not been started,
 * and 1 means the call has been given this object as its continuation. Kinds 0, 2 and 4 run
 * refresh, 1 and 8 run sync, 3 and 6 run clear, and 5 and 7 run load.
 */
package unnamed

/**
 * The value passed to invoke is never read; only dao and kind carry over into each created
 * instance.
 */
class DaoCallRunner(
    @JvmField val dao: DaoCallDependency,
    completion: CoroutineContinuation?,
    // Selects which DAO operation this lambda runs
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    /**
     * Step marker for the state machine in invokeSuspend; any value other than 0 or 1 is handled
     * as a resume in a bad order.
     */
    @JvmField
    var state = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val kind = kind
        val dao = dao
        // Each branch copies kind as is. Any kind outside 0 to 7, such as 9 or -1, falls into the
        // else branch and becomes 8, which runs sync.
        when (kind) {
            0 -> return DaoCallRunner(dao, completion, 0)
            1 -> return DaoCallRunner(dao, completion, 1)
            2 -> return DaoCallRunner(dao, completion, 2)
            3 -> return DaoCallRunner(dao, completion, 3)
            4 -> return DaoCallRunner(dao, completion, 4)
            5 -> return DaoCallRunner(dao, completion, 5)
            6 -> return DaoCallRunner(dao, completion, 6)
            7 -> return DaoCallRunner(dao, completion, 7)
            else -> return DaoCallRunner(dao, completion, 8)
        }
    }

    /**
     * Every branch follows one pattern. On state 0 it checks the incoming result, sets state to 1
     * and calls the dao method with this as continuation. On state 1 it only checks the resumed
     * result and returns Unit, because the dao call's value is not kept.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = kind
        var outcome: Any? = UnitValue.INSTANCE
        val dao = dao
        // Dao calls return this marker when they suspend, so it is compared by identity and passed
        // up unchanged to tell the caller the work is still pending.
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        // Reached when state is neither 0 nor 1; after Failures.illegalState is
                        // called, outcome is set to null and returned.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    // State moves to 1 before the call, so when the dao resumes this continuation,
                    // invokeSuspend lands in the resume branch instead of starting a second
                    // refresh.
                    state = 1
                    // A call that finishes at once leaves outcome as Unit. For example, a refresh
                    // that completes without suspending makes this pass return Unit, not the
                    // marker.
                    if (dao.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        // On resume, a failed dao call surfaces here as an exception from
                        // throwOnFailure; a successful one leaves outcome as Unit.
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    state = 1
                    // Kind 1 and the else branch both call sync and differ only in the kind value
                    // they were created with.
                    if (dao.sync(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    state = 1
                    if (dao.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    state = 1
                    // Kinds 3 and 6 both run clear with the same steps.
                    if (dao.clear(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    state = 1
                    if (dao.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    state = 1
                    // Kinds 5 and 7 both run load; load's own result is not returned, only Unit or
                    // the marker.
                    if (dao.load(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    state = 1
                    if (dao.clear(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    state = 1
                    if (dao.load(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        ResultUtils2.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils2.throwOnFailure(result)
                    state = 1
                    if (dao.sync(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Builds a fresh runner through create so that this instance's state is not reused, then
     * starts it with Unit as the first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return (create(value, completion as CoroutineContinuation) as DaoCallRunner).invokeSuspend(unit)
    }
}
