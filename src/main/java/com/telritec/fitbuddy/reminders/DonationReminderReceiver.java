/*
 * Fires on the donation reminder alarm. When the reminder is disabled in settings, it cancels its
 * own alarm and stops, which ends the chain. Otherwise it may show a notification, records that it
 * did so, and always schedules the next alarm through DonationReminderScheduler.
 */
package com.telritec.fitbuddy.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.FitBuddyApp;

import java.util.Calendar;

import unnamed.AppSettings;
import unnamed.DonationNotifications;
import unnamed.DonationReminderScheduler;
import unnamed.FoodLibraryLoader;
import unnamed.IntentFactory;
import unnamed.SettingsStore;

public final class DonationReminderReceiver extends BroadcastReceiver {
    public static final long[] VIBRATION_PATTERN = {0, 250, 150, 250};

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        FitBuddyApp app;
        String action = intent != null ? intent.getAction() : null;
        if ("com.telritec.fitbuddy.action.DONATE_REMINDER".equals(action)) {
            Context applContext = context.getApplicationContext();
            if (!(applContext instanceof FitBuddyApp)) {
                app = null;
            } else {
                app = (FitBuddyApp) applContext;
            }
            if (app != null) {
                SettingsStore settingsStore = app.getSettingsStore();
                FoodLibraryLoader foodLibraryLoader = new FoodLibraryLoader(app);
                AppSettings settings = foodLibraryLoader.load();
                // Request code 7201 and the DONATE_REMINDER intent match the ones BootReceiver
                // uses, so this cancel removes the pending repeat. Returning here skips the
                // reschedule below.
                if (!settings.donationReminderEnabled) {
                    Context appContext = applContext.getApplicationContext();
                    Object systemService = appContext.getSystemService(Context.ALARM_SERVICE);
                    AlarmManager alarmManager = (AlarmManager) systemService;
                    PendingIntent pi = PendingIntent.getBroadcast(appContext, 7201, IntentFactory.broadcastIntent(appContext, DonationReminderReceiver.class, "com.telritec.fitbuddy.action.DONATE_REMINDER"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    alarmManager.cancel(pi);
                    return;
                }
                long nowMillis = System.currentTimeMillis();
                // All four conditions must hold to notify: the reminder window has passed, the
                // local hour is before 19, no dialog was recorded or the last one was at least
                // 21600000 ms (6 hours) ago, and the last notification is not later than the last
                // nudge.
                if (DonationReminderScheduler.isReminderWindowPassed(settings, nowMillis)) {
                    Calendar nowCal = Calendar.getInstance();
                    nowCal.setTimeInMillis(nowMillis);
                    if (nowCal.get(Calendar.HOUR_OF_DAY) < 19) {
                        long j = settings.donationLastDialogAt;
                        // For example, with a dialog at 10:00 and now at 15:30, the gap is 5.5
                        // hours (19800000 ms), which is under 21600000, so nothing is shown. At
                        // 16:00 the gap reaches exactly 6 hours and passes.
                        if (j <= 0 || nowMillis - j >= 21600000) {
                            if (settings.donationLastNotifAt <= settings.donationLastNudgeAt) {
                                DonationNotifications.showDonationReminder(applContext);
                                DonationNotifications.recordShown(settingsStore);
                            }
                        }
                    }
                }
                // Settings are loaded afresh rather than reusing settings, so anything stored
                // since the first load is seen. This runs whether or not a notification was shown.
                DonationReminderScheduler.schedule(applContext, foodLibraryLoader.load());
            }
        }
    }
}
