/*
 * Keeps one user's local fitness records in step with a single remote account document. syncNow
 * compares the remote revision and the local content hash with the revision and hash recorded in a
 * JSON state file, then uploads, downloads, or throws after writing an encrypted recovery copy.
 * Each upload or download ends in writeStatus, which saves the new revision and hash and publishes
 * a StatusEvent on status. Table changes reach scheduleSave and regained networks reach
 * saveRequests through the two callback classes.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.room.InvalidationTracker
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.telritec.fitbuddy.data.account.AccountDataWorker
import com.telritec.fitbuddy.data.backup.BackupData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Bound to one userId: every remote call checks that the signed-in user still matches it, and
 * scheduleSave does nothing for any other user.
 */
class AccountSync(
    val context: Context,
    val client: AccountManager,
    val codec: BackupRepository,
    val userId: String,
) {
    /**
     * Used as the remote namespace filter, as the namespace in the save payload and in the state
     * file name, so each value keeps its own revision and hash.
     */
    val platform = "phone"

    // Set while remote data is being applied locally, so that the resulting changes are not saved back
    @Volatile
    var isSyncing = false
    var revision: String? = null
    /**
     * Set when applyRemote starts and cleared only by writeStatus, so it stays true if decoding
     * the remote document throws.
     */
    var hasPendingSave = false
    /**
     * Serializes syncNow runs so two comparisons cannot interleave their reads and writes of
     * syncState.
     */
    private val lock = Mutex()
    private val syncFile =
        File(context.filesDir, "account-$platform-data-sync.json")
    /**
     * Read once at construction; a missing or unparsable file gives an empty object, so the first
     * sync sees a blank hash and revision. writeStatus later mutates this same object.
     */
    private val syncState = runCatching { JSONObject(syncFile.readText()) }.getOrDefault(JSONObject())
    /**
     * Starts as "checking" only when a hash was recorded earlier and the local database file
     * exists; otherwise it is the default StatusEvent.
     */
    val status = MutableStateFlow(
        if (syncState.optString("hash").isNotBlank() && context.getDatabasePath("fitness_tracker_db").exists()) {
            StatusEvent(
                state = "checking",
                message = "Checking your account for updates…",
                lastSavedAt = syncState.optLong("lastSavedAt"),
            )
        } else StatusEvent()
    )
    val statusFlow = status.asStateFlow()
    /**
     * Conflated, so several trySend calls before the consumer runs leave one pending element and a
     * burst of requests becomes one sync.
     */
    val saveRequests = Channel<Unit>(Channel.CONFLATED)

    /**
     * Asks the sync loop (NetworkSyncCoroutine) for a sync now, which applies what another device
     * saved: the realtime channel runs it for each change it announces, and the poll job on its
     * interval.
     */
    fun pullNow() {
        saveRequests.trySend(Unit)
    }

    suspend fun syncNow() {
        withContext(Dispatchers.IO) {
            lock.withLock<Unit> {
                val remote = fetchRemote(true)
                val local = codec.fetch()
                val savedHash = syncState.optString("hash")
                when {
                    // No remote row: upload local data, unless it is empty, with null as the
                    // expected revision.
                    remote == null -> if (!local.isEmpty) saveRemote(local, null)

                    // Remote revision unchanged since the last sync, so remote has nothing new;
                    // upload only if the local hash differs from the saved one.
                    remote.getString("revision") == syncState.optString("revision") ->
                        if (encodeBackup(local) != savedHash) saveRemote(local, remote.getString("revision"))

                    // Remote changed and local is empty or unchanged. Example: saved r1/h1, remote
                    // r2, local hash h1, so remote is applied.
                    local.isEmpty || encodeBackup(local) == savedHash -> applyRemote(userId, remote)

                    else -> {
                        // Both sides changed: local data is kept in an encrypted recovery file and
                        // the throw leaves syncState untouched.
                        val recoveryName =
                            writeRecoveryFile(codec.encode(local), userId)
                        status.value = status.value.copy(state = "conflict")
                        error(
                            "This account changed in another session. Your current records were saved to $recoveryName before syncing.",
                        )
                    }
                }
                // writeStatus already sets "synced"; this covers the paths that write nothing,
                // such as equal revisions with an unchanged hash.
                if (status.value.state == "checking") {
                    status.value = status.value.copy(state = "synced", message = "Saved to your account")
                }
            }
        }
    }

    fun encodeBackup(data: BackupData): String =
        data.contentHash(codec::encode)

    /**
     * Writes a sibling .tmp file and renames it over the state file, so a failed write of the temp
     * file leaves the previous state file as it was.
     */
    fun writeStatus(rev: String, hash: String) {
        syncState.put("revision", rev).put("hash", hash).put("lastSavedAt", System.currentTimeMillis())
        val temp = File(syncFile.parentFile, "${syncFile.name}.tmp")
        temp.writeText(syncState.toString())
        if (!temp.renameTo(syncFile)) error("Could not save account connection status.")
        hasPendingSave = false
        status.value = StatusEvent(
            state = "synced",
            message = "Saved to your account",
            lastSavedAt = syncState.getLong("lastSavedAt"),
        )
    }

    /**
     * Returns only the file name, which syncNow puts in its conflict message; the char copy is
     * zero-filled even if encryption throws.
     */
    fun writeRecoveryFile(content: String, prefix: String): String {
        val directory = File(context.filesDir, "account-recovery")
        directory.mkdirs()
        val file = File(directory, "$prefix-${System.currentTimeMillis()}.enc")
        val chars = content.toCharArray()
        try {
            file.writeText(Crypto.encrypt(chars))
        } finally {
            chars.fill('\u0000')
        }
        return file.name
    }

    /**
     * Sign-in is checked before and after the request, so a response is not used if the user
     * changed while it was suspended. Returns the first row, or null when the array is empty.
     */
    suspend fun fetchRemote(withDocument: Boolean): JSONObject? {
        ensureSignedIn()
        val fields = if (withDocument) {
            "revision,document,updated_at"
        } else {
            "revision,updated_at"
        }
        val path = "/rest/v1/fitbuddy_account_data?namespace=eq.$platform&select=$fields"
        val token = client.getAccessToken(userId)
        val response = client.request(path, token)
        val array = JSONArray(response)
        ensureSignedIn()
        return if (array.length() == 0) null else array.getJSONObject(0)
    }

    fun ensureSignedIn() {
        if (client.currentUserId() != userId) {
            error("Sign in to this account to load its data.")
        }
    }

    /**
     * isSyncing is set for the whole decode and reset in finally, so scheduleSave enqueues nothing
     * meanwhile, even if decoding fails.
     */
    suspend fun applyRemote(owner: String, remote: JSONObject) {
        ensureSignedIn()
        revision = remote.getString("revision")
        hasPendingSave = true
        isSyncing = true
        try {
            val document = remote.getJSONObject("document").toString()
            val data = withContext(Dispatchers.IO) { codec.decode(owner, document) }
            ensureSignedIn()
            writeStatus(remote.getString("revision"), encodeBackup(data))
        } finally {
            isSyncing = false
        }
    }

    /**
     * A "conflict" status is not overwritten by "pending". Unique work per user with
     * APPEND_OR_REPLACE waits for a connected network. saveRequests is signalled even when changed
     * is false or a sync is applying.
     */
    fun scheduleSave(changed: Boolean) {
        if (client.currentUserId() != userId) return
        if (changed && !isSyncing) {
            if (status.value.state != "conflict") {
                status.value = status.value.copy(state = "pending", message = "Saving to your account…")
            }
            val data = workDataOf("owner" to userId)
            val request = OneTimeWorkRequestBuilder<AccountDataWorker>()
                .setInputData(data)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(
                "account-save-$userId",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request
            )
        }
        saveRequests.trySend(Unit)
    }

    suspend fun saveRemote(data: BackupData, expectedRevision: String?) {
        ensureSignedIn()
        val token = client.getAccessToken(userId)
        val payload = JSONObject()
            .put("p_namespace", platform)
            .put("p_expected_revision", expectedRevision ?: JSONObject.NULL)
            .put("p_document", JSONObject(codec.encode(data)))
        val response = client.request(
            "/rest/v1/rpc/fitbuddy_save_account_data",
            token,
            payload
        )
        ensureSignedIn()
        // The response may be a quoted string; for example "\"r7\"\n" becomes r7 after both trims.
        writeStatus(response.trim().trim('"'), encodeBackup(data))
        val current = withContext(Dispatchers.IO) { codec.fetch() }
        // Local data edited during the upload no longer matches the hash just saved, so another
        // save is scheduled.
        if (encodeBackup(current) != syncState.optString("hash")) {
            scheduleSave(true)
        }
    }
}

/** Requests a save of the account's data whenever one of the synced [tables] changes. */
class TableObserver(private val owner: AccountSync, tables: Array<String>) : InvalidationTracker.Observer(tables) {
    /**
     * Any change to the observed tables counts as changed data.
     */
    override fun onInvalidated(tables: Set<String>) = owner.scheduleSave(true)
}

/** Requests a sync when a network becomes available again. */
class SyncNetworkCallback(private val owner: AccountSync) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        owner.saveRequests.trySend(Unit)
    }
}
