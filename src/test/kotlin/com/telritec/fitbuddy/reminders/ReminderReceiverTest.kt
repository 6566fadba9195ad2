/*
 * Drives the daily log reminder receiver by broadcasting its action to the app and checking the
 * results through ReminderDevice: the posted notification, its channel and tap target, and the
 * alarm armed next. Each test first grants the notification permission and stores the reminder
 * settings, because the receiver acts on both when the broadcast arrives.
 */
package com.telritec.fitbuddy.reminders

import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.reminders.ReminderDevice.alarms
import com.telritec.fitbuddy.reminders.ReminderDevice.broadcast
import com.telritec.fitbuddy.reminders.ReminderDevice.channelOf
import com.telritec.fitbuddy.reminders.ReminderDevice.clearAlarms
import com.telritec.fitbuddy.reminders.ReminderDevice.localTime
import com.telritec.fitbuddy.reminders.ReminderDevice.notifications
import com.telritec.fitbuddy.reminders.ReminderDevice.store
import com.telritec.fitbuddy.reminders.ReminderDevice.tapOpens
import com.telritec.fitbuddy.reminders.ReminderDevice.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DailyLogScheduler

@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {
    @get:Rule val freshProcess = FreshProcess()

    private val action = "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"

    @Test
    fun theAlarmShowsTheReminderAndArmsTheNextOne() {
        ReminderDevice.allowNotifications()
        store("dailyLogReminderEnabled" to true, "dailyLogReminderHour" to 7, "dailyLogReminderMinute" to 30)
        // Removing any alarm already armed for this action, as a fired one-shot alarm would be
        // gone, means the single alarm checked at the end can only be one the receiver armed.
        clearAlarms(action)
        broadcast(action)
        val posted = notifications().single()
        assertEquals("Time to log your day", title(posted))
        assertNotNull("FitBuddyApp registers the channel", channelOf(posted))
        assertTrue("a tap opens the log hub", tapOpens(posted, "open_log_hub"))
        // localTime adds "within a day" only when the trigger lies in the next 24 hours, so this
        // checks that the alarm is set for the coming 07:30 and not for a past one or one a day
        // later.
        assertEquals(listOf("07:30 within a day"), alarms(action).map { localTime(it.triggerAtTime) })
    }

    @Test
    fun withTheReminderOffTheAlarmIsCancelled() {
        ReminderDevice.allowNotifications()
        store("dailyLogReminderEnabled" to false)
        // An alarm left from before the reminder was turned off.
        DailyLogScheduler.schedule(ReminderDevice.app, 20, 0)
        broadcast(action)
        assertTrue(notifications().isEmpty())
        // With the reminder off, the broadcast must post nothing and also cancel the 20:00 alarm
        // scheduled just before it.
        assertTrue(alarms(action).isEmpty())
    }
}
