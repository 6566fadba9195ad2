/*
 * Dispatches on kind: 0 starts the store, and 1 waits for initialization and then collects the
 * conflated contents. Any other kind retries unless the handler's current result is a Failure,
 * which is returned as is.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

private suspend fun PreferenceStore.runRetrying(kind: Int): Any = when (kind) {
    0 -> {
        start()
        Unit
    }

    1 -> {
        initialization.value.join()
        contents.flow.conflate().collect(ClosureTask(3, this))
    }

    else -> {
        if (handler.result() !is Failure) {
            runCatching { retry() }.map { outcome(false) }
                    .getOrElse { ErrorResult(it, -1) }
        } else {
            handler.result()
        }
    }
}
