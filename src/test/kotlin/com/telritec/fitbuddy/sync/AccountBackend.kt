package com.telritec.fitbuddy.sync

import com.telritec.fitbuddy.AndroidKeyStoreStandIn
import com.telritec.fitbuddy.FitBuddyApp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.cancel
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import unnamed.AccountManager

/**
 * Runs stubs/account_backend.py for one test and points the app at it (fitbuddy.account.url). [signIn]
 * signs a device in before its app starts, so the test class runs with @LazyApplication(ON).
 */
class AccountBackend : ExternalResource() {
    private lateinit var process: Process
    private lateinit var url: String
    private var signedIn = false

    override fun before() {
        process = ProcessBuilder("python3", "stubs/account_backend.py", "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        val out = process.inputStream.bufferedReader()
        url = "http://127.0.0.1:" + out.readLine()
        thread(isDaemon = true) { out.forEachLine { println("[account stub] $it") } }
        System.setProperty("fitbuddy.account.url", url)
    }

    override fun after() {
        // The signed-in app's sync loop would outlive the test.
        if (signedIn) (RuntimeEnvironment.getApplication() as FitBuddyApp).appScope.cancel()
        System.clearProperty("fitbuddy.account.url")
        process.destroy()
    }

    /**
     * Signs [email] in on this device (see [signInDevice]); an [expired] session makes the app refresh it
     * first. Returns the session.
     */
    fun signIn(email: String, expired: Boolean = false): JSONObject {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.telritec.fitbuddy-dataDir").toFile()
        signedIn = true
        return signInDevice(url, email, dataDir) { if (expired) it.put("expires_at", 0) }
    }

    /** A GET (or, with a body, POST) to the stub, as [token]'s user. */
    fun call(path: String, token: String?, body: JSONObject? = null): String = call(url, path, token, body)

    companion object {
        /**
         * Signs [email] in with the stub at [url] (its stand-in code check) and stores the session, after
         * [change], as the account file in the app's data directory [dataDir], before the app starts. The
         * sign-in file is encrypted under the AndroidKeyStore stand-in, whose keys go to [keyFile] if given.
         */
        fun signInDevice(url: String, email: String, dataDir: File, keyFile: File? = null, change: (JSONObject) -> Unit = {}): JSONObject {
            val session = JSONObject(call(url, "/auth/v1/verify", null, JSONObject().put("email", email).put("token", "123456").put("type", "email")))
            change(session)
            AndroidKeyStoreStandIn.install(keyFile)
            AccountManager.writeAccountFile(File(dataDir, "no_backup").apply { mkdirs() }.resolve("fitbuddy-account.enc"), session)
            return session
        }

        private fun call(url: String, path: String, token: String?, body: JSONObject?): String {
            val connection = URL(url + path).openConnection() as HttpURLConnection
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        }
    }
}
