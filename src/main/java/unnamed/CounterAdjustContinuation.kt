package unnamed

import kotlinx.coroutines.CoroutineScope

/** Moves one step forward; a rejected target is ignored. */
fun Counter.adjustUp(): suspend CoroutineScope.() -> Unit = {
    try {
        moveTo(count + 1)
    } catch (ignored: IllegalArgumentException) {
    }
}

/** Moves one step back; a rejected target is ignored. */
fun Counter.adjustDown(): suspend CoroutineScope.() -> Unit = {
    try {
        moveTo(count - 1)
    } catch (ignored: IllegalArgumentException) {
    }
}

/**
 * The receiver is qualified because the lambda's own receiver is FloatEasing.
 */
fun Counter.applyStep(step: Int): suspend FloatEasing.() -> Unit = {
    this@applyStep.snapTo(step)
}

/**
 * Unlike the step moves, a rejected jump is not caught and propagates.
 */
fun Counter.reset(): suspend CoroutineScope.() -> Unit = {
    jumpTo(0)
}
