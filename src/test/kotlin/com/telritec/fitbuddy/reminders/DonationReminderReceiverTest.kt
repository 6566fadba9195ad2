/*
 * Drives the donation reminder receiver through its timing rules by faking the local hour and the
 * stored nudge history. localHourNow shifts the default time zone, which restoreZone resets after
 * each test. nudged writes when the last nudge, notification and dialog happened, then clears this
 * action's alarms so only the next broadcast's alarm is seen. The tests expect one notification
 * per nudge, at 10:00 but not at 19:00, none within six hours of the dialog, none before a delay
 * of days after a nudge, and nothing once the reminder is off.
 */
package com.telritec.fitbuddy.reminders

import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.reminders.ReminderDevice.alarms
import com.telritec.fitbuddy.reminders.ReminderDevice.broadcast
import com.telritec.fitbuddy.reminders.ReminderDevice.channelOf
import com.telritec.fitbuddy.reminders.ReminderDevice.clearAlarms
import com.telritec.fitbuddy.reminders.ReminderDevice.localTime
import com.telritec.fitbuddy.reminders.ReminderDevice.notifications
import com.telritec.fitbuddy.reminders.ReminderDevice.settings
import com.telritec.fitbuddy.reminders.ReminderDevice.store
import com.telritec.fitbuddy.reminders.ReminderDevice.tapOpens
import com.telritec.fitbuddy.reminders.ReminderDevice.title
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DonationReminderScheduler

@RunWith(RobolectricTestRunner::class)
class DonationReminderReceiverTest {
    @get:Rule val freshProcess = FreshProcess()

    private val action = "com.telritec.fitbuddy.action.DONATE_REMINDER"
    /**
     * One day in milliseconds.
     */
    private val day = 86_400_000L
    /**
     * Captured when the test class is built, so restoreZone can undo localHourNow.
     */
    private val zone = TimeZone.getDefault()

    @After fun restoreZone() = TimeZone.setDefault(zone)

    /** Moves the device to a time zone where the local hour is now [hour]. */
    private fun localHourNow(hour: Int) {
        // Hours from UTC's current hour to the wanted one. For example, wanting 10 at 22:00 UTC
        // gives floorMod(10 − 22, 24) = 12.
        val d = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24)
        // Offsets above 12 wrap to negative, keeping the zone between GMT−11 and GMT+12, so d = 14
        // becomes GMT−10.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(if (d > 12) d - 24 else d)))
    }

    private fun nudged(daysAgo: Int, dialogHoursAgo: Int = 0) {
        val now = System.currentTimeMillis()
        // donationLastNotifAt is reset to 0 so this nudge can still post a notification, and a
        // dialog time of 0 means no recent dialog.
        store(
            "donationReminderEnabled" to true, "donationLastNudgeAt" to now - daysAgo * day, "donationLastNotifAt" to 0L,
            "donationLastDialogAt" to if (dialogHoursAgo > 0) now - dialogHoursAgo * 3_600_000L else 0L,
        )
        clearAlarms(action)
    }

    @Test
    fun aDueReminderIsShownOnceAndTheNextAlarmArmed() {
        ReminderDevice.allowNotifications()
        localHourNow(10)
        nudged(daysAgo = 9)
        broadcast(action)
        // single() also fails if more than one notification was posted.
        val posted = notifications().single()
        assertEquals("Enjoying FitBuddy?", title(posted))
        assertNotNull("FitBuddyApp registers the channel", channelOf(posted))
        assertTrue("a tap opens the donation reminder", tapOpens(posted, "open_donate_reminder"))
        // Posting records a notification time after the nudge, which is what keeps the second
        // broadcast silent.
        assertTrue(settings().donationLastNotifAt > settings().donationLastNudgeAt)
        // The window has passed, so the next check is at 09:00 the next morning.
        assertEquals(listOf("09:00 within a day"), alarms(action).map { localTime(it.triggerAtTime) })
        // Removes the posted notification so the emptiness check below sees only new posts.
        ReminderDevice.dismissNotifications()
        broadcast(action)
        assertTrue("shown once per nudge", notifications().isEmpty())
    }

    @Test
    fun theReminderWaitsForItsWindowsAndStopsWhenTurnedOff() {
        ReminderDevice.allowNotifications()
        localHourNow(19)
        nudged(daysAgo = 9)
        broadcast(action)
        assertTrue("not from 19:00", notifications().isEmpty())
        // Too late in the day, but the receiver still arms its next check.
        assertEquals(1, alarms(action).size)

        localHourNow(10)
        // A dialog five hours ago falls inside the six-hour gap.
        nudged(daysAgo = 9, dialogHoursAgo = 5)
        broadcast(action)
        assertTrue("not within 6 hours of the dialog", notifications().isEmpty())

        // Two days is short of the 3-to-8-day delay that follows a nudge; the alarm waits for it.
        nudged(daysAgo = 2)
        broadcast(action)
        assertTrue("not before the delay", notifications().isEmpty())
        val next = alarms(action).single().triggerAtTime
        // The next check lands at 09:00, more than a day away.
        assertTrue(localTime(next), localTime(next).startsWith("09:00") && next > System.currentTimeMillis() + day)

        store("donationReminderEnabled" to false)
        // An alarm left from before the reminder was turned off.
        DonationReminderScheduler.schedule(ReminderDevice.app, settings())
        broadcast(action)
        assertTrue(notifications().isEmpty())
        // With the reminder off, the receiver posts nothing and leaves no alarm pending.
        assertTrue(alarms(action).isEmpty())
    }
}
