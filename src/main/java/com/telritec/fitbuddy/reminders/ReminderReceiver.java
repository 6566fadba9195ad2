/*
 * Handles the daily log reminder alarm. Null settings are ignored. If the reminder is disabled, it
 * cancels its own alarm. If enabled, it shows the reminder notification and schedules the next
 * alarm for the stored hour and minute, so each firing arms the following one.
 */
package com.telritec.fitbuddy.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.FoodLibraryLoader;
import unnamed.AppSettings;
import unnamed.DailyLogScheduler;
import unnamed.IntentFactory;
import unnamed.ReminderNotifications;

public final class ReminderReceiver extends BroadcastReceiver {
    public static final long[] VIBRATION_PATTERN = {0, 250, 150, 250};

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if ("com.telritec.fitbuddy.action.DAILY_LOG_REMINDER".equals(action)) {
            Context appContext = context.getApplicationContext();
            FoodLibraryLoader foodLibraryLoader = new FoodLibraryLoader(appContext);
            AppSettings settings = foodLibraryLoader.load();
            if (settings != null) {
                if (!settings.dailyLogReminderEnabled) {
                    Context appContext2 = appContext.getApplicationContext();
                    Object systemService = appContext2.getSystemService(Context.ALARM_SERVICE);
                    AlarmManager alarmManager = (AlarmManager) systemService;
                    // Request code 7101 and this intent equal the ones BootReceiver cancels with,
                    // so both remove the same alarm. Returning skips rescheduling, which ends the
                    // chain.
                    PendingIntent pi = PendingIntent.getBroadcast(appContext2, 7101, IntentFactory.broadcastIntent(appContext2, ReminderReceiver.class, "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    alarmManager.cancel(pi);
                    return;
                }
                ReminderNotifications.showDailyLogReminder(appContext);
                // Scheduling after the notification keeps the chain going only while the reminder
                // stays enabled. A failure in showDailyLogReminder would skip this call.
                DailyLogScheduler.schedule(appContext, settings.dailyLogReminderHour, settings.dailyLogReminderMinute);
            }
        }
    }
}
