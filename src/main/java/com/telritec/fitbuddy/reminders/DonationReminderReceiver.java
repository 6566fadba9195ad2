package com.telritec.fitbuddy.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.FitBuddyApp;

import java.util.Calendar;

import unnamed.AppHelper;
import unnamed.ListsKt;
import unnamed.ArrowBackIcon;
import unnamed.AppSettings;
import unnamed.Dispatchers2;
import unnamed.DonationStateLoader;
import unnamed.DonationNotifier;
import unnamed.ObjectUtils;
import unnamed.CommonUtils;
import unnamed.BackupStore;

public final class DonationReminderReceiver extends BroadcastReceiver {
    /**
     * Values are in milliseconds: wait 0, vibrate 250, pause 150, vibrate 250.
     */
    public static final long[] VIBRATION_PATTERN = {0, 250, 150, 250};

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        FitBuddyApp app;
        String action = intent != null ? intent.getAction() : null;
        if (ObjectUtils.objectsEqual(action, "com.telritec.fitbuddy.action.DONATE_REMINDER")) {
            Context applContext = context.getApplicationContext();
            if (!(applContext instanceof FitBuddyApp)) {
                app = null;
            } else {
                app = (FitBuddyApp) applContext;
            }
            if (app != null) {
                BackupStore database = app.getDatabase();
                DonationStateLoader donationStateLoader = new DonationStateLoader(database, null, 0);
                AppSettings settings = (AppSettings) ArrowBackIcon.runSyncIn(Dispatchers2.EMPTY, donationStateLoader);
                // When disabled, the alarm is cancelled and not rescheduled.
                if (!settings.donationReminderEnabled) {
                    Context appContext = applContext.getApplicationContext();
                    Object systemService = appContext.getSystemService("alarm");
                    AlarmManager alarmManager = (AlarmManager) systemService;
                    PendingIntent pi = PendingIntent.getBroadcast(appContext, 7201, CommonUtils.buildIntent(appContext, DonationReminderReceiver.class, "com.telritec.fitbuddy.action.DONATE_REMINDER"), 201326592);
                    alarmManager.cancel(pi);
                    return;
                }
                AppHelper appHelper = AppHelper.CodeSeventeen;
                long nowMillis = System.currentTimeMillis();
                if (AppHelper.isReminderDue(settings, nowMillis)) {
                    Calendar nowCal = Calendar.getInstance();
                    nowCal.setTimeInMillis(nowMillis);
                    // Field 11 is HOUR_OF_DAY, so this passes only before 19:00 local time: 18:59
                    // shows the reminder, 19:00 waits.
                    if (nowCal.get(11) < 19) {
                        long j = settings.donationLastDialogAt;
                        // 21600000 ms is 6 hours, so a dialog at 10:00 blocks until 16:00. A value
                        // of 0 or less means no dialog has been shown yet.
                        if (j <= 0 || nowMillis - j >= 21600000) {
                            // Shows only if no notification has been sent since the last nudge.
                            if (settings.donationLastNotifAt <= settings.donationLastNudgeAt) {
                                ListsKt.showDonationReminder(applContext, false);
                                ArrowBackIcon.runSync(new DonationNotifier(database, settings, null, 1));
                            }
                        }
                    }
                }
                // Reached on every enabled delivery, whether or not anything was shown. Settings
                // are loaded again after the notification step.
                AppHelper.scheduleReminder(appHelper, applContext, (AppSettings) ArrowBackIcon.runSyncIn(Dispatchers2.EMPTY, new DonationStateLoader(database, null, 1)));
            }
        }
    }
}
