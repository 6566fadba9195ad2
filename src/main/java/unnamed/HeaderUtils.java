/*
 * Provides dashboard UI built on a composer that tracks groups, nodes and remembered values, plus
 * helpers for a flat header list and a UTF-8 byte check. StatTile draws one labeled value with an
 * icon badge. DashboardSection reads the signed-in account from the application and loads that
 * account's daily stats for the 30 days up to a given date from shared preferences. It then draws
 * either a toggle, when the per-account watch mode is hidden, or a card with an optional dialog.
 * The header helpers keep names and values interleaved in one list, and validateUtf8 reports a
 * byte range as well-formed, malformed or ending in an incomplete sequence.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telritec.fitbuddy.FitBuddyApp;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class HeaderUtils {

    /**
     * Draws a column with two rows. The top row holds a circular icon badge and the label. The
     * bottom row holds the bold value and, when present, the subtitle. Every node opened here is
     * closed before the restart group ends.
     */
    public static final void StatTile(String label, String value, IconGraphic icon, long iconColor,
            long iconBgColor, String subtitle, ComposeModifier modifier, Composer composer, int n) {
        composer.startRestartGroup(-693176054);
        // Only value, icon and modifier are checked for changes here. Every other argument
        // contributes only through the bits already present in n.
        int i = n | (composer.changed(value) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changed(modifier) ? 1048576 : 524288);

        // When shouldExecute is false, the body is skipped with skipToGroupEnd and the earlier
        // output is kept.
        if (composer.shouldExecute(i & 1, (i & 599187) != 599186)) {
            ColumnPolicy hierarchyTree = ColumnPolicies.rememberColumnPolicy(
                    new SpacedArrangement(9.0f, true, new Preconditions(4)), AppHelper.TopBias, composer, 6);
            // Each node is built in the same order: capture the key hash and the local scope,
            // materialize the modifier, then start the node and create it or reuse it. After that
            // the measure policy, locals and key hash are set, init runs, and the modifier is
            // applied last.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            Composer2 currentIntegrityManager = composer.currentCompositionLocalScope();
            ComposeModifier modifier2 = ModifierUtils.materializeModifier(composer, modifier);
            UiNode.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeNode.nodeFactory;
            composer.startReusableNode();
            // A new node is created while the composer is inserting. Otherwise the existing node
            // is taken with useNode.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater updater = ComposeNode.setMeasurePolicy;
            ComposeNodeUpdate.set(updater, composer, hierarchyTree);
            NodeUpdater updater2 = ComposeNode.setLocalMap;
            ComposeNodeUpdate.set(updater2, composer, currentIntegrityManager);
            Integer compositeHashInt = compositeKeyHash;
            NodeUpdater updater3 = ComposeNode.setCompositeKeyHash;
            ComposeNodeUpdate.set(updater3, composer, compositeHashInt);
            NodeInit modifierMaterialized = ComposeNode.initNode;
            ComposeNodeUpdate.apply(composer, modifierMaterialized);
            NodeUpdater updater4 = ComposeNode.setModifier;
            ComposeNodeUpdate.set(updater4, composer, modifier2);
            HorizontalArrangement _centerHorizontal = AppHelper.CenterHorizontalBias;
            RowPolicy hierarchiesTree2 = RowPolicies.rememberRowPolicy(
                    new SpacedArrangement(6.0f, true, new Preconditions(4)), _centerHorizontal, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            Composer2 currentIntegrityManager2 = composer.currentCompositionLocalScope();
            ComposeModifier modifier3 = ModifierCompanion.INSTANCE;
            ComposeModifier modifierMaterialized2 = ModifierUtils.materializeModifier(composer, modifier3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdate.set(updater, composer, hierarchiesTree2);
            ComposeNodeUpdate.set(updater2, composer, currentIntegrityManager2);
            // Sets the key hash and runs node init in one helper call, with the same effect as the
            // separate steps above.
            CompositeKeyHelper.setCompositeKeyHash(compositeKeyHash2, composer, updater3, composer, modifierMaterialized);
            ComposeNodeUpdate.set(updater4, composer, modifierMaterialized2);

            // The badge is a box with a circular background in iconBgColor. The box policy centers
            // the icon inside it.
            ComposeModifier size = BackgroundHelper.background(
                    androidx.compose.foundation.layout.b.n(modifier3, 27.0f), iconBgColor, ComposeShapes.CIRCLE);
            BoxPolicy boxMeasurePolicy = BoxPolicies.boxPolicy(AppHelper.CenterAlignment, false);
            int compositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
            Composer2 currentIntegrityManager3 = composer.currentCompositionLocalScope();
            ComposeModifier materialized = ModifierUtils.materializeModifier(composer, size);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            ComposeNodeUpdate.set(updater, composer, boxMeasurePolicy);
            ComposeNodeUpdate.set(updater2, composer, currentIntegrityManager3);
            CompositeKeyHelper.setCompositeKeyHash(compositeKeyHash3, composer, updater3, composer, modifierMaterialized);
            ComposeNodeUpdate.set(updater4, composer, materialized);
            Icon.show(icon, null, androidx.compose.foundation.layout.b.n(modifier3, 16.0f),
                    iconColor, composer, ((i >> 6) & 14) | 3504, 0);
            // Closes the badge box. The endNode after the label closes the top row.
            composer.endNode(true);

            LocalKey typographyKey = LocalTypography.INSTANCE;
            TextAppearance modifierMaterialized3 = ((TypographyHolder) composer.consume(typographyKey)).labelMedium;
            TextLabel.show(label, null, ColorHelpers.color(4290627775L),
                    0L, null, null, 0L, null, 0L,
                    0, false, 0, 0,
                    modifierMaterialized3, composer, 390, 0, 131066);
            composer.endNode(true);

            HorizontalArrangement centerHorizontalBias = AppHelper.EndBias;
            RowPolicy materialized4 = RowPolicies.rememberRowPolicy(
                    new SpacedArrangement(3.0f, true, new Preconditions(4)), centerHorizontalBias, composer, 54);
            int compositeKeyHash6 = Long.hashCode(composer.compositeKeyHash);
            Composer2 currentIntegrityManager6 = composer.currentCompositionLocalScope();
            ComposeModifier row = ModifierUtils.materializeModifier(composer, modifier3);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);else composer.useNode();
            ComposeNodeUpdate.set(updater, composer, materialized4);
            ComposeNodeUpdate.set(updater2, composer, currentIntegrityManager6);
            CompositeKeyHelper.setCompositeKeyHash(compositeKeyHash6, composer, updater3, composer, modifierMaterialized);
            ComposeNodeUpdate.set(updater4, composer, row);
            TextAppearance modifierMaterialized7 = ((TypographyHolder) composer.consume(typographyKey)).titleLarge;
            FontWeights fontWeight = FontWeights.BOLD;
            TextLabel.show(value, null, ColorHelpers.color(4294441719L),
                    0L, fontWeight, null, 0L, null, 0L,
                    0, false, 0, 0, modifierMaterialized7, composer, ((i >> 3) & 14) | 1573248, 0, 131002);
            // The subtitle is left out when it is empty or when value is an em dash. Each branch
            // opens a replaceable group under its own key, so the two layouts are tracked apart.
            if (subtitle.length() <= 0 || value.equals("\u2014")) {
                composer.startReplaceableGroup(1987526537);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(1987400646);
                ComposeModifier modifier4 = ModifierUtils.paddingEach(modifier3, 0.0f, 0.0f, 0.0f, 2.0f, 7);
                TextAppearance modifierMaterialized4 = ((TypographyHolder) composer.consume(typographyKey)).labelSmall;

                TextLabel.show(subtitle, modifier4,
                        ColorHelpers.color(4290627775L), 0L, null, null,
                        0L, null, 0L, 0,
                        false, 0, 0, modifierMaterialized4, composer, 438, 0, 131064);
                composer.endNode(false);
            }
            // Closes the value row first and then the outer column, in the reverse order of
            // opening.
            composer.endNode(true);
            composer.endNode(true);

        } else {
            composer.skipToGroupEnd();
        }
        // The block stored here reruns StatTile with the same arguments when this scope has to
        // recompose.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CustomerFormValidator(label, value, icon, iconColor, iconBgColor, subtitle, modifier, n);
        }
    }


    /**
     * Shows the stats card for the signed-in account on the date str. Bit 2 of i2 means
     * composeModifier was not given, so a full-width padded default is used. Bit 4 means z was not
     * given, so false is used.
     */
    public static final void DashboardSection(String str, ComposeModifier composeModifier, boolean z, Composer composer, int i, int i2) {
        boolean z2;

        // Dereferences str, so a null date throws NullPointerException before any group starts.
        str.getClass();
        composer.startRestartGroup(1797043255);
        int i4 = (composer.changed(str) ? 4 : 2) | i;
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composer.changed(composeModifier) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i4 |= 384;
            z2 = z;
        } else if ((i & 384) == 0) {
            z2 = z;
            i4 |= composer.changed(z2) ? 256 : 128;
        } else {
            z2 = z;
        }
        // Defaults are applied only when the body runs. When the body is skipped, z2 keeps the
        // value of z for the final restart block.
        if (composer.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            if ((i2 & 2) != 0) {
                composeModifier = ModifierUtils.paddingOf(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0f), 20.0f, 10.0f);
            }
            if ((i2 & 4) != 0) {
                z2 = false;
            }

            LocalKey contextKey = AndroidCompositionLocals_androidKt.b;
            // Casts the application Context to the app's own application type. If the application
            // is of another type, this throws ClassCastException.
            Context androidContext = ((Context) composer.consume(contextKey)).getApplicationContext();
            androidContext.getClass();
            FitBuddyApp mainViewModel = (FitBuddyApp) androidContext;
            Context activity = (Context) composer.consume(contextKey);
            // Collecting the account store state makes this function recompose whenever that state
            // changes.
            SettingsUiState settingsUiState = (SettingsUiState) AnimationScope.collectAsState(
                    mainViewModel.getAccountStore().state, composer).getValue();

            AccountInfo accountInfo = settingsUiState.account;
            // With no account nothing is drawn. The function sets its restart block and returns
            // early, so the endRestartGroup at the end is not reached.
            if (accountInfo == null) {
                RestartScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ClientBackgroundTask(str, composeModifier, z2, i, i2, 0);
                    return;
                }
                return;
            }
            // Most remembered values below are keyed on this account id, so switching accounts
            // rebuilds them.
            String str2 = accountInfo.id;

            boolean changed = composer.changed(activity);

            Object sharedPreferences = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;

            // Preferences are opened in private mode (0), and are opened again only when the
            // Context changes or nothing has been remembered yet.
            if (changed || sharedPreferences == empty) {
                sharedPreferences = activity.getSharedPreferences("mm-dashboard", 0);
                composer.updateRememberedValue(sharedPreferences);
            }

            SharedPreferences sharedPreferences2 = (SharedPreferences) sharedPreferences;
            // (i4 & 896) == 256 holds when the z2 bits were set by a detected change. That also
            // forces the saved mode to be re-read.
            boolean changed2 = composer.changed(str2) | ((i4 & 896) == 256);

            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == empty) {
                // The mode defaults to expanded. The saved value is used only when z2 is true; it
                // is stored under watch-mode- plus the account id, the same key that saveWatchMode
                // writes.
                String mode = "expanded";
                if (z2) {
                    String savedMode = sharedPreferences2.getString("watch-mode-".concat(str2), "expanded");
                    if (savedMode != null) {
                        mode = savedMode;
                    }
                }
                rememberedValue = ResultUtils2.mutableStateOf(mode);
                composer.updateRememberedValue(rememberedValue);
            }
            FieldState watchMode$delegate = (FieldState) rememberedValue;
            boolean changed3 = composer.changed(str2);

            Object watchMode = composer.rememberedValue();
            if (changed3 || watchMode == empty) {
                // A Boolean flag, false at first, that is passed to the card content.
                watchMode = ResultUtils2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(watchMode);
            }

            FieldState resetDialog$delegate = (FieldState) watchMode;

            boolean changed4 = composer.changed(str2);

            Object resetDialog = composer.rememberedValue();
            if (changed4 || resetDialog == empty) {
                WatchStatsRepository repository = new WatchStatsRepository(mainViewModel.getAccountStore(), mainViewModel);
                composer.updateRememberedValue(repository);
                resetDialog = repository;
            }

            WatchStatsRepository repository2 = (WatchStatsRepository) resetDialog;

            int strFlags = i4 & 14;
            boolean changed5 = composer.changed(str2) | strFlags == 4;

            Object hideDialog = composer.rememberedValue();
            if (changed5 || hideDialog == empty) {
                repository2.getClass();
                // Stored stats of the 30 days up to the given date; empty when nothing is stored or loading fails
                Object stats = EmptyItems.INSTANCE;
                // The labeled block lets a missing stats key exit early, leaving stats empty.
                load: {
                    Object loaded;
                    try {
                        SharedPreferences prefs = repository2.prefs;
                        String key = repository2.accountStore.statsKey();
                        if (key == null) {
                            break load;
                        }
                        String json = prefs.getString(key, "[]");
                        // A null stored string falls back to an empty JSON array.
                        ArrayList all = WatchStatsRepository.parseStats(json != null ? json : "[]");
                        ArrayList recent = new ArrayList<>();
                        loaded = recent;
                        for (Object item : all) {
                            DailyStats entry = (DailyStats) item;
                            // Keeps entries dated from 30 days before str up to and including str.
                            // compareTo is a plain string comparison, which matches date order for
                            // ISO text such as LocalDate.toString produces. An unparsable str
                            // throws here, once any entry reaches this line.
                            if (entry.date.compareTo(str) <= 0) {
                                String earliest = LocalDate.parse(str).minusDays(30L).toString();
                                earliest.getClass();
                                if (entry.date.compareTo(earliest) >= 0) {
                                    recent.add(item);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any exception, including one from parsing, becomes a failure marker. The
                        // check below then leaves stats empty.
                        loaded = new ResultFailure(e);
                    }
                    if (!(loaded instanceof ResultFailure)) {
                        stats = loaded;
                    }
                }
                hideDialog = ResultUtils2.mutableStateOf(stats);
                composer.updateRememberedValue(hideDialog);
            }
            FieldState sevenDayData$delegate = (FieldState) hideDialog;

            boolean changed6 = composer.changed(str2);

            Object selectedSlot = composer.rememberedValue();
            if (changed6 || selectedSlot == empty) {
                // A nullable state, null at first, that is shared by the watch effect and the
                // card.
                selectedSlot = ResultUtils2.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            FieldState payment3dsRedirectUrl$delegate = (FieldState) selectedSlot;


            boolean changed8 = composer.changed(str2) | strFlags == 4;

            Object payment3dsInProgress = composer.rememberedValue();
            if (changed8 || payment3dsInProgress == empty) {
                // Starts as true when no stats were loaded. It is recomputed only when the account
                // or str changes, because strFlags == 4 marks a change to str.
                payment3dsInProgress = ResultUtils2.mutableStateOf(((List<?>) sevenDayData$delegate.getValue()).isEmpty());
                composer.updateRememberedValue(payment3dsInProgress);
            }
            FieldState loadingMessage$delegate = (FieldState) payment3dsInProgress;


            boolean changed13 = composer.changed(str2);

            Object activeSubscription = composer.rememberedValue();
            if (changed13 || activeSubscription == empty) {
                activeSubscription = new ActionHandler(0);
                composer.updateRememberedValue(activeSubscription);
            }
            ActionHandler actions = (ActionHandler) activeSubscription;

            boolean changed9 = composer.changed(str2);

            Object state10 = composer.rememberedValue();
            if (changed9 || state10 == empty) {
                state10 = ResultUtils2.mutableStateOf("");
                composer.updateRememberedValue(state10);
            }
            FieldState readyToFinalize$delegate = (FieldState) state10;
            LifecycleOwner current = (LifecycleOwner) composer.consume(LifecycleLocals.OWNER);


            boolean lifecycleDependency = (composer.changed(actions) | composer.changedInstance(current));

            Object lifecycleObserver = composer.rememberedValue();
            if (lifecycleDependency || lifecycleObserver == empty) {
                // The observer is bound to the current lifecycle owner and to actions. It is
                // rebuilt when either of them changes.
                lifecycleObserver = new LifecycleHandler(6, current, actions);
                composer.updateRememberedValue(lifecycleObserver);
            }

            // The disposable effect restarts when the owner or the account id changes.
            ComposableLambdaFactory.disposableEffect(current, str2, (EffectCallback) lifecycleObserver, composer);

            // The launched effect restarts whenever the account, the date, the int value of
            // actions, the owner or the watch mode changes.
            Object[] effectKeys = new Object[]{str2, str, actions.getIntValue(), current, (String) watchMode$delegate.getValue()};
            boolean subscriptionSetupDep = composer.changed(watchMode$delegate) | composer.changedInstance(current) | composer.changed(payment3dsRedirectUrl$delegate) | composer.changed(sevenDayData$delegate) | composer.changedInstance(repository2) | strFlags == 4 | composer.changed(loadingMessage$delegate);


            Object subscriptionSetup = composer.rememberedValue();
            if (subscriptionSetupDep || subscriptionSetup == empty) {
                WatchEffect watchEffect = new WatchEffect(current, watchMode$delegate, repository2, str, payment3dsRedirectUrl$delegate, sevenDayData$delegate, loadingMessage$delegate, null, 6);
                composer.updateRememberedValue(watchEffect);
                subscriptionSetup = watchEffect;
            }
            ComposableLambdaFactory.launchedEffect(effectKeys, (SuspendFunction2) subscriptionSetup, composer);

            // Keeps the first entry for each sourceId, in list order. HashSet.add returns false
            // for a sourceId it has already seen, so later duplicates are dropped.
            Iterable<DailyStats> distinctAccounts = (List<DailyStats>) sevenDayData$delegate.getValue();
            HashSet activeAccountId = new HashSet<>();
            ArrayList<DailyStats> settingsList = new ArrayList<>();

            for (DailyStats settings : distinctAccounts) {
                if (activeAccountId.add(settings.sourceId)) {
                    settingsList.add(settings);
                }
            }

            DailyStats user3dsScreen;
            Iterator<DailyStats> iterator = settingsList.iterator();
            // Selects the distinct entry whose sourceId equals the id held in
            // readyToFinalize$delegate. If none matches, the first distinct entry is used, or null
            // when the list is empty.
            while (true) {
                if (!iterator.hasNext()) {
                    user3dsScreen = null;
                    break;
                }
                user3dsScreen = iterator.next();
                if (user3dsScreen.sourceId.equals((String) readyToFinalize$delegate.getValue())) {
                    break;
                }
            }

            DailyStats selectedStats = user3dsScreen;
            if (selectedStats == null) {
                selectedStats = (DailyStats) ListUtils.firstOrNull(settingsList);
            }

            // Finds the entry for the selected source dated exactly str. The result is null when
            // there is no selection or no entry for that day, because String.equals(null) is
            // false.
            DailyStats currentStatisticsState;
            Iterator<DailyStats> iterator2 = ((List<DailyStats>) sevenDayData$delegate.getValue()).iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    currentStatisticsState = null;
                    break;
                }
                currentStatisticsState = iterator2.next();
                DailyStats settings = currentStatisticsState;

                if (settings.sourceId.equals((String) (selectedStats != null ? selectedStats.sourceId : null)) && settings.date.equals(str)) {
                    break;
                }
            }

            DailyStats todayStatsValue = currentStatisticsState;
            Object lastRefreshTime = composer.rememberedValue();
            // These two flags are remembered without keys, so they survive account changes.
            // statsRefreshing being true shows the dialog further down.
            if (lastRefreshTime == empty) {
                lastRefreshTime = ResultUtils2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(lastRefreshTime);
            }

            FieldState todayStats = (FieldState) lastRefreshTime;
            Object refreshJob = composer.rememberedValue();
            if (refreshJob == empty) {
                refreshJob = ResultUtils2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshJob);
            }

            FieldState statsRefreshing = (FieldState) refreshJob;
            // An integer formatter for the default locale, created again on each recomposition.
            NumberFormat numberFormat = NumberFormat.getIntegerInstance();


            // In hidden mode only a toggle is drawn, and its action is built from the preferences,
            // the account id and the mode state. The function then returns early with its own
            // restart block.
            if (ObjectUtils.areEqual((String) watchMode$delegate.getValue(), "hidden")) {
                composer.startReplaceableGroup(-1049003027);

                boolean createUniqId = ((composer.changed(watchMode$delegate) | composer.changedInstance(sharedPreferences2)) | composer.changed(str2));

                Object changeWatchModeAction = composer.rememberedValue();
                if (createUniqId || changeWatchModeAction == empty) {
                    changeWatchModeAction = new ItemSaver(sharedPreferences2, str2, watchMode$delegate, 12);
                    composer.updateRememberedValue(changeWatchModeAction);
                }

                int i10 = (i4 & 112) | 805306368;
                Anims.toggle((Action) changeWatchModeAction, composeModifier, false, null, null, null, ComposableLambdaFactory.showButtonContent, composer, i10, 508);
                composer.endNode(false);
                RestartScope endRestartGroup2 = composer.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.block = new ClientBackgroundTask(str, composeModifier, z2, i, i2, 1);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1048851189);
            composer.endNode(false);


            // Otherwise the card is drawn on composeModifier with rounded corners of 18. Its
            // content receives the distinct list, today's entry, the selection and the states
            // above.
            Anims.card(composeModifier, ComposeShapes.rounded(18.0f), ColorHelpers.cardColors(ColorHelpers.color(4279835674L), ColorHelpers.color(4294441719L), 0L, 0L, composer, 24630, 12), null,
                    ComposableLambdaFactory.composableLambda(-1581818875, new WatchStatsScreen(settingsList, todayStatsValue, selectedStats, z2, actions, str, resetDialog$delegate, watchMode$delegate, sharedPreferences2, str2, statsRefreshing, loadingMessage$delegate, todayStats, readyToFinalize$delegate, numberFormat, payment3dsRedirectUrl$delegate, sevenDayData$delegate), composer), composer, ((i4 >> 3) & 14) | 196608, 24);
            // The dialog shows while statsRefreshing is true. Its dismiss action is remembered
            // once and is handed that same state.
            boolean shouldShowAlertDialog = (Boolean) statsRefreshing.getValue();
            if (shouldShowAlertDialog) {
                composer.startReplaceableGroup(381958448);


                Object dialogueDismissFunc = composer.rememberedValue();
                if (dialogueDismissFunc == empty) {
                    dialogueDismissFunc = new FunctionReference2(8, statsRefreshing);
                    composer.updateRememberedValue(dialogueDismissFunc);
                }
                PaymentIcons.show((Action) dialogueDismissFunc, ComposableLambdaFactory.composableLambda(2139982540, new CollapsedLambda(16, statsRefreshing), composer), null, null, null, ComposableLambdaFactory.dialogTitle, ComposableLambdaFactory.dialogText, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);

                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(-1043212661);
                composer.endNode(false);
            }

        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup3 = composer.endRestartGroup();
        if (endRestartGroup3 != null) {
            endRestartGroup3.block = new ClientBackgroundTask(str, composeModifier, z2, i, i2, 2);
        }
    }


    /**
     * Updates the state first, so the UI changes at once. It then writes the same value under
     * watch-mode- plus the account id. SharedPreferences.apply writes in the background and
     * reports no error.
     */
    public static final void saveWatchMode(SharedPreferences sharedPreferences, String str, FieldState fieldState, String str2) {
        fieldState.setValue(str2);
        sharedPreferences.edit().putString("watch-mode-".concat(str), str2).apply();
    }

    /**
     * Appends the name and then the trimmed value as two consecutive entries, so names sit at even
     * indexes and values at odd ones. The name is neither trimmed nor checked.
     */
    public static final void addField(PathBuilder builder, String name, String value) {
        builder.getClass();
        name.getClass();
        value.getClass();
        ArrayList arrayList = builder.namesAndValues;
        arrayList.add(name);
        arrayList.add(StringUtils.trim(value).toString());
    }

    public static final HeaderFields build(PathBuilder builder) {
        builder.getClass();
        // toArray with a zero-length array returns a new array, so later adds to the builder do
        // not change the built fields.
        return new HeaderFields((String[]) builder.namesAndValues.toArray(new String[0]));
    }

    public static final String nameAt(HeaderFields headerFields, int i) {
        headerFields.getClass();
        // The name of pair i is at index 2*i; for i = 1 that is index 2. Out of range, getOrNull
        // gives null and logError receives a message such as name[1].
        String str = (String) ArrayUtils.getOrNull(i * 2, headerFields.namesAndValues);
        if (str != null) {
            return str;
        }
        Preconditions.logError(CommonUtils.buildStringWithIntAndChar("name[", i, ']'));
        return null;
    }

    public static final PathBuilder toBuilder(HeaderFields headerFields) {
        headerFields.getClass();
        // Copies every name and value into a fresh builder, so edits to the builder leave
        // headerFields unchanged.
        PathBuilder sb = new PathBuilder(0, (byte) 0);
        String[] strArr = headerFields.namesAndValues;
        strArr.getClass();
        List asList = Arrays.asList(strArr);
        asList.getClass();
        sb.namesAndValues.addAll(asList);
        return sb;
    }

    public static final String valueAt(HeaderFields headerFields, int i) {
        headerFields.getClass();
        // The value of pair i is at index 2*i+1; for i = 1 that is index 3. Out of range, logError
        // receives a message such as value[1].
        String str = (String) ArrayUtils.getOrNull((i * 2) + 1, headerFields.namesAndValues);
        if (str != null) {
            return str;
        }
        Preconditions.logError(CommonUtils.buildStringWithIntAndChar("value[", i, ']'));
        return null;
    }

    /**
     * An empty name goes to warn, and the method returns without throwing. Any other name must
     * consist only of characters from '!' to '~', so a space, a control character or non-ASCII
     * text is rejected.
     */
    public static final void checkName(String name) {
        name.getClass();
        if (name.length() <= 0) {
            Preconditions.warn("name is empty");
            return;
        }

        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            if ('!' <= charAt && charAt < 127) {
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Unexpected char 0x");
                ObjectUtils.checkRadix(16);
                // Shows the offending char in hex, padded to at least two digits: a tab gives 0x09
                // and a space gives 0x20.
                String hexString = Integer.toString(charAt, 16);
                hexString.getClass();
                if (hexString.length() < 2) {
                    hexString = "0".concat(hexString);
                }
                StringBuilder append = sb.append(hexString).append(" at ").append(i).append(" in header name: ").append(name);
                throw new IllegalArgumentException(append.toString().toString());
            }
        }

    }


    /**
     * Values allow a tab plus the characters from space to '~', so a space is allowed here but not
     * in a name. str2 is the header name, used only in the message.
     */
    public static final void checkValue(String str, String str2) {
        int i;
        str.getClass();
        str2.getClass();
        int length = str.length();
        for (int i2 = 0; i2 < length; i2 = i) {
            char charAt = str.charAt(i2);
            i = i2 + 1;
            if (charAt == '\t' || (' ' <= charAt && charAt < 127)) {
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Unexpected char 0x");
                ObjectUtils.checkRadix(16);
                String hexString = Integer.toString(charAt, 16);
                hexString.getClass();
                if (hexString.length() < 2) {
                    hexString = "0".concat(hexString);
                }
                StringBuilder append = sb.append(hexString).append(" at ").append(i2).append(" in ").append(str2).append(" value");
                // The offending value is added to the message only when HeaderChecks.isEmpty on
                // the name is false.
                append.append(HeaderChecks.isEmpty(str2) ? "" : ": ".concat(str));
                throw new IllegalArgumentException(append.toString().toString());
            }
        }
    }


    /**
     * Packs a lead byte and one following byte into an incomplete-sequence state. The lead must be
     * at most -12 (0xF4) and the next byte at most -65 (0xBF, a continuation byte); otherwise the
     * result is -1. For -30 and -126 the result is -30 ^ (-126 << 8) = 0x7DE2.
     */
    public static int packTwoBytes(int i2, int i3) {
        int i = i2 <= -12 && i3 <= -65 ? (i2 ^ (i3 << 8)) : -1;
        return i;
    }

    /**
     * tailByte1 is one past the lead byte and tailByte2 is the end, so their gap counts the bytes
     * after the lead. A gap of 0 returns the lead itself, or -1 above 0xF4; 1 packs two bytes; 2
     * packs three bytes with shifts of 8 and 16. The calls in validateUtf8 only pass gaps from 0
     * to 2.
     */
    public static int decodeTail(byte[] bArr, int tailByte1, int tailByte2) {
        byte b = bArr[tailByte1 - 1];
        switch (tailByte2 - tailByte1) {
            case 0:
                return b > -12 ? -1 : b;
            case 1:
                return packTwoBytes(b, bArr[tailByte1]);
            case 2:
                byte b2 = bArr[tailByte1];
                byte b3 = bArr[tailByte1 + 1];
                if (b <= -12 && b2 <= -65 && b3 <= -65) {
                    return (b3 << 16) ^ (b2 << 8) ^ b;
                }
                return -1;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Checks the UTF-8 bytes in [start, end): returns 0 when well-formed, -1 when malformed,
     * or a state value describing an incomplete sequence at the end.
     */
    public static int validateUtf8(byte[] bArr, int start, int end) {
        int i;
        // The fast path skips leading ASCII bytes. A range that is all ASCII is valid at once.
        while (start < end && bArr[start] >= 0) {
            start++;
        }
        if (start >= end) {
            return 0;
        }

        while (start < end) {
            byte b = bArr[start];
            if (b >= 0) {
                i = start + 1;
            } else if (b < -32) {
                if (start + 1 >= end) {
                    // Only the lead fits before end, so its byte value is returned as the
                    // incomplete state.
                    return b;
                }
                if (b >= -62) {
                    i = start + 2;
                    if (bArr[start + 1] <= -65) {
                        start = i;
                        continue;
                    }
                }
                return -1;
            } else if (b < -16) {
                if (start + 2 >= end) {
                    return decodeTail(bArr, start + 1, end);
                }
                byte b2 = bArr[start + 1];
                if (b2 <= -65 && ((b != -32 || b2 >= -96) && (b != -19 || b2 < -96))) {
                    i = start + 3;
                    if (bArr[start + 2] <= -65) {
                        start = i;
                        continue;
                    }
                }
                return -1;
            } else {
                // For a four-byte lead, the shift test passes only when the lead and the second
                // byte keep the code point within U+10000..U+10FFFF. This also rejects leads of
                // 0xF5 and above.
                if (start + 3 >= end) {
                    return decodeTail(bArr, start + 1, end);
                }
                byte b3 = bArr[start + 1];
                if (b3 <= -65 && (((b << 28) + (b3 + 112)) >> 30) == 0 && bArr[start + 2] <= -65) {
                    i = start + 4;
                    if (bArr[start + 3] <= -65) {
                        start = i;
                        continue;
                    }
                }
                return -1;
            }
            // Only the ASCII branch reaches this line; it advances by one byte.
            start = i;
        }
        return 0;
    }

}
