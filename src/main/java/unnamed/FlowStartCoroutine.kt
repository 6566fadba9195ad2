/*
 * Collects the source flow with a ScrollAction built from the target and index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowStartCoroutine(
    private val source: FlowSource,
    private val target: ScrollTarget,
    private val index: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.flow().collect(ScrollAction(target, index))
    }
}
