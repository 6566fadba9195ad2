/*
 * Delegates to kotlinx combine over the given flows, so collecting emits an array of each flow's
 * latest value once every flow has emitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(private val flows: Array<out Flow<Any?>>, private val state: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = combine(*flows) { it }
        source.collect(collector)
    }
}
