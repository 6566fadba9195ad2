/*
 * Answers the heartbeat broadcast by starting HeartbeatTask on an IO coroutine. The task receives
 * the settings store, the app and a goAsync PendingResult, which keeps the broadcast alive after
 * onReceive returns. Other actions, a null intent, or an application context that is not
 * FitBuddyApp are ignored.
 */
package com.telritec.fitbuddy.crash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telritec.fitbuddy.FitBuddyApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.HeartbeatTask;
import unnamed.SettingsStore;

public final class HeartbeatReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        FitBuddyApp app;
        String action = intent != null ? intent.getAction() : null;
        if ("com.telritec.fitbuddy.action.SENTRY_HEARTBEAT".equals(action)) {
            Context applContext = context.getApplicationContext();
            if (!(applContext instanceof FitBuddyApp)) {
                app = null;
            } else {
                app = (FitBuddyApp) applContext;
            }
            if (app != null) {
                SettingsStore settingsStore = app.getSettingsStore();
                // goAsync must be called within onReceive. The pending result is handed to
                // HeartbeatTask, and nothing in this method finishes it.
                final PendingResult pendingResult = goAsync();
                // Each broadcast creates a fresh scope with a SupervisorJob on Dispatchers.IO, not
                // bound to any lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeartbeatTask(settingsStore, pendingResult, app));
            }
        }
    }
}
