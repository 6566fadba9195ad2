package com.telritec.fitbuddy.crash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.FitBuddyApp;

import unnamed.hy0;
import unnamed.HeartbeatTask;
import unnamed.Dispatchers3;
import unnamed.CreditCardIcon;
import unnamed.ScopeFactory;
import unnamed.CoroutineContextType;
import unnamed.ObjectUtils;
import unnamed.BackupStore;
import unnamed.CoroutineBuilders;

public final class HeartbeatReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        FitBuddyApp app;
        String action = intent != null ? intent.getAction() : null;
        // A null intent, any other action, or an application context that is not FitBuddyApp is
        // ignored.
        if (ObjectUtils.objectsEqual(action, "com.telritec.fitbuddy.action.SENTRY_HEARTBEAT")) {
            Context applContext = context.getApplicationContext();
            if (!(applContext instanceof FitBuddyApp)) {
                app = null;
            } else {
                app = (FitBuddyApp) applContext;
            }
            if (app != null) {
                BackupStore database = app.getDatabase();
                Context appContext = context.getApplicationContext();
                // goAsync keeps the broadcast open after onReceive returns. The pending result is
                // handed to HeartbeatTask and is not finished here.
                final PendingResult pendingResult = goAsync();
                CoroutineContextType dispatcher = Dispatchers3.DEFAULT;
                CoroutineBuilders.launch(ObjectUtils.createScope(ScopeFactory.create(CreditCardIcon.createJob(), hy0.Y)), null, null, new HeartbeatTask(database, appContext, pendingResult, app, null), 3);
            }
        }
    }
}
