/*
 * Runs either a cloud upload of the backup or an export to a file followed by a share chooser, and
 * wraps that work in runCatching so that a single Result holding a record count drives the rest. A
 * success is still checked against the stored settings' backup timestamp before a status is shown,
 * failures become a message, and cancellation is rethrown.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Uploads the backup to the cloud or shares an exported backup file, then reports the
 * outcome through the view model's busy flag and message.
 */
class BackupShareCoroutine(
    private val viewModel: AssistantViewModel,
    private val upload: Boolean,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val backups = viewModel.repository
        // Sets the view model busy and clears any old message first. Every outcome below clears
        // busy again except cancellation, which is rethrown before that happens.
        viewModel.busy.value = true
        viewModel.message.value = null
        val result: Result<Int> = runCatching {
            if (upload) {
                backups.uploadBackup().recordCount
            } else {
                val exported = backups.exportToFile()
                val file = exported.first
                val size = exported.second
                val applicationContext = context.applicationContext
                // The authority is the package name plus ".fileprovider". FileProvider throws when
                // no provider is configured for that authority, and runCatching turns that into an
                // export failure.
                val uri = FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.packageName + ".fileprovider",
                    file,
                )
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/json"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, file.name)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val chooser = Intent.createChooser(intent, "Share FitBuddy backup")
                // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(chooser)
                size
            }
        }
        val count = result.getOrNull()
        if (count != null) {
            val stamp = backups.settingsStore.settings.first()
            // Even after a successful upload or share, a stamp that fails this check replaces the
            // success text with a cancellation message.
            if (!AppSettings.isBackupRecent(stamp)) {
                viewModel.busy.value = false
                viewModel.message.value = "Backup timestamp missing or too old; update cancelled"
            } else {
                val status = if (upload) "Uploaded $count records to cloud backup" else "Shared $count records"
                viewModel.busy.value = false
                viewModel.message.value = status
            }
        }
        val error = result.exceptionOrNull()
        // Rethrown so the coroutine ends as cancelled instead of showing an error.
        if (error is CancellationException) throw error
        if (error != null) {
            // For example, an upload error with message "timeout" gives "Cloud upload failed:
            // Backup could not be encrypted: timeout", while a null or blank message adds no
            // suffix. Export errors append the message as it is.
            val why = if (upload) {
                val msg = error.message
                "Cloud upload failed: " + "Backup could not be encrypted" +
                        if (msg != null && !msg.isBlank()) ": $msg" else ""
            } else {
                "Export failed: " + error.message
            }
            viewModel.busy.value = false
            viewModel.message.value = why
        }
    }
}
