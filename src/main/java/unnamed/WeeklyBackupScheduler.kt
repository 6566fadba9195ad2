package unnamed

import android.util.Log
import com.telritec.fitbuddy.FitBuddyApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The weekly cloud backup. The old MONGO_WEEKLY_BACKUP alarm is cancelled at every start and boot;
 * the backup runs instead from the app's start once a week has passed since the last upload.
 * MongoBackupReceiver still runs it for an alarm left from an earlier version.
 */
object WeeklyBackupScheduler {
    /** 7 × 86400000 ms. */
    const val INTERVAL_MILLIS = 604800000L

    /**
     * Uploads the backup when cloud backup and auto upload are on and the last upload is at least
     * a week old (or there was none). Run from the app scope at startup.
     */
    suspend fun runIfDue(app: FitBuddyApp) {
        val settings = app.settingsStore.settings.first()
        if (!settings.cloudBackupEnabled || !settings.cloudAutoUploadEnabled) return
        val lastUpload = settings.mongoLastUploadAt
        if (lastUpload > 0L && System.currentTimeMillis() - lastUpload < INTERVAL_MILLIS) return
        upload(app)
    }

    /** Uploads the backup now, blocking the calling thread; the outcome is logged, a failure never thrown. */
    @JvmStatic
    fun runBackup(app: FitBuddyApp) {
        runBlocking { upload(app) }
    }

    /** Uploads and records the outcome in the settings; a failed upload keeps the last upload's time. */
    private suspend fun upload(app: FitBuddyApp) {
        runCatching { app.repository.uploadBackup() }
            .onSuccess { Log.i("WeeklyBackup", if (it.upToDate) "Weekly backup already up to date" else "Weekly backup uploaded ${it.recordCount} records") }
            .onFailure { Log.w("WeeklyBackup", "Weekly backup upload failed", it) }
            .also { result ->
                runCatching {
                    val store = app.settingsStore
                    val error = result.exceptionOrNull()?.let { it.message ?: it.javaClass.simpleName }
                    val at = if (error == null) System.currentTimeMillis() else store.settings.first().mongoLastUploadAt
                    store.setMongoUploadResult(at, error == null, error)
                }.onFailure { Log.w("WeeklyBackup", "Could not record the weekly backup", it) }
            }
    }
}
