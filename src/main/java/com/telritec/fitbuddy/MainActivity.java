package com.telritec.fitbuddy;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.telritec.fitbuddy.refresh.R;

import unnamed.ContentLambda;
import unnamed.UriUtils;
import unnamed.bw5;
import unnamed.MutableValue;
import unnamed.DeepLinkHandler;
import unnamed.mu5;
import unnamed.AccountManager;
import unnamed.BaseActivity;
import unnamed.ThemeUtils;
import unnamed.LayoutDefaults;
import unnamed.ResultUtils2;
import unnamed.ComposeHostView;
import unnamed.EventSink;
import unnamed.ChartLambdaState;
import unnamed.wv5;

/**
 * Holds one-shot launch requests in observable values. onCreate resets all four from the launch
 * intent, while onNewIntent only raises or replaces them.
 */
public final class MainActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;
    public final MutableValue openLogHub = ResultUtils2.mutableValueOf(false);
    public final MutableValue openDonateReminder = ResultUtils2.mutableValueOf(false);
    public final MutableValue intentUri = ResultUtils2.mutableValueOf(null);
    public final MutableValue deepLinkUri = ResultUtils2.mutableValueOf(null);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        boolean openHub = false;
        // The extra is removed after reading so the same Intent object does not report it again.
        // The flag itself is always written, and is false when the extra is absent.
        if (intent.getBooleanExtra("open_log_hub", false)) {
            intent.removeExtra("open_log_hub");
            openHub = true;
        }
        this.openLogHub.setValue(Boolean.valueOf(openHub));
        Intent intent2 = getIntent();
        boolean openDonate = false;
        if (intent2.getBooleanExtra("open_donate_reminder", false)) {
            intent2.removeExtra("open_donate_reminder");
            openDonate = true;
        }
        this.openDonateReminder.setValue(Boolean.valueOf(openDonate));
        Uri data = getIntent().getData();
        // An unsupported URI is stored as null and is never kept.
        if (!UriUtils.isSupported(data)) {
            data = null;
        }
        this.intentUri.setValue(data);
        // A missing theme resource is ignored so that startup continues.
        try {
            ThemeUtils.apply(this);
        } catch (Resources.NotFoundException ignored) {
        }

        Application application = getApplication();
        FitBuddyApp fitBuddyApp = (FitBuddyApp) application;
        EventSink eventSink = DeepLinkHandler.eventSink;
        // Runs before deepLinkUri is set. deepLinkUri holds the data URI only when the account
        // store accepts it as a refresh callback, and null otherwise.
        DeepLinkHandler.handle(getIntent(), fitBuddyApp.getAccountStore().currentUserId());
        Uri owner2 = getIntent().getData();
        AccountManager accountManager = fitBuddyApp.getAccountStore();

        Uri owner3 = !accountManager.isRefreshCallback(owner2) ? null : owner2;
        this.deepLinkUri.setValue(owner3);

        ContentLambda content = new ContentLambda(24, this, fitBuddyApp);
        ChartLambdaState lambda = new ChartLambdaState(content, true, 1254185260);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.contentLayoutParams;
        // Reuse an existing compose host if present, otherwise install a new one as the content view
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView;
        if (existing instanceof ComposeHostView) {
            hostView = (ComposeHostView) existing;
        } else {
            hostView = null;
        }
        // An existing host gets the new content in place instead of a second host being added.
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(lambda);
        } else {
            ComposeHostView newHost = new ComposeHostView(this);
            newHost.setParentCompositionContext(null);
            newHost.setContent(lambda);
            View decorView = getWindow().getDecorView();
            // Each owner tag is written only when the check before it returns null, so owners
            // already attached to the decor view are kept.
            if (mu5.c(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (bw5.b(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (wv5.b(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newHost, layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls return this one.
        setIntent(intent);
        Application app = getApplication();
        FitBuddyApp fitBuddyApp = (FitBuddyApp) app;
        EventSink eventSink = DeepLinkHandler.eventSink;
        DeepLinkHandler.handle(intent, fitBuddyApp.getAccountStore().currentUserId());
        Uri owner3 = intent.getData();
        // Unlike onCreate, nothing here clears a value. A missing or rejected URI, or an absent
        // extra, leaves the earlier request pending.
        if (owner3 != null) {
            AccountManager accountManager = fitBuddyApp.getAccountStore();

            Uri owner4 = !accountManager.isRefreshCallback(owner3) ? null : owner3;
            if (owner4 != null) {
                this.deepLinkUri.setValue(owner4);
            }
        }
        if (intent.getBooleanExtra("open_log_hub", false)) {
            intent.removeExtra("open_log_hub");
            this.openLogHub.setValue(true);
        }
        if (intent.getBooleanExtra("open_donate_reminder", false)) {
            intent.removeExtra("open_donate_reminder");
            this.openDonateReminder.setValue(true);
        }
        Uri owner5 = intent.getData();
        if (owner5 != null) {
            Uri owner6 = !UriUtils.isSupported(owner5) ? null : owner5;
            if (owner6 != null) {
                this.intentUri.setValue(owner6);
            }
        }
    }
}
