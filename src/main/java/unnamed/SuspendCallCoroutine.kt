/*
 * Invoking this suspends on target.l(), whatever the kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCallCoroutine(
    val kind: Int,
    val target: da0
){
       suspend fun invoke(coroutineScope: CoroutineScope) { target.l(); }
}
