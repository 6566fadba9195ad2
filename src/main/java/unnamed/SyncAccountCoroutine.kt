/*
 * Syncs backup data in one direction chosen by overwriteDevice, either applying the account copy
 * to the device or saving the device data to the account. It first checks for a conflicting remote
 * revision and writes recovery files.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncAccountCoroutine(
    private val backupService: AccountSync,
    private val overwriteDevice: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val remote = backupService.fetchRemote(withDocument = true)
        val remoteRevision = remote?.getString("revision")
        // A pending save based on another revision aborts; the remote revision is stored first so
        // the next attempt compares against it.
        if (backupService.hasPendingSave && backupService.revision != remoteRevision) {
            backupService.revision = remoteRevision
            error("The account changed again. Review your choice and try again.")
        }
        val current = backupService.codec
        val backup = withContext(Dispatchers.IO) { current.fetch() }
        val localStage = backupService.writeRecoveryFile(current.encode(backup), "Device-copy")
        // The device copy is always staged, but the account copy is staged only when saveRemote
        // will replace it.
        if (!overwriteDevice && remote != null) {
            val remoteStage = remote.getJSONObject("document").toString()
            backupService.writeRecoveryFile(remoteStage, "Account-copy")
        }
        if (overwriteDevice) {
            if (remote == null) error("No saved account data was found.")
            backupService.applyRemote(backupService.userId, remote)
        } else {
            backupService.saveRemote(backup, remoteRevision)
        }
        // Status takes the device copy's stage only after the chosen write succeeds; any error
        // above leaves it unchanged.
        backupService.status.value = backupService.status.value.copy(stage = localStage)
    }
}
