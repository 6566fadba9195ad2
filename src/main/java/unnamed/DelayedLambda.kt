/*
 * Two small suspend helpers: one waits three seconds, and the other reports whether an integer is
 * above zero (0 gives false).
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedLambda {

    suspend fun delayThenDone() {
        delay(timeMillis = 3000)
    }

    suspend fun isPositive(value: Int): Boolean {
        return value > 0
    }
}
