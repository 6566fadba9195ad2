/*
 * Passes source to block's b, wrapped in a FlowCollectorAdapter when resumeIndex is 0 (the
 * default) and unwrapped otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ActionRunnerContinuation(
    private val source: FlowSource,
    private val block: ld3,
    private val resumeIndex: Int = 0
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (resumeIndex) {
            0 -> block.b(FlowCollectorAdapter(source))
            else -> block.b(source)
        }
    }
}
