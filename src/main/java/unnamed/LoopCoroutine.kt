/*
 * When invoked, runs one of the worker's loops: state 0 runs the primary loop and any other value
 * runs the secondary one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoopCoroutine(
    private val worker: LoopOwner,
    private val state: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            0 -> worker.runPrimaryLoop()
            else -> worker.runSecondaryLoop()
        }
    }
}
