package unnamed

import android.net.ConnectivityManager
import com.telritec.fitbuddy.data.database.AppDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watches the synced tables, connectivity and realtime changes, and runs
 * one sync for every request received on the owner's channel unless the
 * current status is a conflict. Everything is torn down when the channel
 * ends or the coroutine fails.
 */
internal class NetworkSyncCoroutine(
    private val owner: AccountSync,
) {
    suspend fun run(scope: CoroutineScope) {

        val context = owner.context
        val wakeups = owner.saveRequests

        val db = AppDatabase.getDatabase(context)
        val observer = TableObserver(
            owner,
            arrayOf(
                "food_logs", "meal_foods", "exercise_logs", "saved_foods", "meal_presets",
                "exercise_presets", "exercise_usage", "body_measurements", "workout_sessions",
                "workout_exercises", "nutrition_day_confirmations", "nutrition_workspace",
            ),
        )
        db.invalidationTracker.addObserver(observer)

        val cm = context.getSystemService(ConnectivityManager::class.java)
        val callback = SyncNetworkCallback(owner)
        // Only a callback whose registration succeeded is unregistered in the finally block.
        var callbackRegistered = true
        runCatching { cm!!.registerDefaultNetworkCallback(callback) }
            .onFailure { callbackRegistered = false }

        val realtime = RealtimeChannel(
            owner.client,
            owner.userId,
            owner.platform,
            owner::pullNow,
        )
        val realtimeJob = scope.launch { ObserveChangesCoroutine(realtime).run() }

        val pollJob = scope.launch { BackgroundTaskCoroutine(owner).run() }

        try {
            // Request an initial sync right away.
            wakeups.trySend(Unit)
            // Suspends until the next request and ends only when the channel closes or the
            // coroutine is cancelled, which runs the finally cleanup.
            for (wakeup in wakeups) {
                // Skip syncing while the status is a conflict.
                if (owner.status.value.state != "conflict") {
                    // A request that arrives during a conflict is dropped, not deferred. A failed
                    // sync ends only this round; the next request tries again.
                    runCatching { owner.syncNow() }.onFailure { if (it is CancellationException) throw it }
                }
            }
        } finally {
            // Both jobs run in the caller's scope, so they are cancelled here rather than
            // outliving this loop.
            pollJob.cancel()
            realtimeJob.cancel()
            db.invalidationTracker.removeObserver(observer)
            if (callbackRegistered) {
                runCatching { cm!!.unregisterNetworkCallback(callback) }
            }
            realtime.disconnect()
        }
    }
}
