/*
 * Runs one of five suspend jobs, chosen by caseId, when invoked with a coroutine scope. The two
 * secondary constructors only create cases 0 and 1; cases 2, 3 and the default need the primary
 * constructor. The target and subject fields hold case-specific objects, which are cast at run
 * time, so a mismatched pairing fails with a ClassCastException. longValue is a delay, a packed
 * offset, a time or a timeout, depending on the case.
 */
package unnamed

import android.util.Log
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.NutritionEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

class FoodLogCoroutine(
    private val caseId: Int,
    private val longValue: Long,
    private val target: Any?,
    private val subject: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Sets caseId 0 and stores the session as subject, leaving target null.
     */
    constructor(longValue: Long, session: FinalizingSession) : this(0, longValue, null, session)

    /**
     * Sets caseId 1, with the node as subject and longValue holding the packed press offset.
     */
    constructor(node: PressGestureNode, longValue: Long) : this(1, longValue, null, node)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Cases 0 to 3 all return this Unit value; only the default branch returns a computed
        // result.
        val a: Any? = Unit
        when (caseId) {
            0 -> {
                Log.d("CXCP", "Finalizing $scope in $longValue ms")
                // The session completes only after longValue milliseconds, for example 500 ms for
                // a longValue of 500.
                delay(longValue)
                (subject as FinalizingSession).complete(0L)
                return a
            }
            1 -> {
                (subject as PressGestureNode).onPress(scope, PackedOffset(longValue))
                return a
            }
            2 -> {
                val vm = target as AssistantViewModel
                try {
                    vm.repository.updateFoodLogTime((subject as FoodLog).id, longValue)
                    vm.dailyTargetFlow.update { it.copy(statusText = "Meal time updated") }
                    return a
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    vm.dailyTargetFlow.update { it.copy(statusText = "Could not change the time. Try again.") }
                    return a
                }
            }
            3 -> {
                val vm = subject as AssistantViewModel
                val entry: NutritionEntry = NutritionAnalyzer.DEFAULT.analyzeImage(
                    target as ByteArray,
                    vm.settings.providerConfig.value as ProviderConfig,
                )
                // The entry is only staged in pendingEntryFlow here, paired with longValue, and is
                // not saved.
                vm.pendingEntryFlow.value = PendingNutritionEntry(entry, longValue, 0, 28)
                return a
            }
            else -> {
                // Starts the task on the host's scope and waits for it with a timeout.
                val host = target as TaskHost
                val deferred = CoroutineStarter.startAsync(host.scope, host.context, TaskRunBlock(subject as TaskBody, null, 2), 2)
                // Returns the deferred's result, waiting at most longValue milliseconds for it.
                return TimeoutSupport.runWithTimeout(longValue, AwaitResultBlock(deferred, null, 25))
            }
        }
    }
}
