/*
 * Hosts the Compose UI and turns each launching intent into four snapshot states that the root
 * composable reads: two one-shot flags taken from boolean extras, a data URI that UriUtils
 * accepts, and a data URI that the account store accepts as a refresh callback. onCreate reads the
 * intent and sets every state. It then enables edge-to-edge drawing and passes the intent and
 * current user id to DeepLinkHandler. Last, it installs the content built by
 * AppRootKt.rootContent. onNewIntent repeats this handling for intents delivered to the running
 * activity, but it only raises states and never clears them.
 */
package com.telritec.fitbuddy;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.telritec.fitbuddy.refresh.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AppRootKt;
import unnamed.UriUtils;
import unnamed.DeepLinkHandler;
import unnamed.AccountManager;

public final class MainActivity extends ComponentActivity {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * True only when the intent carried "open_log_hub" as true; the extra is removed once read, so
     * later reads of the same Intent object see false.
     */
    public final MutableState<Boolean> openLogHub = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> openDonateReminder = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Holds the launch data URI only when UriUtils.isSupported accepts it, otherwise null.
     */
    public final MutableState<Uri> intentUri = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Holds the launch data URI only when the account store treats it as a refresh callback. The
     * same URI can also sit in intentUri if it is supported.
     */
    public final MutableState<Uri> deepLinkUri = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        boolean openHub = false;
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
        // For example, a URI that UriUtils rejects leaves intentUri null, even though it still
        // reaches DeepLinkHandler and the refresh check below.
        Uri data = getIntent().getData();
        if (!UriUtils.isSupported(data)) {
            data = null;
        }
        this.intentUri.setValue(data);
        // A missing resource is ignored so that startup continues.
        try {
            EdgeToEdge.enable(this);
        } catch (Resources.NotFoundException ignored) {
        }

        Application application = getApplication();
        FitBuddyApp fitBuddyApp = (FitBuddyApp) application;
        // The handler receives the unfiltered intent, so it sees the data URI before any of the
        // supported or refresh filtering applies.
        DeepLinkHandler.handle(getIntent(), fitBuddyApp.getAccountStore().currentUserId());
        Uri uri = getIntent().getData();
        AccountManager accountManager = fitBuddyApp.getAccountStore();

        Uri refreshUri = !accountManager.isRefreshCallback(uri) ? null : uri;
        this.deepLinkUri.setValue(refreshUri);

        // rootContent is already a composable lambda, so it goes to setContent as it is.
        Function2<Composer, Integer, Unit> lambda = AppRootKt.rootContent(this, fitBuddyApp);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Reuse an existing compose host if present, otherwise install a new one as the content view
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView hostView;
        if (existing instanceof ComposeView) {
            hostView = (ComposeView) existing;
        } else {
            hostView = null;
        }
        // setContent on an existing host replaces its composition, so a ComposeView already in
        // place is reused and not stacked under a second one.
        if (hostView != null) {
            // A null parent context lets the ComposeView take its recomposer from the window it is
            // attached to.
            hostView.setParentCompositionContext(null);
            hostView.setContent(lambda);
        } else {
            ComposeView newHost = new ComposeView(this);
            newHost.setParentCompositionContext(null);
            newHost.setContent(lambda);
            View decorView = getWindow().getDecorView();
            // Each owner is tagged on the decor view only when none is present, so the ComposeView
            // can find a lifecycle, ViewModel store and saved-state registry when it attaches.
            // These tags are set before setContentView for that reason.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newHost, layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this intent and not the
        // one that first started the activity.
        setIntent(intent);
        Application app = getApplication();
        FitBuddyApp fitBuddyApp = (FitBuddyApp) app;
        DeepLinkHandler.handle(intent, fitBuddyApp.getAccountStore().currentUserId());
        Uri uri = intent.getData();
        if (uri != null) {
            AccountManager accountManager = fitBuddyApp.getAccountStore();

            // A URI that is not a refresh callback leaves the earlier deepLinkUri value untouched,
            // unlike onCreate, which writes null.
            Uri refreshUri = !accountManager.isRefreshCallback(uri) ? null : uri;
            if (refreshUri != null) {
                this.deepLinkUri.setValue(refreshUri);
            }
        }
        // Each flag is only ever set to true here; resetting it to false is left to whoever reads
        // the state.
        if (intent.getBooleanExtra("open_log_hub", false)) {
            intent.removeExtra("open_log_hub");
            this.openLogHub.setValue(true);
        }
        if (intent.getBooleanExtra("open_donate_reminder", false)) {
            intent.removeExtra("open_donate_reminder");
            this.openDonateReminder.setValue(true);
        }
        Uri dataUri = intent.getData();
        if (dataUri != null) {
            // An unsupported or missing data URI keeps the previous intentUri and does not clear
            // it.
            Uri supportedUri = !UriUtils.isSupported(dataUri) ? null : dataUri;
            if (supportedUri != null) {
                this.intentUri.setValue(supportedUri);
            }
        }
    }
}
