/*
 * Saves a settings value with every listed field moved away from its default, reads it back from
 * the store and compares whole objects. It then saves an out-of-range reminder time and checks how
 * the store clamps it. Fields are changed by name through ReminderDevice's reflective with, so the
 * test never calls the AppSettings constructor by its parameters.
 */
package com.telritec.fitbuddy.reminders

import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.reminders.ReminderDevice.app
import com.telritec.fitbuddy.reminders.ReminderDevice.settings
import com.telritec.fitbuddy.reminders.ReminderDevice.with
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSettings

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @get:Rule val freshProcess = FreshProcess()

    @Test
    fun savedSettingsReadBackAsSavedWithTheReminderTimeClamped() = runBlocking {
        val saved = settings().with(
            "dailyLogReminderEnabled" to false, "dailyLogReminderHour" to 6, "dailyLogReminderMinute" to 45,
            "donationReminderEnabled" to false, "donationLastNudgeAt" to 11L, "donationLastNotifAt" to 12L, "donationLastDialogAt" to 13L,
            "crashReportingEnabled" to true, "region" to "NZ", "firstName" to "Ana", "dayChangeHour" to 4, "easterEggDiscovered" to true,
            "cloudBackupEnabled" to true, "mongoLastUploadAt" to 21L, "mongoLastUploadOk" to true, "mongoLastError" to "timeout",
            "lastSuccessfulBackupAt" to 22L,
        )
        app.settingsStore.saveSettings(saved)
        // The per-provider flags and the active provider come back spelled out; all else as saved.
        val read = settings()
        val spelledOut = arrayOf("aiAutoFailoverByProvider", "showPaidModelsByProvider", "activeAiProvider")
        // The three fields the store rewrites are copied from the read value into the saved one,
        // so the equality still checks every other field exactly as saved.
        assertEquals(saved.with(*spelledOut.map { f -> f to AppSettings::class.java.getField(f).get(read) }.toTypedArray()), read)
        app.settingsStore.saveSettings(saved.with("dailyLogReminderHour" to 25, "dailyLogReminderMinute" to -1))
        // Hour 25 comes back as 23 and minute -1 as 0, so each value is held to its own range and
        // does not wrap into the next hour or day.
        assertEquals(23 to 0, settings().let { it.dailyLogReminderHour to it.dailyLogReminderMinute })
    }
}
