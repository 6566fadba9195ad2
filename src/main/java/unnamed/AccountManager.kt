/*
 * Keeps the signed-in account for the process: a session read from an encrypted file at start is
 * held in memory, and the UI sees it through a state flow of SettingsUiState. A sign-in arrives
 * through saveSession, which only stages it, and becomes the account once confirmSession writes it
 * to disk. Callers get a bearer token from getAccessToken and pass it to request, which runs on
 * the IO dispatcher. getAccessToken refreshes a session that is about to expire, under the same
 * mutex that guards updates and confirmation. syncDiary wraps a caller's work with the syncing
 * flag and turns failures into messages in the state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AccountManager(val context: Context) {
    /**
     * The file lies in the no-backup directory, so the stored session is left out of automatic
     * backups. It is read and written only through readAccountFile and writeAccountFile.
     */
    private val accountFile = File(context.noBackupFilesDir, "fitbuddy-account.enc")
    val legacyOwnerFile = File(context.filesDir, "fitbuddy-legacy-owner")
    private val pkceFile = File(context.noBackupFilesDir, "fitbuddy-pkce.enc")
    /**
     * This one client serves every call. callTimeout caps a whole call at 90 seconds, even where
     * the separate read and write limits would allow longer.
     */
    val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .protocols(listOf(Protocol.HTTP_1_1))
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .callTimeout(90, TimeUnit.SECONDS)
        .build()
    /**
     * Read once at construction. It is null when the file is missing or cannot be decrypted or
     * parsed, which leaves the user signed out.
     */
    private var accountJson = readAccountFile(accountFile)
    val state = MutableStateFlow(
        SettingsUiState(userId = accountJson?.let { parseUser(it) })
    )
    /**
     * Holds a session from saveSession until it is confirmed. While it sits here it is not written
     * to disk.
     */
    private var session: JSONObject? = null
    // The app's sync hook; FitBuddyApp sets it when it starts.
    var syncJob: (suspend () -> Unit)? = null
    /**
     * Refresh, user update and confirmation all run under this lock. None of them overlap, and
     * each sees the account the last one left.
     */
    private val accessMutex = Mutex()

    val uiState = state.asStateFlow()

    /**
     * Fails unless userId is the signed-in user. The cached token is reused while more than a
     * minute remains. expires_at is in seconds, so 1_700_000_000 becomes 1_700_000_000_000 ms. A
     * missing value reads as 0 and forces a refresh.
     */
    suspend fun getAccessToken(userId: String?): String {
        accessMutex.withLock {
            if (userId == null || userId != currentUserId()) throw IllegalArgumentException("Sign in to this diary's account to load or save its data.")
            val accountJson = accountJson ?: throw IllegalStateException("Sign in to load or save your account data.")
            // Refresh the session when it expires within the next minute
            val expiresAt = accountJson.optLong("expires_at") * 1_000L
            if (expiresAt > System.currentTimeMillis() + 60_000L) return accountJson.getString("access_token")
            // The refresh goes to the auth endpoint with the stored refresh token. If the service
            // refuses it, execute throws and the stored account stays as it was.
            val next = requestWithBody(
                path = "token?grant_type=refresh_token",
                body = JSONObject().put("refresh_token", accountJson.getString("refresh_token"))
            ) as JSONObject
            // A refreshed session for a different user is rejected before anything is saved.
            if (parseUser(next).id != userId) throw IllegalArgumentException("Account changed. Please sign in again.")
            // The session goes to disk first, then to memory and state. If the write fails, the
            // old session stays in use.
            writeAccountFile(accountFile, next)
            this.accountJson = next
            state.value = state.value.copy(userId = parseUser(next), reauthRequired = false)
            return next.getString("access_token")
        }
    }

    suspend fun updateUser(userId: String, user: JSONObject) {
        accessMutex.withLock {
            if (currentUserId() != userId) throw IllegalArgumentException("The signed-in account changed. Please try again.")
            val accountJson = accountJson ?: throw IllegalStateException("Sign in again to update your account.")
            // Edits the held account object in place, then saves it whole and republishes the
            // parsed user.
            accountJson.put("user", user); writeAccountFile(accountFile, accountJson); state.value = state.value.copy(userId = parseUser(accountJson))
        }
    }

    fun currentUserId() = state.value.userId?.id

    /**
     * All three of scheme, host and path must match exactly. Query and fragment are not checked.
     */
    fun isRefreshCallback(uri: Uri?) = uri?.scheme == "com.example.fitbuddy.refresh" && uri?.host == "auth" && uri?.path == "/callback"

    suspend fun request(path: String, accessToken: String, body: JSONObject? = null): String {
        // The body decides the verb: no body gives GET, and any body gives POST.
        val method = if (body == null) "GET" else "POST"
        return request(path, accessToken, method, body)
    }

    /** As [request], with the HTTP [method] given (for example "PUT"). */
    suspend fun request(path: String, accessToken: String, method: String, body: JSONObject?): String =
        withContext(Dispatchers.IO) { sendAuthRequest(path, accessToken, method, body) }

    suspend fun requestWithBody(path: String, body: JSONObject): Any =
        withContext(Dispatchers.IO) { postAuthRequest(path, body) }

    suspend fun syncDiary(block: suspend () -> Unit) {
        // A call made while a sync is running returns at once without running its block.
        if (state.value.syncing) return
        state.value = state.value.copy(syncing = true, message = null, isError = false)
        try {
            withContext(Dispatchers.IO) { block() }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops; otherwise the
            // general Exception branch below would swallow it.
            throw error
        } catch (_: java.io.IOException) {
            // Only connection failures reach this branch, because execute turns refused requests
            // into IllegalStateException.
            setError("The connection is unavailable. Your diary is unchanged. Try again when you are online.")
        } catch (error: Exception) { setError(error.message ?: "Please try again.") } finally { state.value = state.value.copy(syncing = false) }
    }

    fun resetState() {
        // Ignored during a sync, so a message set by the running sync stays in place.
        if (state.value.syncing) return
        state.value = state.value.copy(message = null, requiresReset = false, notice = null, isError = false)
    }

    fun setError(message: String) {
        state.value = state.value.copy(message = message, isError = true)
    }

    // Blocking; callers run it on Dispatchers.IO. The path starts at the service root, for
    // example "/rest/v1/...".
    private fun sendAuthRequest(path: String, accessToken: String, method: String, body: JSONObject?): String {
        // OkHttp rejects a null body for verbs such as POST or PUT, so a body-less call must use a
        // verb like GET. The token travels as a bearer header.
        val request = Request.Builder()
            .url(baseUrl + path)
            .header("Authorization", "Bearer $accessToken")
            .method(method, body?.toString()?.toRequestBody(JSON_TYPE))
            .build()
        return execute(request)
    }

    // Blocking. Auth endpoints such as "otp" or "token?grant_type=refresh_token" lie under
    // /auth/v1/ and take no access token. An empty reply reads as an empty object.
    fun postAuthRequest(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder()
            .url("$baseUrl/auth/v1/$path")
            .post(body.toString().toRequestBody(JSON_TYPE))
            .build()
        val text = execute(request)
        return if (text.isBlank()) JSONObject() else JSONObject(text)
    }

    // A refused request throws IllegalStateException with the service's message, so only a
    // failed connection surfaces as an IOException.
    private fun execute(request: Request): String =
        httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                val reply = runCatching { JSONObject(text) }.getOrNull()
                // Takes the first non-blank value of msg, error_description and message from a
                // JSON reply. For example, a 400 reply of {"error_description":"Bad refresh"}
                // throws with "Bad refresh". A reply that is not JSON falls back to the text with
                // the status code.
                val detail = listOf("msg", "error_description", "message").firstNotNullOfOrNull { key ->
                    reply?.optString(key)?.takeIf { it.isNotBlank() }
                }
                throw IllegalStateException(detail ?: "The account service refused the request (${response.code}).")
            }
            text
        }

    fun saveSession(payload: JSONObject) {
        // These reads are only a check: getString throws JSONException when either token is
        // missing, before anything is staged.
        payload.getString("access_token"); payload.getString("refresh_token")
        // Staging clears earlier messages and resets requestedAt to 0. The signed-in user stays
        // unchanged until confirmSession.
        session = payload; state.value = state.value.copy(pendingUser = parseUser(payload), message = null, requiresReset = false, notice = null, requestedAt = 0L, isError = false)
    }

    /**
     * Confirms the sign-in that saveSession holds: its session is stored as the account, as a
     * refreshed one is, and its user becomes the signed-in user.
     */
    suspend fun confirmSession() {
        accessMutex.withLock {
            val session = session ?: throw IllegalStateException("Sign in again.")
            // Written before memory is swapped, so a failed write keeps both the staged session
            // and the old account.
            writeAccountFile(accountFile, session)
            accountJson = session
            this.session = null
            state.value = state.value.copy(userId = parseUser(session), pendingUser = null, reauthRequired = false)
        }
    }

    companion object {
        /** This process's instance, or null before the first get. */
        @Volatile var instance: AccountManager? = null
            private set

        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * The account service's root, without a trailing "/". The system property
         * fitbuddy.account.url overrides the service's own address.
         */
        val baseUrl: String
            get() = (System.getProperty("fitbuddy.account.url") ?: "https://project.example").trimEnd('/')

        /**
         * Double-checked locking: once the volatile field is set, calls skip the lock. The second
         * check inside the lock stops two threads from each building an instance. Only the
         * application context is kept.
         */
        fun get(context: Context): AccountManager =
            instance ?: synchronized(this) {
                instance ?: AccountManager(context.applicationContext).also { instance = it }
            }

        /**
         * Needs a user object with an id; without one, getJSONObject or getString throws. The name
         * is the first non-blank of three metadata keys in order, or empty. Blank provider entries
         * are dropped.
         */
        fun parseUser(session: JSONObject): UserData {
            val user = session.getJSONObject("user")
            val metadata = user.optJSONObject("user_metadata")
            val app = user.optJSONObject("app_metadata")
            val providerArray = app?.optJSONArray("providers")
            val providers = (0 until (providerArray?.length() ?: 0)).mapNotNull { providerArray?.optString(it)?.takeIf(String::isNotBlank) }
            val name = metadata?.optString("fitbuddy_display_name").orEmpty()
                .ifBlank { metadata?.optString("full_name").orEmpty() }
                .ifBlank { metadata?.optString("name").orEmpty() }
            val confirmedAtText = user.optString("email_confirmed_at")
            // optString gives the text "null" for a JSON null, so the isNull check is what makes a
            // null confirmation time read as unconfirmed.
            val confirmed = confirmedAtText.isNotBlank() && !user.isNull("email_confirmed_at")
            return UserData(user.getString("id"), user.optString("email"), name, confirmed, providers)
        }

        /**
         * Any failure, from a missing file to bad JSON, yields null instead of an exception.
         */
        fun readAccountFile(file: File): JSONObject? = runCatching {
            val chars = file.readBytes().decrypt()
            // Wipe the decrypted characters once parsed
            if (chars == null) null else try { JSONObject(String(chars)) } finally { chars.fill('\u0000') }
        }.getOrNull()

        fun writeAccountFile(file: File, session: JSONObject) {
            val chars = session.toString().toCharArray()
            try {
                // The data is written to a sibling temp file and then renamed, so the real file is
                // only ever replaced by a complete write. renameTo returns false instead of
                // throwing, hence the explicit check.
                val temporary = File(file.parentFile, "${file.name}.tmp")
                temporary.writeBytes(chars.encrypt())
                if (!temporary.renameTo(file)) throw IllegalStateException("Could not save your sign-in securely")
            } finally {
                // Runs on success and on failure, so the plaintext copy is cleared either way.
                chars.fill('\u0000')
            }
        }
    }
}
