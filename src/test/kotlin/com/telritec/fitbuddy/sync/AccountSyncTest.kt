/*
 * Tests two-device account sync against the local account backend from AccountBackend. The app
 * that backend.signIn signs in is one phone, and otherPhone builds a second phone for the same
 * user from an AccountScopedContext with its own database, repository and AccountSync. Tests save
 * food logs on one side, then poll the other side's database until they appear, and read the
 * backend's revision rows and log output to see what reached it. Other tests cover code sign-in,
 * the sync state at start and the refresh deep link.
 */
package com.telritec.fitbuddy.sync

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.data.backup.BackupDataJsonAdapter
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.FoodLogDao
import com.telritec.fitbuddy.texts
import com.telritec.fitbuddy.waitFor
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountScopedContext
import unnamed.AccountSync
import unnamed.BackgroundTaskCoroutine
import unnamed.BackupRepository
import unnamed.NetworkModule
import unnamed.SettingsStore
import unnamed.VerifyOtpLambda
import unnamed.decrypt
import unnamed.requestEmailCode

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSyncTest {
    @get:Rule val freshProcess = FreshProcess()
    @get:Rule val backend = AccountBackend()

    private fun food(name: String) = FoodLog(0, name, System.currentTimeMillis(), LocalDate.now().toString(), 500, 20, 60, 15, null)

    /**
     * Polls every 100 ms for at most 100 tries, about ten seconds, because the sync loop runs on
     * threads the test cannot idle. A check that never passes fails with the named wait.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(100) { if (check()) return; Thread.sleep(100) }
        throw AssertionError("timed out waiting for $what")
    }

    /** The other phone: its own database for the same account, synced by its own AccountSync. */
    private fun otherPhone(app: FitBuddyApp, userId: String): Pair<FoodLogDao, AccountSync> {
        // The scoped context goes to AppDatabase and SettingsStore, which gives the second phone
        // the database and settings the test treats as its own, while app.accountStore is shared
        // so that both phones sync as the signed-in account.
        val other = AccountScopedContext(app, "other-phone")
        val db = AppDatabase.getDatabase(other)
        return db.foodLogDao() to AccountSync(other, app.accountStore, BackupRepository(
            other, db.userProfileDao(), db.foodLogDao(), db.mealFoodDao(), db.exerciseLogDao(), db.savedFoodDao(), db.mealPresetDao(),
            db.exercisePresetDao(), db.exerciseUsageDao(), db.bodyMeasurementDao(), db.workoutSessionDao(), db.workoutExerciseDao(),
            SettingsStore(other), BackupDataJsonAdapter(NetworkModule.moshi()), NetworkModule.moshi(),
        ), userId)
    }

    @Test
    fun aMealLoggedOnTheOtherPhoneArrivesByTheRealtimePullAndWithTheSocketClosedByTheNetworkAndThePoll() {
        val userId = backend.signIn("sync@example.com").getJSONObject("user").getString("id")
        // This phone is the app, whose sign-in started the sync loop for the account.
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        val phoneA = app.repository.foodLogDao
        val (phoneB, syncB) = otherPhone(app, userId)
        // A meal logged here is uploaded by the loop, and the other phone's next sync applies it.
        runBlocking { phoneA.saveDiaryLog(food("Toast")) }
        // Each try calls syncNow on the other phone, so this wait covers both this phone's upload
        // and the other phone's pull.
        waitFor("Toast on the other phone") { runBlocking { syncB.syncNow(); phoneB.getAllOnce() }.any { it.dishName == "Toast" } }
        // The realtime step needs this phone's socket to be joined, which the backend shows by
        // logging the join line for the account's phone channel.
        waitFor("this phone's realtime socket") { backend.output.any { "joined realtime:account-$userId-phone" in it } }
        // The pause lets this phone's round after its last pull end first, so only the path under test brings the meal.
        fun logOnOtherPhone(name: String) = runBlocking { Thread.sleep(300); phoneB.saveDiaryLog(food(name)); syncB.syncNow() }
        fun arrives(name: String) = waitFor("$name on this phone") { runBlocking { phoneA.getAllOnce() }.any { it.dishName == name } }

        // The other phone's save is announced on the realtime socket, and this phone pulls it.
        logOnOtherPhone("Rice bowl")
        arrives("Rice bowl")

        // With the socket closed, a returning network makes the loop sync, and so does the poll.
        backend.call("/dev/realtime/close", null, JSONObject())
        logOnOtherPhone("Apple")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Calling onAvailable with the active network on every registered callback makes the
        // network return, and the loop's callback must then sync for Apple to arrive.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        arrives("Apple")
        logOnOtherPhone("Soup")
        // Advancing the main looper's clock by one POLL_INTERVAL_MS lets the loop's poll run once
        // without waiting in real time, and that poll alone brings Soup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BackgroundTaskCoroutine.POLL_INTERVAL_MS))
        arrives("Soup")
    }

    @Test
    fun whenBothPhonesChangedThisPhonesDataGoesToAnEncryptedRecoveryFileAndTheAccountKeepsTheOther() {
        val session = backend.signIn("conflict@example.com")
        val userId = session.getJSONObject("user").getString("id")
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        val (phoneB, syncB) = otherPhone(app, userId)
        runBlocking { app.repository.foodLogDao.saveDiaryLog(food("Toast")) }
        // Reads the revision of this account's phone-namespace row using this phone's token. It
        // yields null while no row exists, because optJSONObject(0) of an empty array is null.
        val revision = { JSONArray(backend.call("/rest/v1/fitbuddy_account_data?namespace=eq.phone&select=revision", session.getString("access_token"))).optJSONObject(0)?.getString("revision") }
        // Revision 1 means this phone's Toast upload is stored. The other phone's sync then pulls
        // it, and its Soup save moves the revision to 2.
        waitFor("this phone's upload") { revision() == "1" }
        // Without the realtime socket this phone doesn't hear of the other phone's save.
        backend.call("/dev/realtime/close", null, JSONObject())
        // (The save that change also queued in WorkManager waits for a network, which this test never brings.)
        runBlocking { syncB.syncNow(); phoneB.saveDiaryLog(food("Soup")); syncB.syncNow() }
        assertEquals("2", revision())

        runBlocking { app.repository.foodLogDao.saveDiaryLog(food("Egg")) }
        // Egg was saved on top of revision 1 while the backend already holds 2, so this phone's
        // upload has to end in conflict; a revision still at 2 shows that the other phone's data
        // was kept.
        waitFor("the conflict") { app.syncManager.statusFlow.value.state == "conflict" }
        assertEquals("2", revision())
        // The recovery file holds Base64 text, which is decoded and then decrypted. Finding Egg
        // but not Soup shows it holds this phone's data and not the other phone's.
        val recovery = File(app.accountContext.filesDir, "account-recovery").listFiles()!!.single()
        val saved = String(Base64.getDecoder().decode(recovery.readText()).decrypt()!!)
        assertTrue(saved, "Egg" in saved && "Soup" !in saved)
    }

    @Test
    fun aStartAfterAnEarlierSyncShowsCheckingUntilASyncFindsNothingChanged() {
        val userId = backend.signIn("checking@example.com").getJSONObject("user").getString("id")
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        val (phoneB, syncB) = otherPhone(app, userId)
        runBlocking { phoneB.saveDiaryLog(food("Toast")); syncB.syncNow() }
        // The other phone starts again: its state file tells of the earlier sync.
        val restarted = otherPhone(app, userId).second
        // A new AccountSync on the same scope reads the state left by the earlier sync, so it
        // starts in checking, and one syncNow that finds nothing new moves it to synced.
        assertEquals("checking", restarted.statusFlow.value.state)
        runBlocking { restarted.syncNow() }
        assertEquals("synced", restarted.statusFlow.value.state)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheCodeTheBackendSentSignsTheDeviceIn() {
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        val email = "code@example.com"
        runBlocking { requestEmailCode(app.accountStore, email) }
        val code = AccountBackend.lastCode(email)
        fun verify(code: String) = runCatching { runBlocking { VerifyOtpLambda(app.accountStore, email, code).verifyOtp() } }.exceptionOrNull()?.message
        // Five digits are refused by the app's own message. The next call picks a six-digit code
        // that cannot equal the one sent (000000, or 111111 when that is the code), so that
        // refusal carries the backend's message.
        assertEquals("Enter the code from your email.", verify("12345"))
        assertEquals("Token has expired or is invalid", verify(if (code == "000000") "111111" else "000000"))
        // After both refusals the UI state holds no pending user.
        assertNull(app.accountStore.uiState.value.pendingUser)

        assertNull(verify(code))
        // The session is kept through confirmSession after verifyOtp, which is the same order
        // signInDevice uses.
        runBlocking { app.accountStore.confirmSession() }
        assertEquals(email, app.accountStore.uiState.value.userId?.email)
    }

    @Test
    fun theRefreshCallbackRefreshesTheSignedInUserAndTheAppShowsTheirDiary() {
        backend.signIn("refresh@example.com")
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        runBlocking { app.repository.foodLogDao.saveDiaryLog(food("Toast")) }
        // The callback URI carries a code for MainActivity to handle. The class name is set on the
        // intent so that the built activity receives it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("com.example.fitbuddy.refresh://auth/callback?code=abc"))
        Robolectric.buildActivity(MainActivity::class.java, intent.setClassName(app, MainActivity::class.java.name)).setup()
        // With only a text, this call goes to the imported waitFor and not to the private one that
        // takes a check. The diary must then show the Toast saved before the activity started.
        waitFor("Account details are up to date.")
        assertTrue("Toast" in texts())
    }
}
