/*
 * Tests the weekly backup that the app starts on the MONGO_WEEKLY_BACKUP broadcast. Each test
 * signs in against AccountBackend with 30-second sessions, logs a food, sends the broadcast and
 * idles the main looper. It then reads the uploaded backup versions from the backend with the
 * account's token. The uploads are checked for their content, for being skipped when the diary has
 * not changed, and for the session being refreshed before the upload.
 */
package com.telritec.fitbuddy.sync

import android.content.Intent
import android.os.Looper
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.data.database.FoodLog
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountManager

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeeklyBackupTest {
    @get:Rule val freshProcess = FreshProcess()
    // Sessions last 30 s, within the minute before expiry in which the app refreshes a session.
    @get:Rule val backend = AccountBackend(sessionSeconds = 30)

    /**
     * Selects the columns the tests assert on, for every backup version stored under the phone
     * namespace.
     */
    private val versions = "/rest/v1/fitbuddy_user_backup_versions?namespace=eq.phone&select=support_id,chunk_id,metadata,payload_json"

    private fun weeklyBackupAlarm(app: FitBuddyApp) {
        app.sendBroadcast(Intent("com.telritec.fitbuddy.action.MONGO_WEEKLY_BACKUP").setPackage(app.packageName))
        // The backend is read straight after this single idle, so the tests rely on the receiver's
        // upload finishing within it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun logFood(app: FitBuddyApp, name: String) = runBlocking {
        app.repository.foodLogDao.saveDiaryLog(FoodLog(0, name, System.currentTimeMillis(), LocalDate.now().toString(), 310, 18, 40, 7, null))
    }

    @Test
    fun theWeeklyBackupAlarmUploadsTheDiaryToTheAccount() {
        val token = backend.signIn("backup@example.com").getString("access_token")
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        logFood(app, "Lentil soup")

        weeklyBackupAlarm(app)

        val rows = JSONArray(backend.call(versions, token))
        assertEquals(1, rows.length())
        // payload_json comes back as a string column, so the backup document is parsed from it a
        // second time.
        val backup = JSONObject(rows.getJSONObject(0).getString("payload_json"))
        assertEquals("Lentil soup", backup.getJSONArray("foodLogs").getJSONObject(0).getString("dishName"))
        assertEquals(7, rows.getJSONObject(0).getJSONObject("metadata").getInt("schemaVersion"))
        // The upload is recorded, so the start's weekly check waits a week before the next one.
        val settings = runBlocking { app.settingsStore.settings.first() }
        assertTrue(settings.mongoLastUploadOk && settings.mongoLastUploadAt > 0)
    }

    @Test
    fun anUnchangedDiaryIsNotUploadedAgainAndAChangedOneIsAddedUnderTheSameSupportId() {
        val token = backend.signIn("weekly@example.com").getString("access_token")
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        logFood(app, "Lentil soup")
        weeklyBackupAlarm(app)
        // A second alarm with the diary unchanged must not add a version, so the count stays at 1.
        // After Greek salad, a third alarm adds one, and both rows share a support_id.
        weeklyBackupAlarm(app)
        assertEquals(1, JSONArray(backend.call(versions, token)).length())

        logFood(app, "Greek salad")
        weeklyBackupAlarm(app)
        val rows = JSONArray(backend.call(versions, token))
        assertEquals(2, rows.length())
        assertEquals(rows.getJSONObject(0).getString("support_id"), rows.getJSONObject(1).getString("support_id"))
    }

    @Test
    fun aSessionAboutToExpireIsRefreshedThroughTheBackendBeforeTheUpload() {
        val session = backend.signIn("refresh@example.com")
        val app = RuntimeEnvironment.getApplication() as FitBuddyApp
        logFood(app, "Lentil soup")
        weeklyBackupAlarm(app)

        val stored = AccountManager.readAccountFile(File(app.noBackupFilesDir, "fitbuddy-account.enc"))!!
        // With 30-second sessions, the session from sign-in already falls within the refresh
        // minute, so the upload path replaces it. The stored token differs, its expires_at is in
        // the future, and the backend accepts it for reading the one version.
        assertNotEquals(session.getString("access_token"), stored.getString("access_token"))
        assertTrue(stored.getLong("expires_at") > System.currentTimeMillis() / 1000)
        assertEquals(1, JSONArray(backend.call(versions, stored.getString("access_token"))).length())
    }
}
