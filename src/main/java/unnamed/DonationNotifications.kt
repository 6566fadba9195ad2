package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.telritec.fitbuddy.MainActivity
import com.telritec.fitbuddy.reminders.DonationReminderReceiver
import kotlinx.coroutines.runBlocking

/** The donation reminder's notification channel and notification. */
object DonationNotifications {
    const val CHANNEL_ID = "donation_reminder"
    const val NOTIFICATION_ID = 7201

    /** Creates the channel; creating an existing channel again only updates its name and description. */
    @JvmStatic
    fun registerDonationChannel(context: Context) {
        val channel = NotificationChannel(CHANNEL_ID, "Donation reminder", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "An occasional reminder that FitBuddy runs on donations"
        channel.enableVibration(true)
        channel.vibrationPattern = DonationReminderReceiver.VIBRATION_PATTERN
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    /**
     * Posts the reminder. Tapping it opens MainActivity with open_donate_reminder. Without the
     * notification permission (API 33+) nothing is posted.
     */
    @JvmStatic
    fun showDonationReminder(context: Context) {
        if (!ReminderNotifications.canPostNotifications(context)) return
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("open_donate_reminder", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val contentIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle("Enjoying FitBuddy?")
            .setContentText("FitBuddy is kept going by donations. Tap to see how to help.")
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
    }

    /**
     * Records in [store] that the reminder was posted now, blocking the calling thread until it is
     * written. The receiver posts again only after a newer nudge.
     */
    @JvmStatic
    fun recordShown(store: SettingsStore) {
        runBlocking { store.setDonationLastNotifAt(System.currentTimeMillis()) }
    }
}
