package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend block driving [counter]: mode 0 clears a count between 1 and 7 after two seconds,
 * any other mode resets the count and then counts it down once per second.
 */
class TimedLoopCoroutine(
    private val mode: Int,
    private val counter: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val current = counter.intValue
                // Only counts 1 through 7 are cleared; 0, negatives and 8 or more return at once
                // without the two-second wait.
                if (1 > current || current >= 8) {
                    return
                }
                delay(2_000L)
                counter.intValue = 0
            }
            else -> {
                counter.intValue = 0
                while (counter.intValue > 0) {
                    delay(1_000L)
                    counter.intValue = counter.intValue - 1
                }
            }
        }
    }
}
