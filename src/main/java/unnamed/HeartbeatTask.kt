package unnamed

import android.content.BroadcastReceiver
import android.util.Log
import com.telritec.fitbuddy.FitBuddyApp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The SENTRY_HEARTBEAT alarm's work, launched by HeartbeatReceiver under goAsync: sends the
 * anonymous heartbeat report when crash reporting is on, then finishes [pendingResult] whether the
 * report was sent, failed or was skipped. A failure is logged.
 */
class HeartbeatTask(
    private val store: SettingsStore,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val app: FitBuddyApp,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val settings = store.settings.first()
            // The heartbeat is part of crash reporting; with it off nothing is sent.
            if (settings.crashReportingEnabled) {
                // A failed count is reported as 0, as in FitBuddyApp.runMaintenance.
                val recordCount = runCatching { app.repository.countRecords().toInt() }.getOrDefault(0)
                val snapshot = VersionSnapshot(recordCount, settings.provider.name, settings.fullName(), settings.region)
                SupportIdPrefs.report(snapshot, ReportKind.HEARTBEAT)
            }
        } catch (e: Exception) {
            // Nothing handles a failure in the receiver's scope, so it is logged here rather than
            // allowed to end the process.
            if (e is CancellationException) throw e
            Log.w("HeartbeatTask", "Heartbeat failed", e)
        } finally {
            pendingResult.finish()
        }
    }
}
