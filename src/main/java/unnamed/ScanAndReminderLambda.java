/*
 * Bundles five unrelated callbacks into one class that implements ey1, and picks its behaviour
 * from the selector set by whichever constructor built it. Each constructor stores its captured
 * values in the same seven shared fields, in its own order, and invoke casts them back under the
 * matching case, so a constructor and its case must be edited together. Case 0 sets up camera
 * barcode scanning and returns a dispose result. Case 1 filters digit input for a formatted field,
 * and case 2 hands a picked image Uri to a coroutine task. Case 3 fills a lazy list with search
 * sections, and the default case reacts to a notification permission result.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.camera.view.PreviewView;

import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.reminders.ReminderReceiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import zxingcpp.BarcodeReader;

public final class ScanAndReminderLambda
        implements ey1 {
    /**
     * Chooses the case in invoke. The constructors set 0 to 4, and any value outside 0 to 3 runs
     * the default case.
     */
    public final int selector;
    /**
     * The seven slots are reused by every constructor, so a slot's meaning depends on selector.
     * For example, primary is a Context for selectors 0, 2 and 4, a TextFormatter for 1 and a List
     * for 3.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final ne3 stateA;
    public final ne3 stateB;
    public final Object extra;

    /**
     * Selector 0: captures what the scanner effect needs. scanningActive and the three ne3 states
     * are passed on unchanged to CameraBindListener.
     */
    public ScanAndReminderLambda(Context context, yv2 lifecycleOwner, PreviewView previewView, AtomicBoolean scanningActive, ne3 frozen, ne3 scannedCode, ne3 isLoading) {
        this.selector = 0;
        this.primary = context;
        this.secondary = lifecycleOwner;
        this.tertiary = previewView;
        this.quaternary = scanningActive;
        this.stateA = frozen;
        this.stateB = scannedCode;
        this.extra = isLoading;
    }

    /**
     * Selector 1: stateA receives the formatted text and stateB the raw accepted update.
     * onValueChange is told the parsed value, or null.
     */
    public ScanAndReminderLambda(TextFormatter formatter, ne3 textFieldValueState, ey1 onValueChange, NumberParser parser, Locale locale, ValueFormatter converter, ne3 textState) {
        this.selector = 1;
        this.primary = formatter;
        this.stateA = textFieldValueState;
        this.secondary = onValueChange;
        this.tertiary = parser;
        this.quaternary = locale;
        this.extra = converter;
        this.stateB = textState;
    }

    /**
     * Selector 2: stateA holds whether the image picker is active and is reset after every result.
     * The other states go to PickedImageTask.
     */
    public ScanAndReminderLambda(eq0 scope, ne3 imagePicker, ne3 cameraImageUri, ne3 isCameraMode, Context context, AssistantViewModel viewModel, ne3 isLoading) {
        this.selector = 2;
        this.secondary = scope;
        this.stateA = imagePicker;
        this.stateB = cameraImageUri;
        this.extra = isCameraMode;
        this.primary = context;
        this.tertiary = viewModel;
        this.quaternary = isLoading;
    }

    /**
     * Selector 3: stateA holds the search query and stateB whether every MRP result is shown.
     */
    public ScanAndReminderLambda(List searchResults, List byBrandResults, ComposeScope1 data, ne3 query, ey1 navController, ey1 addMealToPlan, ne3 showAllMrp) {
        this.selector = 3;
        this.primary = searchResults;
        this.secondary = byBrandResults;
        this.tertiary = data;
        this.stateA = query;
        this.quaternary = navController;
        this.extra = addMealToPlan;
        this.stateB = showAllMrp;
    }

    /**
     * Selector 4: the flags in stateA and stateB record which request opened the permission
     * dialog, so that the result is routed to it.
     */
    public ScanAndReminderLambda(ey1 updateHomeState, AppSettings homeState, Context context, ey1 showToast, ey1 scheduleReminder, ne3 pendingReminderToggle, ne3 pendingNotificationRequest) {
        this.selector = 4;
        this.secondary = updateHomeState;
        this.tertiary = homeState;
        this.primary = context;
        this.quaternary = showToast;
        this.extra = scheduleReminder;
        this.stateA = pendingReminderToggle;
        this.stateB = pendingNotificationRequest;
    }

    /**
     * Runs the case picked by selector, with p1 as the callback argument; p1's type depends on the
     * case. Case 0 returns a ScannerDisposeResult, and every other case returns xs5.a.
     */
    @Override
    public final Object invoke(Object p1) {
        // Only case 1 assigns l, and it stays null unless a parsed value is passed on.
        Long l = null;
        switch (this.selector) {
            case 0: {
                Context context = (Context) this.primary;
                yv2 lifecycleOwner = (yv2) this.secondary;
                PreviewView previewView = (PreviewView) this.tertiary;
                AtomicBoolean scanningActive = (AtomicBoolean) this.quaternary;
                ne3 frozen = this.stateA;
                ne3 scannedCode = this.stateB;
                ne3 isLoading = (ne3) this.extra;
                y51 effectScope = (y51) p1;
                // Creates one worker thread per effect run for frame analysis. It goes to both the
                // bind listener and the dispose result, so the dispose result also holds it.
                ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
                BarcodeReader barcodeReader = new BarcodeReader();
                // Limits decoding to the EAN-13, EAN-8, UPC-A and UPC-E formats, so other
                // symbologies are not looked for.
                barcodeReader.getOptions().setFormats(nn.z0(new BarcodeReader.Format[]{BarcodeReader.Format.EAN_13,
                        BarcodeReader.Format.EAN_8, BarcodeReader.Format.UPC_A, BarcodeReader.Format.UPC_E}));
                Executor mainExecutor = context.getMainExecutor();
                n70 extensions = q54.b.a;
                ix2 providerFuture;
                // Obtains the camera provider future, creating it on first use.
                synchronized (extensions.a) {
                    Object ignored = po0.a;
                    // On API 34 and above the cache key comes from l2.f(context). Below that,
                    // every context shares key 0.
                    int cacheKey = Build.VERSION.SDK_INT >= 34 ? l2.f(context) : 0;
                    LinkedHashMap displayListenerCache = rv2.a;
                    tv2 listener;
                    // Looks up or creates the tv2 for this key under the cache's own lock, so
                    // concurrent callers share one instance per key.
                    synchronized (displayListenerCache) {
                        Integer key = cacheKey;
                        Object cached = displayListenerCache.get(key);
                        if (cached == null) {
                            cached = new tv2();
                            displayListenerCache.put(key, cached);
                        }
                        listener = (tv2) cached;
                    }
                    extensions.e = listener;
                    providerFuture = (sz1) extensions.b;
                    // Builds the provider chain only when extensions.b is empty. Otherwise the
                    // stored future is reused and the steps below are skipped.
                    if (providerFuture == null) {
                        q80 cameraConfig = new q80(context, null);
                        ix2 initFuture = (ix2) extensions.c;
                        sz1 initChain = initFuture instanceof sz1 ? (sz1) initFuture : new sz1(initFuture);
                        i0 initStep = new i0(27, cameraConfig);
                        // Chains two asynchronous steps, initialisation with cameraConfig and then
                        // configuration through u2. Each step runs on the executor from y41.a().
                        ua0 initialized = s63.p0(initChain, new rp0(6, initStep), y41.a());
                        u2 configure = new u2(extensions, cameraConfig, context, 12);
                        rp0 configureStep = new rp0(7, configure);
                        y41 configureExecutor = y41.a();
                        sz1 provider = s63.p0(initialized, new b01(14, configureStep), configureExecutor);
                        // Stores the chain before leaving the lock, so a later call finds it and
                        // reuses it instead of building a second one.
                        extensions.b = provider;
                        b01 onDone = new b01(27, extensions);
                        y41 listenerExecutor = y41.a();
                        provider.a(new tz1(0, provider, onDone), listenerExecutor);
                        providerFuture = s63.U(provider);
                    }
                }
                new pv3(3);
                ic1 providerTransform = new ic1();
                y41 transformExecutor = y41.a();
                // Passes the provider future through ic1 before the bind listener sees it.
                ua0 cameraProviderFuture = s63.p0(providerFuture, new b01(14, providerTransform), transformExecutor);
                // The listener runs on mainExecutor once cameraProviderFuture completes. It gets
                // the analysis executor, the reader and all of the scanner states.
                cameraProviderFuture.a(new CameraBindListener(cameraProviderFuture, analysisExecutor, lifecycleOwner, previewView, scanningActive, mainExecutor, frozen, barcodeReader, scannedCode, isLoading), mainExecutor);
                // The returned result holds effectScope, the analysis executor and the provider
                // future.
                return new ScannerDisposeResult(effectScope, analysisExecutor, cameraProviderFuture);
            }
            case 1: {
                TextFormatter textFormatter = (TextFormatter) this.primary;
                ne3 textFieldValueState = this.stateA;
                ey1 onValueChange = (ey1) this.secondary;
                NumberParser parser = (NumberParser) this.tertiary;
                Locale locale = (Locale) this.quaternary;
                ValueFormatter converter = (ValueFormatter) this.extra;
                ne3 textState = this.stateB;
                ji5 update = (ji5) p1;
                ck newValue = update.a;
                String oldText = newValue.X;
                String newText = newValue.X;
                // Text longer than the pattern is rejected before any state changes, which caps
                // input at the pattern length. For example, with an eight-character pattern a
                // ninth character is dropped.
                if (oldText.length() <= textFormatter.pattern.length()) {
                    int index = 0;
                    // A single non-digit character rejects the whole edit, so pasted text with a
                    // separator leaves the field unchanged.
                    while (index < newText.length()) {
                        if (!Character.isDigit(newText.charAt(index))) {
                            return xs5.a;
                        }
                        ++index;
                    }
                    // Only accepted edits reach textState.
                    textState.setValue(update);
                    String digits = h95.Q0(newText).toString();
                    // Until the digits fill the pattern, the formatted value is cleared and null
                    // is reported. For example, 5 digits against an 8-character pattern give empty
                    // text and null.
                    if (digits.length() == 0 || digits.length() < textFormatter.pattern.length()) {
                        textFieldValueState.setValue("");
                        onValueChange.invoke(null);
                    } else {
                        // A full-length entry is parsed against the pattern and locale, then
                        // formatted back with the same locale into textFieldValueState.
                        ParsedValue parseResult = parser.parse(digits, textFormatter.pattern, locale);
                        textFieldValueState.setValue(converter.format(parseResult, locale));
                        if (((CharSequence) textFieldValueState.getValue()).length() == 0 && parseResult != null) {
                            l = parseResult.value;
                        }
                        onValueChange.invoke(l);
                    }
                    return xs5.a;
                }
                return xs5.a;
            }
            case 2: {
                eq0 coroutineScope = (eq0) this.secondary;
                ne3 imagePicker = this.stateA;
                ne3 cameraImageUri = this.stateB;
                ne3 isCameraMode = (ne3) this.extra;
                Context context = (Context) this.primary;
                AssistantViewModel viewModel = (AssistantViewModel) this.tertiary;
                ne3 isLoading = (ne3) this.quaternary;
                Uri uri = (Uri) p1;
                // Reads the picker flag before it is reset below, so the task receives the value
                // that was set when the result arrived.
                boolean imagePickerActive = (Boolean) imagePicker.getValue();
                // A null Uri starts no task, but the flag is still cleared afterwards.
                if (uri != null) {
                    // Starts PickedImageTask in coroutineScope through zl4.E, handing it the flag,
                    // the Uri, both Uri and mode states, the context, the view model and
                    // isLoading.
                    zl4.E(coroutineScope, null, null, new PickedImageTask(imagePickerActive, uri, cameraImageUri, isCameraMode, context, viewModel, isLoading, null), 3);
                }
                imagePicker.setValue(Boolean.FALSE);
                return xs5.a;
            }
            case 3: {
                List searchResults = (List) this.primary;
                List topJunk = (List) this.secondary;
                ComposeScope1 uiState = (ComposeScope1) this.tertiary;
                p75 query = this.stateA;
                ey1 navController = (ey1) this.quaternary;
                ey1 addMealToPlan = (ey1) this.extra;
                p75 showAllMrp = this.stateB;
                zt2 lazyColumn = (zt2) p1;
                ArrayList matchingSearch = new ArrayList<>();
                // Keeps the entries whose name passes h95.h0 against the current query, with true
                // as the third argument.
                for (Object entry : searchResults) {
                    if (h95.h0(((NutritionEntry) entry).getName(), (String) query.getValue(), true)) {
                        matchingSearch.add(entry);
                    }
                }
                // The list from bg0.m1 with limit 5 is what gets shown. The section header is
                // added only when that list is non-empty.
                List filtered = bg0.m1(matchingSearch, 5);
                if (!filtered.isEmpty()) {
                    zt2.Y(lazyColumn, null, s63.K, 3);
                }
                int count = filtered.size();
                ItemTypeLambda nutritionEntryTypes = new ItemTypeLambda(20, filtered);
                EntryRowLambda nutritionEntryRows = new EntryRowLambda(filtered, navController, addMealToPlan, 2);
                // Adds one lazy item per entry. ItemTypeLambda supplies each content type and
                // EntryRowLambda the row; the last EntryRowLambda argument is 2 here, 3 for the
                // second list and 1 for MRP.
                lazyColumn.Z(count, null, nutritionEntryTypes, new vi0(nutritionEntryRows, true, 802480018));
                ArrayList matchingJunk = new ArrayList<>();
                for (Object entry : topJunk) {
                    if (h95.h0(((NutritionEntry) entry).getName(), (String) query.getValue(), true)) {
                        matchingJunk.add(entry);
                    }
                }
                List filteredJunk = bg0.m1(matchingJunk, 5);
                if (!filteredJunk.isEmpty()) {
                    zt2.Y(lazyColumn, null, s63.L, 3);
                }
                int junkCount = filteredJunk.size();
                ItemTypeLambda junkTypes = new ItemTypeLambda(21, filteredJunk);
                EntryRowLambda junkRows = new EntryRowLambda(filteredJunk, navController, addMealToPlan, 3);
                lazyColumn.Z(junkCount, null, junkTypes, new vi0(junkRows, true, 802480018));
                List mrpResults = uiState.mrpResults;
                List brandedResults = uiState.brandedResults;
                // The MRP header depends on the full mrpResults, not on the shown slice.
                if (!mrpResults.isEmpty()) {
                    zt2.Y(lazyColumn, null, s63.M, 3);
                }
                List mrpList;
                // Shows every MRP result once showAllMrp is set, and otherwise the bg0.m1 slice
                // with limit 5.
                if ((Boolean) showAllMrp.getValue()) {
                    mrpList = mrpResults;
                } else {
                    mrpList = bg0.m1(mrpResults, 5);
                }
                int mrpCount = mrpList.size();
                ItemTypeLambda mrpTypes = new ItemTypeLambda(18, mrpList);
                EntryRowLambda mrpRows = new EntryRowLambda(mrpList, navController, addMealToPlan, 1);
                lazyColumn.Z(mrpCount, null, mrpTypes, new vi0(mrpRows, true, 802480018));
                // A show-more slot appears only when more than five MRP results exist and they are
                // not all shown. For example, 7 results with the flag unset add the slot, and 5
                // results never do.
                if (mrpResults.size() > 5 && !(Boolean) showAllMrp.getValue()) {
                    ComposeSlotLambda showMore = new ComposeSlotLambda(10, showAllMrp, uiState);
                    zt2.Y(lazyColumn, null, new vi0(showMore, true, 1516996178), 3);
                }
                if (!brandedResults.isEmpty()) {
                    zt2.Y(lazyColumn, null, s63.N, 3);
                }
                // The empty-state slot appears only after a finished, error-free search with no
                // branded and no MRP results. Local query matches are not counted.
                if (uiState.hasSearched && !uiState.isLoading && uiState.error == null && brandedResults.isEmpty() && mrpResults.isEmpty()) {
                    zt2.Y(lazyColumn, null, s63.O, 3);
                }
                int brandedCount = brandedResults.size();
                ItemTypeLambda brandedTypes = new ItemTypeLambda(19, brandedResults);
                // Branded rows are neither filtered by the query nor limited here, so every
                // element of brandedResults gets a row.
                BrandedRowLambda brandedRows = new BrandedRowLambda(brandedResults, navController, 0);
                lazyColumn.Z(brandedCount, null, brandedTypes, new vi0(brandedRows, true, 802480018));
                // This closing slot is always added, after every section.
                zt2.Y(lazyColumn, null, s63.P, 3);
                return xs5.a;
            }
            default: {
                ey1 updateHomeState = (ey1) this.secondary;
                AppSettings homeState = (AppSettings) this.tertiary;
                Context context = (Context) this.primary;
                ey1 showToast = (ey1) this.quaternary;
                ey1 scheduleReminder = (ey1) this.extra;
                ne3 pendingReminderToggle = this.stateA;
                ne3 pendingNotificationRequest = this.stateB;
                // p1 is the permission result as a Boolean. Both branches clear whichever pending
                // flags were set, so a later result is not routed to an old request.
                boolean granted = (Boolean) p1;
                if (granted) {
                    // Permission granted while a reminder toggle was pending: the flag is cleared
                    // and an updated copy of homeState goes to updateHomeState.
                    if ((Boolean) pendingReminderToggle.getValue()) {
                        pendingReminderToggle.setValue(Boolean.FALSE);
                        updateHomeState.invoke(AppSettings.copy(homeState, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, false, false, null, null, false, false, null, null, null,
                                false, false, null, 0L, false, true, 0, 0, false, 0L, 0L, 0L, 0, false, false,
                                false, false, false, false, false, false, false, false, -1, -4097));
                        boolean exactAlarmsAllowed;
                        // Below API 31 exact alarms count as allowed. From API 31 on,
                        // AlarmManager.canScheduleExactAlarms decides.
                        if (Build.VERSION.SDK_INT < 31) {
                            exactAlarmsAllowed = true;
                        } else {
                            Object systemService = context.getSystemService("alarm");
                            exactAlarmsAllowed = ((AlarmManager) systemService).canScheduleExactAlarms();
                        }
                        // This is only a warning. The state update above has already happened, and
                        // the user is told that reminders may be delayed.
                        if (!exactAlarmsAllowed) {
                            showToast.invoke("Exact alarms not allowed \u2014 reminders may be delayed.");
                        }
                    }
                    // A pending notification request calls scheduleReminder with the result of
                    // CreditCardIcon.notificationStatus(context, true).
                    if ((Boolean) pendingNotificationRequest.getValue()) {
                        pendingNotificationRequest.setValue(Boolean.FALSE);
                        long[] vibrationPattern = ReminderReceiver.VIBRATION_PATTERN;
                        scheduleReminder.invoke(CreditCardIcon.notificationStatus(context, true));
                    }
                } else {
                    // Permission denied while a toggle was pending: homeState is updated only if
                    // reminders were enabled, but the toast is shown either way.
                    if ((Boolean) pendingReminderToggle.getValue()) {
                        pendingReminderToggle.setValue(Boolean.FALSE);
                        if (homeState.remindersEnabled) {
                            updateHomeState.invoke(AppSettings.copy(homeState, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, false, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, false, false, null, null, false, false,
                                    null, null, null, false, false, null, 0L, false, false, 0, 0, false, 0L, 0L, 0L,
                                    0, false, false, false, false, false, false, false, false, false, false, -1,
                                    -4097));
                        }
                        showToast.invoke("Notifications not allowed \u2014 reminder turned off.");
                    }
                    // Permission denied for a plain notification request only shows a toast, and
                    // scheduleReminder is not called.
                    if ((Boolean) pendingNotificationRequest.getValue()) {
                        pendingNotificationRequest.setValue(Boolean.FALSE);
                        showToast.invoke("Notifications not allowed.");
                    }
                }
                // Each branch reaches this return after clearing the flags it handled.
                return xs5.a;
            }
        }
    }
}
