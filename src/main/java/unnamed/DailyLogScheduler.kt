package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import com.telritec.fitbuddy.reminders.ReminderReceiver
import java.util.Calendar

/**
 * Arms the one-shot daily log reminder alarm. ReminderReceiver arms the next one on each delivery,
 * so the chain repeats daily until the reminder is turned off and the alarm cancelled.
 */
object DailyLogScheduler {
    /**
     * Sets the alarm for the next [hour]:[minute] local time, today if that is still ahead, else
     * tomorrow. Request code 7101 and the DAILY_LOG_REMINDER intent make each call replace the
     * earlier alarm, and are what the cancelling callers rebuild.
     */
    @JvmStatic
    fun schedule(context: Context, hour: Int, minute: Int) {
        val now = System.currentTimeMillis()
        val cal = Calendar.getInstance()
        cal.timeInMillis = now
        cal.set(Calendar.HOUR_OF_DAY, hour.coerceIn(0, 23))
        cal.set(Calendar.MINUTE, minute.coerceIn(0, 59))
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        if (cal.timeInMillis <= now) {
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }
        val triggerAt = cal.timeInMillis

        val appContext = context.applicationContext
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = PendingIntent.getBroadcast(
            appContext,
            7101,
            IntentFactory.broadcastIntent(appContext, ReminderReceiver::class.java, "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // From API 31 exact alarms need the user's permission; without it an inexact alarm that
        // may still fire in idle is used, and the reminder may come late.
        val canExact = Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()
        try {
            if (canExact) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            }
        } catch (e: SecurityException) {
            // The permission can still be refused at the call itself; the inexact alarm is tried
            // then, and its own failure is only logged.
            Log.w("DailyLogScheduler", "Exact alarm denied; scheduling inexact fallback", e)
            try {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            } catch (failure: Throwable) {
                Log.e("DailyLogScheduler", "Failed to schedule daily log reminder", failure)
            }
        }
    }
}
