/*
 * Runs the weekly backup when its broadcast arrives, and only when the application context is
 * FitBuddyApp.
 */
package com.telritec.fitbuddy.data.backup.mongo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.FitBuddyApp;

import unnamed.WeeklyBackupScheduler;

public final class MongoBackupReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        FitBuddyApp app;
        String action = intent != null ? intent.getAction() : null;
        if ("com.telritec.fitbuddy.action.MONGO_WEEKLY_BACKUP".equals(action)) {
            Context applContext = context.getApplicationContext();
            if (!(applContext instanceof FitBuddyApp)) {
                app = null;
            } else {
                app = (FitBuddyApp) applContext;
            }
            if (app != null) {
                // runBackup runs on the thread that called onReceive, before this method returns.
                // The finally block finishes the pending result even if the backup throws.
                final PendingResult pendingResult = goAsync();
                try {
                    WeeklyBackupScheduler.runBackup(app);
                } finally {
                    pendingResult.finish();
                }
            }
        }
    }
}
