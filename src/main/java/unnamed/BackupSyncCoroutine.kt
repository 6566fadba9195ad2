/*
 * Runs one sync pass between the local backup and the account copy. It reads the stored revision
 * and hash from t.syncState, fetches the remote record and encodes the local backup. Comparing
 * revisions and hashes, it then reports synced, uploads, flags a conflict, or applies the remote
 * data.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncNow(t: AccountSync) {
    val syncState = t.syncState
    // Without a stored revision, the first fetch already asks for the document.
    val storedRevision = syncState.optString("revision").takeIf { it.isNotBlank() && it != "null" }
    val remote = t.fetchRemote(storedRevision == null)
    val localData = withContext(Dispatchers.IO) { t.repository.createBackup() }
    val localJson = t.encodeBackup(localData)
    val syncedHash = syncState.optString("hash")
    val remoteRevision = remote?.getString("revision")
    val knownRevision = syncState.optString("revision").takeIf { it.isNotBlank() && it != "null" }

    // If there is no remote record and no stored revision, both sides are null, so local data is
    // uploaded.
    if (remoteRevision == knownRevision) {
        if (syncedHash == localJson && remote != null) {
            t.status.value = SyncStatus(20, type = "synced", message = "Saved to your account", lastSuccessfulSyncAt = syncState.optLong("lastSavedAt"))
            return
        } else {
            t.saveRemote(localData, remoteRevision)
            return
        }
    }
    val hasLocalBackup = localData.run { profile != null || weight.isNotEmpty() || measurements.isNotEmpty() || workoutHistory.isNotEmpty() || exerciseHistory.isNotEmpty() || foodCatalog.isNotEmpty() || mealLibrary.isNotEmpty() || mealPresets.isNotEmpty() }
    // The remote changed while local edits were not yet synced: the user has to choose.
    val conflict = when {
        // The device has never synced but holds data, so a conflict is raised.
        syncedHash.isBlank() && hasLocalBackup -> true
        syncedHash.isNotBlank() -> syncedHash != localJson
        else -> false
    }
    if (conflict) {
        // The remote revision and pending flag are kept for the user's choice.
        t.remoteRevision = remoteRevision
        t.pending = true
        val status = SyncStatus(60, type = "conflict", message = "Another device saved changes while this device had pending edits. Choose which changes to use; the other changes are protected automatically.", lastSuccessfulSyncAt = 0L)
        t.status.value = status
        return
    }

    if (remote == null) {
        t.saveRemote(localData, expectedRevision = null)
        return
    } else {
        // The earlier fetch may have skipped the document, so it is fetched again.
        val remoteWithDocument = if (remote.has("document")) remote else checkNotNull(t.fetchRemote(includeDocument = true))
        t.applyRemote(localJson, remoteWithDocument)
    }
}
