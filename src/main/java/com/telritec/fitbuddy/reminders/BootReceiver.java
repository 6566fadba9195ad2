/*
 * After boot or an app update, reloads the stored settings through FoodLibraryLoader and
 * re-establishes alarms. The daily log reminder and the donation reminder are each either
 * scheduled or cancelled according to their enabled flags, and the weekly backup alarm is
 * cancelled afterwards. Null settings mean no alarm is touched. Alarms are cancelled by rebuilding
 * a PendingIntent with the same request code and intent used by the receivers, because
 * AlarmManager.cancel only removes alarms whose PendingIntent matches.
 */
package com.telritec.fitbuddy.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.data.backup.mongo.MongoBackupReceiver;

import unnamed.FoodLibraryLoader;
import unnamed.AppSettings;
import unnamed.DailyLogScheduler;
import unnamed.DonationReminderScheduler;
import unnamed.IntentFactory;

public final class BootReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // Both actions are handled, because alarms registered with AlarmManager are lost on reboot
        // and need re-arming after the package is replaced.
        if (action != null && (action.equals("android.intent.action.BOOT_COMPLETED") || action.equals("android.intent.action.MY_PACKAGE_REPLACED"))) {
            Context appContext = context.getApplicationContext();
            FoodLibraryLoader foodLibraryLoader = new FoodLibraryLoader(appContext);
            AppSettings settings = foodLibraryLoader.load();
            if (settings != null) {
                if (settings.dailyLogReminderEnabled) {
                    // The stored hour and minute are passed through unchanged; computing the next
                    // trigger time is left to DailyLogScheduler.
                    DailyLogScheduler.schedule(appContext, settings.dailyLogReminderHour, settings.dailyLogReminderMinute);
                } else {
                    Context appContext2 = appContext.getApplicationContext();
                    Object systemService = appContext2.getSystemService(Context.ALARM_SERVICE);
                    AlarmManager alarmManager = (AlarmManager) systemService;
                    // Cancelling matches only if request code 7101 and the intent equal the ones
                    // used when scheduling.
                    PendingIntent pi = PendingIntent.getBroadcast(appContext2, 7101, IntentFactory.broadcastIntent(appContext2, ReminderReceiver.class, "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    alarmManager.cancel(pi);
                }
                if (settings.donationReminderEnabled) {
                    // The whole settings object is passed here, unlike the daily reminder, which
                    // needs only hour and minute.
                    DonationReminderScheduler.schedule(appContext, settings);
                } else {
                    Context appContext3 = appContext.getApplicationContext();
                    Object systemService2 = appContext3.getSystemService(Context.ALARM_SERVICE);
                    AlarmManager alarmManager2 = (AlarmManager) systemService2;
                    // Request code 7201 with DonationReminderReceiver and the DONATE_REMINDER
                    // action matches the PendingIntent that DonationReminderReceiver cancels
                    // itself with.
                    PendingIntent pi2 = PendingIntent.getBroadcast(appContext3, 7201, IntentFactory.broadcastIntent(appContext3, DonationReminderReceiver.class, "com.telritec.fitbuddy.action.DONATE_REMINDER"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    alarmManager2.cancel(pi2);
                }
                // The daily heartbeat alarm needs no call here: FitBuddyApp.onCreate re-arms or
                // cancels it in the process that this broadcast starts.
                Context appContext4 = appContext.getApplicationContext();
                Object systemService3 = appContext4.getSystemService(Context.ALARM_SERVICE);
                AlarmManager alarmManager3 = (AlarmManager) systemService3;
                // This cancel runs for every non-null settings regardless of the reminder flags.
                // Any alarm matching request code 7201 with MongoBackupReceiver and the
                // MONGO_WEEKLY_BACKUP action is therefore removed after each boot or update.
                PendingIntent pi3 = PendingIntent.getBroadcast(appContext4, 7201, IntentFactory.broadcastIntent(appContext4, MongoBackupReceiver.class, "com.telritec.fitbuddy.action.MONGO_WEEKLY_BACKUP"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                alarmManager3.cancel(pi3);
            }
        }
    }
}
