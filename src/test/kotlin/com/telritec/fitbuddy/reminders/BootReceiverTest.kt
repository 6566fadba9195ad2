/*
 * Checks what the app does with alarms on boot and after a package update. The ReminderDevice
 * helpers store settings, send broadcasts and list pending alarms by action. After boot, only the
 * reminders switched on in the settings are armed, and no backup alarm is set. After an update,
 * every alarm in the test, including the old backup alarm, is cancelled when its reminder is off.
 */
package com.telritec.fitbuddy.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.data.backup.mongo.MongoBackupReceiver
import com.telritec.fitbuddy.reminders.ReminderDevice.alarms
import com.telritec.fitbuddy.reminders.ReminderDevice.app
import com.telritec.fitbuddy.reminders.ReminderDevice.broadcast
import com.telritec.fitbuddy.reminders.ReminderDevice.clearAlarms
import com.telritec.fitbuddy.reminders.ReminderDevice.localTime
import com.telritec.fitbuddy.reminders.ReminderDevice.settings
import com.telritec.fitbuddy.reminders.ReminderDevice.store
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DailyLogScheduler
import unnamed.DonationReminderScheduler
import unnamed.IntentFactory

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    @get:Rule val freshProcess = FreshProcess()

    private val daily = "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"
    private val donation = "com.telritec.fitbuddy.action.DONATE_REMINDER"
    private val backup = "com.telritec.fitbuddy.action.MONGO_WEEKLY_BACKUP"

    @Test
    fun bootRearmsTheRemindersFromTheStoredSettings() {
        // Turns on the daily reminder at 06:45 and the donation reminder.
        store("dailyLogReminderEnabled" to true, "dailyLogReminderHour" to 6, "dailyLogReminderMinute" to 45, "donationReminderEnabled" to true)
        // Starts with no alarms, so anything found afterwards was armed by the boot broadcast.
        clearAlarms()
        broadcast("android.intent.action.BOOT_COMPLETED")
        assertEquals(listOf("06:45 within a day"), alarms(daily).map { localTime(it.triggerAtTime) })
        // No nudge yet: the donation check comes three days on, at 09:00.
        val donationAt = alarms(donation).single().triggerAtTime
        // Whole days from now to the trigger, truncated, so a trigger three to four days ahead
        // gives 3.
        assertEquals(3, ((donationAt - System.currentTimeMillis()) / AlarmManager.INTERVAL_DAY).toInt())
        // Boot arms no backup alarm.
        assertEquals(listOf<Any>(), alarms(backup))
    }

    @Test
    fun anUpdateCancelsTheRemindersTurnedOffAndTheOldBackupAlarm() {
        store("dailyLogReminderEnabled" to false, "donationReminderEnabled" to false)
        // Alarms left from the version before the update.
        DailyLogScheduler.schedule(app, 20, 0)
        DonationReminderScheduler.schedule(app, settings())
        // Rebuilds the backup broadcast with request code 7201, the alarm the update is expected
        // to cancel.
        val backupIntent = IntentFactory.broadcastIntent(app, MongoBackupReceiver::class.java, backup)
        app.getSystemService(AlarmManager::class.java)!!.set(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
            PendingIntent.getBroadcast(app, 7201, backupIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
        )
        // The daily, donation and backup alarms are all pending before the update.
        assertEquals(3, alarms().size)
        broadcast("android.intent.action.MY_PACKAGE_REPLACED")
        assertEquals(listOf<Any>(), alarms())
    }
}
