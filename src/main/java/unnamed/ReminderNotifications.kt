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
    fun registerReminderChannel(context: Context) =
        registerChannel(context, CHANNEL_ID, "Daily log reminder", "A daily reminder to log your meals", ReminderReceiver.VIBRATION_PATTERN)

    /**
     * Posts the reminder. Tapping it opens MainActivity with open_log_hub. Without the notification
     * permission (API 33+) nothing is posted.
     */
    @JvmStatic
    fun showDailyLogReminder(context: Context) = post(
        context, NOTIFICATION_ID, CHANNEL_ID, "open_log_hub", android.R.drawable.ic_popup_reminder,
        "Time to log your day", "Add today's meals to your FitBuddy diary."
    )

    /** Creates a reminder channel; creating an existing channel again only updates its name and description. */
    internal fun registerChannel(context: Context, id: String, name: String, description: String, vibration: LongArray) {
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = description
        channel.enableVibration(true)
        channel.vibrationPattern = vibration
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    /**
     * Posts a reminder whose tap opens MainActivity with the boolean extra [openExtra]. Without the
     * notification permission (API 33+) nothing is posted.
     */
    internal fun post(context: Context, id: Int, channelId: String, openExtra: String, icon: Int, title: String, text: String) {
        if (!canPostNotifications(context)) return
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(openExtra, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val contentIntent = PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = Notification.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }

    /** True below API 33, where posting needs no runtime permission, or when it is granted. */
    @JvmStatic
    fun canPostNotifications(context: Context): Boolean =
        Build.VERSION.SDK_INT < 33 ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}
