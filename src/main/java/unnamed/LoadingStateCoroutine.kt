package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Clears [text], sets [loading] and suspends until the continuation
 * published through [pending] is resumed.
 */
suspend fun <T> clearAndAwait(
    text: MutableState<String>,
    loading: MutableState<Boolean>,
    pending: MutableState<CancellableContinuation<T>?>,
): T {
    // Text is cleared and loading set before suspending, so both are visible while waiting.
    text.value = ""
    loading.value = true
    // The caller must resume the continuation stored in pending, or this never returns. It is not
    // cleared here.
    return suspendCancellableCoroutine { continuation -> pending.value = continuation }
}

/**
 * Runs the state update for the given holders on the main dispatcher.
 */
suspend fun <T> updateOnMain(
    text: MutableState<String>,
    loading: MutableState<Boolean>,
    pending: MutableState<CancellableContinuation<T>?>,
) = withContext(Dispatchers.Main) { clearAndAwait(text, loading, pending) }
