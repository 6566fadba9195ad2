package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncAccountCoroutine(
    private val backupService: AccountSync,
    private val overwriteDevice: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val remote = backupService.fetchRemote(applyNewer = true)
        val remoteRevision = remote?.getString("revision")
        // When a save is pending and the account revision has moved, adopt the remote revision and
        // abort so the user re-decides against current data.
        if (backupService.hasPendingSave && backupService.revision != remoteRevision) {
            backupService.revision = remoteRevision
            error("The account changed again. Review your choice and try again.")
        }
        val current = backupService.codec
        val backup = withContext(Dispatchers.IO) { current.decode() }
        val localStage = backupService.writeStatus(current.encodeBackup(backup), "Device-copy")
        // The account copy is staged only when keeping device data and remote data exists.
        if (!overwriteDevice && remote != null) {
            val remoteStage = remote.getJSONObject("document").toString()
            backupService.writeStatus(remoteStage, "Account-copy")
        }
        if (overwriteDevice) {
            // Overwriting the device requires remote data.
            if (remote == null) error("No saved account data was found.")
            backupService.applyRemote(backupService.encodeForAccount(backup), remote)
        } else {
            backupService.saveRemote(backup, remoteRevision)
        }
        backupService.statusFlow.value = backupService.statusFlow.value.copy(stage = localStage)
    }
}
