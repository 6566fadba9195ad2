package com.telritec.fitbuddy.sync

import android.net.ConnectivityManager
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.data.backup.BackupDataJsonAdapter
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.FoodLogDao
import java.io.File
import java.time.LocalDate
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountScopedContext
import unnamed.AccountSync
import unnamed.BackupRepository
import unnamed.NetworkModule
import unnamed.SettingsStore
import unnamed.decrypt

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSyncTest {
    @get:Rule val freshProcess = FreshProcess()
    @get:Rule val backend = AccountBackend()

    private fun food(name: String) = FoodLog(0, name, System.currentTimeMillis(), LocalDate.now().toString(), 500, 20, 60, 15, null)

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(100) { if (check()) return; Thread.sleep(100) }
        throw AssertionError("timed out waiting for $what")
    }

    /** The other phone: its own database for the same account, synced by its own AccountSync. */
    private fun otherPhone(app: FitBuddyApp, userId: String): Pair<FoodLogDao, AccountSync> {
        val other = AccountScopedContext(app, "other-phone")
        val db = AppDatabase.getDatabase(other)
        return db.foodLogDao() to AccountSync(other, app.accountStore, BackupRepository(
            other, db.userProfileDao(), db.foodLogDao(), db.mealFoodDao(), db.exerciseLogDao(), db.savedFoodDao(), db.mealPresetDao(),
            db.exercisePresetDao(), db.exerciseUsageDao(), db.bodyMeasurementDao(), db.workoutSessionDao(), db.workoutExerciseDao(),
            SettingsStore(other), BackupDataJsonAdapter(NetworkModule.moshi()), NetworkModule.moshi(),
        ), userId)
    }

    @Test
    fun oneSyncRoundCarriesEachPhonesMealToTheOtherThroughTheBackend() {
        val userId = backend.signIn("sync@example.com").getJSONObject("user").getString("id")
        // This phone is the app, whose start runs the sync loop for the signed-in account.
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        val phoneA = app.repository.foodLogDao
        val (phoneB, syncB) = otherPhone(app, userId)
        runBlocking { phoneB.saveDiaryLog(food("Rice bowl")); syncB.syncNow() }

        // The network coming back makes the app's loop sync: the other phone's meal arrives.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        waitFor("the sync loop") { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        waitFor("Rice bowl on this phone") { runBlocking { phoneA.getAllOnce() }.any { it.dishName == "Rice bowl" } }

        // A meal logged here is uploaded by the loop, and the other phone's next sync applies it.
        runBlocking { phoneA.saveDiaryLog(food("Apple")) }
        waitFor("Apple on the other phone") { runBlocking { syncB.syncNow(); phoneB.getAllOnce() }.map { it.dishName }.containsAll(listOf("Rice bowl", "Apple")) }
    }

    @Test
    fun whenBothPhonesChangedThisPhonesDataGoesToAnEncryptedRecoveryFileAndTheAccountKeepsTheOther() {
        val session = backend.signIn("conflict@example.com")
        val userId = session.getJSONObject("user").getString("id")
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        val (phoneB, syncB) = otherPhone(app, userId)
        runBlocking { app.repository.foodLogDao.saveDiaryLog(food("Toast")) }
        val revision = { JSONArray(backend.call("/rest/v1/fitbuddy_account_data?namespace=eq.phone&select=revision", session.getString("access_token"))).optJSONObject(0)?.getString("revision") }
        waitFor("this phone's upload") { revision() == "1" }
        // (The save that change also queued in WorkManager waits for a network, which this test never brings.)
        runBlocking { syncB.syncNow(); phoneB.saveDiaryLog(food("Soup")); syncB.syncNow() }
        assertEquals("2", revision())

        runBlocking { app.repository.foodLogDao.saveDiaryLog(food("Egg")) }
        waitFor("the conflict") { app.syncManager.statusFlow.value.state == "conflict" }
        assertEquals("2", revision())
        val recovery = File(app.accountContext.filesDir, "account-recovery").listFiles()!!.single()
        val saved = String(Base64.getDecoder().decode(recovery.readText()).decrypt()!!)
        assertTrue(saved, "Egg" in saved && "Soup" !in saved)
    }
}
