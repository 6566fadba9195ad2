/*
 * ReminderAlarmTask is a flow collector whose taskId decides how each emitted value is handled. Id
 * 0 restarts sync, 1 cancels a backup work item, 2 applies the daily-log reminder and the HTTP
 * logging level, 3 switches the donation reminder, and any other id switches diagnostics logging.
 * Each value is cast unchecked to the shape its id expects, so a mismatched emission throws
 * ClassCastException. Turning a reminder off rebuilds its broadcast PendingIntent and cancels it.
 * AlarmManager matches by receiver, action and request code, so these must equal the ones used
 * when scheduling.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.telritec.fitbuddy.FitBuddyApp
import com.telritec.fitbuddy.reminders.DonationReminderReceiver
import com.telritec.fitbuddy.reminders.ReminderReceiver
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import okhttp3.logging.HttpLoggingInterceptor

class ReminderAlarmTask(val app: FitBuddyApp, val taskId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(taskId) {
            0 -> clearPendingWork(value as String?)
            // Ids 1 and 3 both go to runInvoke, which branches on taskId again to choose the
            // backup or the donation path.
            1 -> runInvoke(value as Pair<*, *>)
            2 -> {
                val reminder = value as Triple<*, *, *>
                val enabled = reminder.first as Boolean
                val time = reminder.second as Pair<*, *>
                val httpLogging = reminder.third as Boolean
                // Casting to Number accepts any numeric boxed type for hour and minute.
                val hour = (time.first as Number).toInt()
                val minute = (time.second as Number).toInt()
                // The logging level is applied on every emission, whether the reminder is on or
                // off.
                NetworkModule.loggingInterceptor.value.level =
                    if (httpLogging) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                if (enabled) {
                    DailyLogScheduler.schedule(app, hour, minute)
                } else {
                    val applicationContext = app.applicationContext
                    val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val pendingIntent = PendingIntent.getBroadcast(
                        applicationContext,
                        7101,
                        Intent(applicationContext, ReminderReceiver::class.java).apply {
                            action = "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"
                        },
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    alarmManager.cancel(pendingIntent)
                }
            }
            3 -> runInvoke(value as Pair<*, *>)
            else -> setLoggingEnabled(value as Boolean)
        }
    }
        suspend fun runInvoke(pair: Pair<*, *>): Any? {
            when (taskId) {
                1 -> {
                    app.settingsStore.settings.first()
                    // Cancelling by unique name has no effect when no work with that name is
                    // queued.
                    WorkManager.getInstance(app).cancelUniqueWork("fitbuddy-personal-encrypted-backup")
                }
                else -> {
                    val enabled = pair.first as Boolean
                    val settings = app.settingsStore.settings.first()
                    if (enabled) {
                        DonationReminderScheduler.schedule(app, settings)
                    } else {
                        val applicationContext = app.applicationContext
                        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        PendingIntent.getBroadcast(
                            applicationContext,
                            7201,
                            Intent(applicationContext, DonationReminderReceiver::class.java).apply {
                                action = "com.telritec.fitbuddy.action.DONATE_REMINDER"
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        ).also(alarmManager::cancel)
                    }
                }
            }
            return Unit
        }
        suspend fun clearPendingWork(value: String?): Any?{
            // Joining waits for the old sync job to finish cancelling, so it cannot overlap with a
            // job started just below.
            app.syncJob?.cancelAndJoin()
            app.syncJob = null
            // A null value only stops sync; a non-null value restarts it, but only while syncing
            // is enabled.
            if (value != null && app.syncEnabled) {
                app.ensureSyncRunning()
            }
            return Unit
        }

        suspend fun setLoggingEnabled(enabled: Boolean): Any? {
            if (!enabled) {
                DiagnosticsLog.enabled = false
            } else if (!DiagnosticsLog.enabled) {
                val settings = app.settingsStore.settings.first()
                DiagnosticsLog.configure(true, settings, false)
            }
            return Unit
        }
}
