package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.reminders.ReminderReceiver

/** The daily log reminder's notification channel and notification. */
object ReminderNotifications {
    const val CHANNEL_ID = "daily_log_reminder"
    const val NOTIFICATION_ID = 7101

    /** Creates the channel; creating an existing channel again only updates its name and description. */
    @JvmStatic
    fun registerReminderChannel(context: Context) {
        val channel = NotificationChannel(CHANNEL_ID, "Daily log reminder", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "A daily reminder to log your meals"
        channel.enableVibration(true)
        channel.vibrationPattern = ReminderReceiver.VIBRATION_PATTERN
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    /**
     * Posts the reminder. Tapping it opens MainActivity with open_log_hub. Without the notification
     * permission (API 33+) nothing is posted.
     */
    @JvmStatic
    fun showDailyLogReminder(context: Context) {
        if (!canPostNotifications(context)) return
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("open_log_hub", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val contentIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("Time to log your day")
            .setContentText("Add today's meals to your FitBuddy diary.")
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
    }

    /** True below API 33, where posting needs no runtime permission, or when it is granted. */
    @JvmStatic
    fun canPostNotifications(context: Context): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
