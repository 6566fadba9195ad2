/*
 * Wraps a flow so each collection hands the downstream collector and BackupStore to a
 * TransformAction, passing 17 when index is 0 and 18 otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCollector(
    private val delegate: Flow<Any?>,
    private val transform: BackupStore,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(scope: FlowCollector<Any?>) {
        when (index) {
            0 -> delegate.collect(TransformAction(scope, transform, 17))
            else -> delegate.collect(TransformAction(scope, transform, 18))
        }
    }
}
