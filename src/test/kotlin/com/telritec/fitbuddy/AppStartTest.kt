/*
 * Starts MainActivity under Robolectric against the real FitBuddyApp and checks three startup
 * behaviours: a food log written before launch shows on the diary with its energy, startup
 * maintenance stores and rewrites the app version, and a new intent with the log-hub extra raises
 * the activity's openLogHub flag. The FreshProcess rule resets the state that one JVM would
 * otherwise carry between tests, and the screen is read through the shared texts() helper.
 */
package com.telritec.fitbuddy

import android.content.Intent
import com.telritec.fitbuddy.data.database.FoodLog
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val freshProcess = FreshProcess()

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric made
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FitBuddyApp

    @Test
    fun launchShowsTheDiaryWithTodaysFoodLog() {
        // The log is dated with today's ISO date so the diary, which opens on today, lists it.
        val today = LocalDate.now().toString()
        // Written before the activity is built, so the diary's first load already holds the log.
        runBlocking {
            app.repository.database.foodLogDao()
                .saveDiaryLog(FoodLog(0, "Porridge with berries", System.currentTimeMillis(), today, 420, 14, 70, 9, null))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val texts = texts()
        assertTrue("screen showed $texts", "Porridge with berries" in texts)
        // Only the prefix is matched: the figure after "of" is not fixed by this test, while 420
        // is the one log's calories.
        assertTrue("screen showed $texts", texts.any { it.startsWith("Energy: 420 of") })
    }

    @Test
    fun maintenanceStoresTheFirstVersionAndRewritesANewerOne() = runBlocking {
        // Startup runs maintenance once: a fresh install stores the version without reporting.
        val store = app.settingsStore
        // Maintenance runs in the background after startup, so this polls up to 50 times 100 ms,
        // about 5 s, until a version is stored.
        repeat(50) { if (store.getStoredVersion() == null) Thread.sleep(100) }
        assertEquals(110, store.getStoredVersion())
        store.setStoredVersion(120)
        // A stored 120 is newer than the 110 expected, and maintenance rewrites it back to 110.
        app.runMaintenance()
        assertEquals(110, store.getStoredVersion())
        // An upgrade is recorded only after its report goes out; with crash reports off none does.
        store.setStoredVersion(105)
        app.runMaintenance()
        assertEquals(105, store.getStoredVersion())
    }

    @Test
    fun aSecondIntentRaisesTheLogHubRequestAgain() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // A plain launch carries no extra, so no request is raised yet.
        assertFalse(activity.openLogHub.value)
        val intent = Intent(app, MainActivity::class.java).putExtra("open_log_hub", true)
        // newIntent hands the intent to the already running activity instead of starting a new
        // one.
        controller.newIntent(intent)
        assertTrue(activity.openLogHub.value)
        // The extra is consumed, so the same intent does not raise the request twice.
        assertFalse(intent.hasExtra("open_log_hub"))
    }
}
