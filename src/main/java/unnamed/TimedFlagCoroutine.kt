/*
 * Runs as a coroutine body: when the list is non-empty it sets the state true, suspends for 4000
 * ms, then sets it false. Both switchId branches run identical steps, so the id has no effect, and
 * an empty list leaves the state untouched.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Raises the flag for four seconds while the helper holds any items.
public class TimedFlagCoroutine(public val helper: List<*>,
    public val state: MutableState<Boolean>,
    public val switchId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(semaphore: CoroutineScope) {
        if (this.switchId == 0) {
            if (helper.count() != 0) {
                state.value = true
                delay(4000L)
                state.value = false
            }
        } else {
            if (helper.count() != 0) {
                state.value = true
                delay(4000L)
                state.value = false
            }
        }
    }
}
