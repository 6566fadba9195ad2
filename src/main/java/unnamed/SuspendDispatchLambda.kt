/*
 * Runs the receiver task when invoked with a coroutine scope; both caseIndex branches do the same
 * thing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendDispatchLambda(
    val receiver: SuspendTask,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (caseIndex) {
            0 -> receiver.run()
            else -> receiver.run()
        }
    }
}
