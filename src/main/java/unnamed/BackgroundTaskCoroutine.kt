package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The account sync's background blocks for [host]: the poll job that NetworkSyncCoroutine runs
 * beside the realtime channel, and the user's choice in a conflict. The sync loop itself (the
 * block that runs NetworkSyncCoroutine in its own scope) is FitBuddyApp's launch.
 */
class BackgroundTaskCoroutine(val host: AccountSync) {
    // Cases 1 and 4 make the same call: a sync run, which the poll job asks for (pullNow). Cases 2
    // and 3 differ only in the flag given to SyncAccountCoroutine, and both run on Dispatchers.IO
    // (resolveConflict).

    /**
     * The poll job: every [POLL_INTERVAL_MS] a pull, so a change that no realtime message announced
     * (the socket closed or never opened) still arrives. The wait runs on the main looper's clock.
     * Runs until cancelled.
     */
    suspend fun run() {
        while (true) {
            withContext(Dispatchers.Main) { delay(POLL_INTERVAL_MS) }
            host.pullNow()
        }
    }

    /**
     * Resolves a conflict in [scope]: [overwriteDevice] takes the account's copy, otherwise this
     * device's data is uploaded; both copies are saved first (SyncAccountCoroutine).
     */
    fun resolveConflict(scope: CoroutineScope, overwriteDevice: Boolean) = scope.launch {
        withContext(Dispatchers.IO) { SyncAccountCoroutine(host, overwriteDevice).invoke() }
    }

    companion object {
        const val POLL_INTERVAL_MS = 60_000L
    }
}
