package com.telritec.fitbuddy.sync

import com.telritec.fitbuddy.AndroidKeyStoreStandIn
import com.telritec.fitbuddy.FitBuddyApp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import unnamed.AccountManager
import unnamed.VerifyOtpLambda
import unnamed.requestEmailCode

/**
 * Runs stubs/account_backend.py for one test, with sessions of [sessionSeconds], and points the app at it
 * (fitbuddy.account.url). [signIn] signs the app in as its user does; the stand-in's output is kept in [output].
 */
class AccountBackend(private val sessionSeconds: Int = 3600) : ExternalResource() {
    private lateinit var process: Process
    private lateinit var url: String
    private var signedIn = false
    val output = CopyOnWriteArrayList<String>()

    override fun before() {
        process = ProcessBuilder("python3", "stubs/account_backend.py", "--port", "0", "--session-seconds", "$sessionSeconds")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        val out = process.inputStream.bufferedReader()
        url = "http://127.0.0.1:" + out.readLine()
        thread(isDaemon = true) { out.forEachLine { output += it; println("[account stub] $it") } }
        System.setProperty("fitbuddy.account.url", url)
    }

    override fun after() {
        // The signed-in app's sync loop would outlive the test.
        if (signedIn) (RuntimeEnvironment.getApplication() as FitBuddyApp).appScope.cancel()
        System.clearProperty("fitbuddy.account.url")
        process.destroy()
    }

    /** Signs [email] in on the app (see [signInDevice]). Returns the session the app stored. */
    fun signIn(email: String): JSONObject {
        AndroidKeyStoreStandIn.install(null)
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        signedIn = true
        signInDevice(app, email)
        return AccountManager.readAccountFile(File(app.noBackupFilesDir, "fitbuddy-account.enc"))!!
    }

    /** A GET (or, with a body, POST) to the stub, as [token]'s user. */
    fun call(path: String, token: String?, body: JSONObject? = null): String = call(url, path, token, body)

    companion object {
        /**
         * Signs [email] in on [app] as its user does: the app sends a code (requestEmailCode), the stand-in
         * hands out the code it sent (GET /dev/last-code, the user's mailbox), and the app verifies it
         * (VerifyOtpLambda.verifyOtp) and keeps the session (AccountManager.confirmSession).
         */
        fun signInDevice(app: FitBuddyApp, email: String) = runBlocking {
            requestEmailCode(app.accountStore, email)
            VerifyOtpLambda(app.accountStore, email, lastCode(email)).verifyOtp()
            app.accountStore.confirmSession()
        }

        /** The code the stand-in last sent to [email]. */
        fun lastCode(email: String): String =
            JSONObject(call(AccountManager.baseUrl, "/dev/last-code?email=" + URLEncoder.encode(email, "UTF-8"), null, null)).getString("code")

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
