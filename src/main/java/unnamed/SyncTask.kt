/*
 * Runs one file sync for a profile as a two-argument suspend lambda and finishes with Unit whether
 * the sync succeeds or throws. create copies the fixed arguments into a fresh task and keeps the
 * invoke argument as receiver. invokeSuspend starts syncFile with state 0 and finishes on resume
 * with state 1.
 */
package unnamed

class SyncTask(
    @JvmField val repository: AssistantViewModel,
    @JvmField val profileId: String,
    @JvmField val label: String,
    @JvmField val force: Boolean,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    @JvmField
    var state = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val label = label
        val force = force
        val task = SyncTask(repository, profileId, label, force, completion)
        task.receiver = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val current = state
        if (current != 0) {
            if (current != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultUtils2.throwOnFailure(result)
            } catch (error: Throwable) {
                // Failures of the sync are ignored
            }
        } else {
            ResultUtils2.throwOnFailure(result)
            val repository = repository
            val profileId = profileId
            val label = label
            val force = force
            val pending: Any?
            try {
                val dataRepository = repository.dataRepository
                // State becomes 1 before syncFile, so its resume lands in the branch that only
                // checks the result.
                receiver = null
                state = 1
                pending = dataRepository.syncFile(profileId, label, force, this)
            } catch (error: Throwable) {
                return UnitValue.INSTANCE
            }
            val suspended = SuspensionMarker.COROUTINE_SUSPENDED
            if (pending === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as CoroutineContinuation) as SyncTask).invokeSuspend(UnitValue.INSTANCE)
    }
}
