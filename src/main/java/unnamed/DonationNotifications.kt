package unnamed

import android.content.Context
import com.telritec.fitbuddy.reminders.DonationReminderReceiver
import kotlinx.coroutines.runBlocking

/** The donation reminder's notification channel and notification. */
object DonationNotifications {
    const val CHANNEL_ID = "donation_reminder"
    const val NOTIFICATION_ID = 7201

    /** Creates the channel; creating an existing channel again only updates its name and description. */
    @JvmStatic
    fun registerDonationChannel(context: Context) = ReminderNotifications.registerChannel(
        context, CHANNEL_ID, "Donation reminder", "An occasional reminder that FitBuddy runs on donations",
        DonationReminderReceiver.VIBRATION_PATTERN
    )

    /**
     * Posts the reminder. Tapping it opens MainActivity with open_donate_reminder. Without the
     * notification permission (API 33+) nothing is posted.
     */
    @JvmStatic
    fun showDonationReminder(context: Context) = ReminderNotifications.post(
        context, NOTIFICATION_ID, CHANNEL_ID, "open_donate_reminder", android.R.drawable.ic_dialog_info,
        "Enjoying FitBuddy?", "FitBuddy is kept going by donations. Tap to see how to help."
    )

    /**
     * Records in [store] that the reminder was posted now, blocking the calling thread until it is
     * written. The receiver posts again only after a newer nudge.
     */
    @JvmStatic
    fun recordShown(store: SettingsStore) {
        runBlocking { store.setDonationLastNotifAt(System.currentTimeMillis()) }
    }
}
