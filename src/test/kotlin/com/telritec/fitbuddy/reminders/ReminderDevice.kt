package com.telritec.fitbuddy.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.MainActivity
import java.lang.reflect.Modifier
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import unnamed.AppSettings

/**
 * What the receiver tests share: the app as Android starts it, its stored settings, a broadcast
 * delivered to it, and the notifications and alarms that follow.
 */
internal object ReminderDevice {
    val app get() = RuntimeEnvironment.getApplication() as FitBuddyApp
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)!!
    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)!!

    /** The user allowed notifications (a runtime permission from API 33). */
    fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    fun settings(): AppSettings = runBlocking { app.settingsStore.settings.first() }

    /** Stores the settings with the named fields changed, as the settings screen saves them. */
    fun store(vararg changes: Pair<String, Any>) {
        runBlocking { app.settingsStore.saveSettings(settings().with(*changes)) }
        settle()
    }

    /** These settings with the named fields changed. */
    fun AppSettings.with(vararg changes: Pair<String, Any>): AppSettings {
        val fields = AppSettings::class.java.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }
        val values = fields.map { f -> changes.firstOrNull { it.first == f.name }?.second ?: f.get(this) }
        return AppSettings::class.java.constructors.single { it.parameterCount == fields.size }.newInstance(*values.toTypedArray()) as AppSettings
    }

    fun broadcast(action: String) {
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        settle()
    }

    /** Idles the main looper until the app's background work stops changing the armed alarms. */
    fun settle() {
        fun armed() = alarms().map { "${it.triggerAtTime} ${action(it)}" }
        repeat(20) {
            val before = armed()
            repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            if (before == armed()) return
        }
    }

    fun alarms(): List<ScheduledAlarm> = shadowOf(alarmManager).scheduledAlarms

    fun alarms(action: String) = alarms().filter { action(it) == action }

    private fun action(alarm: ScheduledAlarm) = alarm.operation?.let { shadowOf(it).savedIntent.action }

    /** Alarms do not survive a reboot, and a fired one-shot alarm is gone. */
    fun clearAlarms(action: String? = null) = alarms().filter { action == null || action(it) == action }.forEach { alarmManager.cancel(it.operation!!) }

    fun notifications(): List<Notification> = shadowOf(notificationManager).allNotifications

    fun dismissNotifications() = notificationManager.cancelAll()

    fun channelOf(notification: Notification) = notificationManager.getNotificationChannel(notification.channelId)

    fun title(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    /** The extra that a tap on [notification] opens MainActivity with. */
    fun tapOpens(notification: Notification, extra: String) =
        shadowOf(notification.contentIntent).savedIntent.let { it.component?.className == MainActivity::class.java.name && it.getBooleanExtra(extra, false) }

    /** The local hour and minute of [millis], and whether it lies in the next 24 hours. */
    fun localTime(millis: Long): String {
        val cal = Calendar.getInstance().apply { timeInMillis = millis }
        val ahead = millis > System.currentTimeMillis() && millis <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY
        return "%02d:%02d%s".format(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), if (ahead) " within a day" else " at ${java.time.Instant.ofEpochMilli(millis)}")
    }
}
