/*
 * Renders the tab content area of the assistant screen inside a box scope. It builds one outer box
 * aligned top-start, then one box per visible tab, and fills each tab box with one of four screens
 * chosen by the tab's ordinal. The constructor only stores the state holders, the view model and
 * the back action. invoke reads their current values on every call and passes them on with
 * callbacks bound to view-model methods. Every visible tab is built on each call, and only the
 * selected one gets alpha 1. Callback objects are kept in composer slots and reused until the
 * inputs they capture change.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.UserProfile;
import com.telritec.fitbuddy.data.model.NutritionReview;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only final references and keeps no data of its own. All changing values live in the
 * FieldState and ValueProvider holders, which invoke reads again on every call, so a reused
 * instance still shows current data.
 */
public final class ScreenContent implements ComposableFunction {
    /**
     * Read as a Set of Tab. A tab missing from this set gets no box, no callbacks and no screen. A
     * tab that is present but not selected is still fully built.
     */
    public final FieldState visibleTabs;
    /**
     * Compared by identity with each Tab to pick the opaque box. The progress tab's two
     * StateAction callbacks and the nutrition tab's ActionLambda also capture the holder itself.
     */
    public final FieldState selectedTab;
    /**
     * Receiver of every method reference built in invoke. Each callback that captures it is
     * rebuilt when composer.i on it reports true.
     */
    public final AssistantViewModel viewModel;
    /**
     * Never called directly here. Only the diary and nutrition tabs wrap it, with pendingFoodLog,
     * into ActionPair callbacks, and the diary tab also into a ContentLambda.
     */
    public final Action onBack;
    /**
     * Forwarded unchanged, and only to the nutrition panel.
     */
    public final NutritionReview.Week week;
    /**
     * The nutrition, diary and progress tabs get its current String value. The nutrition tab's
     * ActionLambda also captures the holder.
     */
    public final FieldState selectedDate;
    /**
     * Forwarded unchanged, and only to the diary timeline.
     */
    public final boolean isReadOnly;
    /**
     * The diary tab passes its current String value and also captures the holder in ItemSlot along
     * with the view model.
     */
    public final FieldState selectedDateKey;
    /**
     * Holds a NutritionState whose profile field may be null. The progress tab handles that by
     * passing a null target weight and the "RECOMP" goal.
     */
    public final ValueProvider profileState;
    /**
     * Read as a List and passed to the nutrition, progress and body measurement tabs.
     */
    public final ValueProvider measurementHistory;
    /**
     * Read as a NutritionWorkspace by the nutrition and diary tabs.
     */
    public final ValueProvider workspaceState;
    /**
     * Declared as FieldState but read through a ValueProvider local. Its List value goes to the
     * nutrition and progress tabs.
     */
    public final FieldState foodLogs;
    /**
     * Read as a Map by the nutrition and diary tabs.
     */
    public final ValueProvider dailyTotals;
    /**
     * Holds a TargetPlanState. Only the nutrition tab reads it, for its busy flag and its message.
     */
    public final FieldState targetPlanState;
    /**
     * Holds a SettingsState. Its animation choices and forceShowLoadingAnimations flag are read by
     * all four screen branches, and nothing here writes it.
     */
    public final FieldState settingsState;
    /**
     * Never read here. It is only captured by StateAction and ValueAction callbacks in the
     * nutrition, diary and progress tabs.
     */
    public final FieldState selectedFood;
    /**
     * Captured, with onBack, by ActionPair and ContentLambda callbacks in the diary and nutrition
     * tabs.
     */
    public final FieldState pendingFoodLog;
    /**
     * Captured only by ValueAction callbacks: kind 17 in the diary tab and kind 20 in the
     * nutrition tab.
     */
    public final FieldState pendingWorkout;
    /**
     * Captured only by StateAction callbacks: kind 1 in the diary tab and kind 7 in the nutrition
     * tab.
     */
    public final FieldState pendingAction;
    /**
     * Read as a List by the diary tab only.
     */
    public final ValueProvider historyWeeks;
    public final ValueProvider historyEntries;
    /**
     * Read as a Map and passed only to the progress screen.
     */
    public final FieldState exerciseDetails;
    /**
     * This holder and the four that follow are read as Lists and go only to the progress screen.
     */
    public final ValueProvider calorieTrend;
    public final ValueProvider macroTrend;
    public final ValueProvider weightTrend;
    public final ValueProvider streakDays;
    public final ValueProvider insights;
    /**
     * Read as a String for the progress screen.
     */
    public final ValueProvider statusText;
    /**
     * Read as a ScreenState for the progress screen.
     */
    public final ValueProvider progressState;
    /**
     * Read as a Boolean by both the progress and body measurement branches.
     */
    public final ValueProvider hasProgress;
    /**
     * Captured only by the progress tab's StateAction of kind 4, never read here.
     */
    public final FieldState insightExpanded;
    public final ValueProvider latestMeasurement;
    /**
     * Only its size is used. The body measurement tab gets the count, not the elements.
     */
    public final ValueProvider measurementList;
    public final ValueProvider chartState;
    /**
     * Captured only by a SettingsAction together with analyticsMonth and analyticsYear. That
     * action is created once when its slot is empty.
     */
    public final e55 scrollState;
    public final FieldState analyticsMonth;
    public final FieldState analyticsYear;
    /**
     * Captured only by the body measurement tab's StateAction of kind 5.
     */
    public final FieldState workoutDetail;

    /**
     * Stores each argument as given, without checks or copies. Every state argument is typed
     * FieldState while many fields are ValueProvider, so FieldState must be assignable to
     * ValueProvider for this to compile.
     */
    public ScreenContent(FieldState visibleTabs, FieldState selectedTab, AssistantViewModel viewModel, Action onBack, NutritionReview.Week week, FieldState selectedDate, boolean isReadOnly, FieldState selectedDateKey, FieldState profileState, FieldState measurementHistory, FieldState workspaceState, FieldState foodLogs, FieldState dailyTotals, FieldState targetPlanState, FieldState settingsState, FieldState selectedFood, FieldState pendingFoodLog, FieldState pendingWorkout, FieldState pendingAction, FieldState historyWeeks, FieldState historyEntries, FieldState exerciseDetails, FieldState calorieTrend, FieldState macroTrend, FieldState weightTrend, FieldState streakDays, FieldState insights, FieldState statusText, FieldState progressState, FieldState hasProgress, FieldState insightExpanded, FieldState latestMeasurement, FieldState measurementList, FieldState chartState, e55 scrollState, FieldState analyticsMonth, FieldState analyticsYear, FieldState workoutDetail) {
        this.visibleTabs = visibleTabs;
        this.selectedTab = selectedTab;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.week = week;
        this.selectedDate = selectedDate;
        this.isReadOnly = isReadOnly;
        this.selectedDateKey = selectedDateKey;
        this.profileState = profileState;
        this.measurementHistory = measurementHistory;
        this.workspaceState = workspaceState;
        this.foodLogs = foodLogs;
        this.dailyTotals = dailyTotals;
        this.targetPlanState = targetPlanState;
        this.settingsState = settingsState;
        this.selectedFood = selectedFood;
        this.pendingFoodLog = pendingFoodLog;
        this.pendingWorkout = pendingWorkout;
        this.pendingAction = pendingAction;
        this.historyWeeks = historyWeeks;
        this.historyEntries = historyEntries;
        this.exerciseDetails = exerciseDetails;
        this.calorieTrend = calorieTrend;
        this.macroTrend = macroTrend;
        this.weightTrend = weightTrend;
        this.streakDays = streakDays;
        this.insights = insights;
        this.statusText = statusText;
        this.progressState = progressState;
        this.hasProgress = hasProgress;
        this.insightExpanded = insightExpanded;
        this.latestMeasurement = latestMeasurement;
        this.measurementList = measurementList;
        this.chartState = chartState;
        this.scrollState = scrollState;
        this.analyticsMonth = analyticsMonth;
        this.analyticsYear = analyticsYear;
        this.workoutDetail = workoutDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are cast in call order. A wrong type throws
        // ClassCastException, and a null third argument throws NullPointerException when it is
        // unboxed.
        cv3 boxScope = (cv3) obj;
        g02 composer = (g02) obj2;
        int intValue = (Integer) obj3;
        // The same alignment key is passed to both bw.c calls, the one for the outer box and the
        // one for each tab box.
        AlignmentKey alignmentKey = AppHelper.TopStartAlignment;
        // When both bits of mask 6 are clear, one of them is set from composer.g(boxScope): 4 if
        // it reports true, 2 otherwise. An input of 0 becomes 4 or 2, and an input of 6 is left
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxScope) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal exactly 18. Input 16
        // with composer.g false becomes 18, so 18&19 is 18 and the result is false. Input 20 gives
        // 20&19 = 16, so the result is true.
        if (composer.T(intValue & 1, (intValue & 19) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The box scope is applied to the bare companion, and the result is materialized
            // against the composer before it is set as the outer node's modifier.
            ComposeModifier applyBoxScope = ListsKt.applyBoxScope(modifierCompanion, boxScope);
            u73 boxMeasurePolicy = bw.c(alignmentKey, false);
            // Hashes the composer's T field to an int. It is boxed below and set as the node's
            // SetCompositeKeyHash value.
            int hashCode = Long.hashCode(composer.T);
            Composer2 composer2 = composer.m();
            ComposeModifier materialize = ListsKt.materialize(composer, applyBoxScope);
            ComposeNodeHelper.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
            composer.g0();
            // composer.S picks between composer.l with the ComposeNode.Constructor factory and
            // composer.p0(). The five set calls after it run on either path.
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.p0();
            }
            // The measure policy, composition locals, key hash, init step and modifier are set in
            // this order, both here and for each tab box. A new node should follow the same
            // sequence.
            ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer, boxMeasurePolicy);
            ComposeNodeUpdate.set(ComposeNode.SetCompositionLocals, composer, composer2);
            Integer hashBoxed = hashCode;
            ComposeNodeUpdate.set(ComposeNode.SetCompositeKeyHash, composer, hashBoxed);
            ComposeNodeUpdate.init(composer, ComposeNode.Init);
            ComposeNodeUpdate.set(ComposeNode.SetModifier, composer, materialize);
            // Paired with the q(false) after the loop. All per-tab work happens between these two
            // calls.
            composer.c0(192629317);
            // Every visible tab gets its own box; only the selected one is drawn opaque.
            for (Tab tab : (Iterable<Tab>) Tab.ENTRIES) {
                // Tabs are taken in Tab.ENTRIES order, and any tab not in the visible set is
                // skipped entirely. An empty set leaves the outer box with no tab box at all.
                if (((Set) this.visibleTabs.getValue()).contains(tab)) {
                    FieldState fieldState = this.selectedTab;
                    // This is an identity test, so at most one tab matches. If selectedTab holds a
                    // hidden tab or null, every box built on this call gets alpha 0.
                    boolean z = tab == fieldState.getValue();
                    ComposeModifier fillModifier = androidx.compose.foundation.layout.b.c;
                    // 1.0 for the selected tab and 0.0 for the rest. Unselected tabs are still
                    // built and given their screens; they are only made fully transparent.
                    float f = z ? 1.0f : 0.0f;
                    ComposeModifier composeModifierD = fillModifier.d(new AlphaValue(f));
                    // WorkspaceUpdate captures z. It is rebuilt when composer.h(z) reports true or
                    // the slot still holds EMPTY; otherwise the stored instance is reused.
                    boolean zH = composer.h(z);
                    Object objCache4 = composer.Q();
                    EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
                    if (zH || objCache4 == emptyMarker) {
                        objCache4 = new WorkspaceUpdate(7, z);
                        composer.m0(objCache4);
                    }
                    // Wraps the alpha modifier with the cached WorkspaceUpdate of kind 7, which
                    // captures whether this tab is the selected one.
                    ComposeModifier composeModifierD2 = Alignment2.onLayoutChanged(composeModifierD, (ey1) objCache4);
                    ComposeModifier inputModifier;
                    // Both branches call c0 with their own key and then q(false), so the two paths
                    // stay structurally distinct. The selected path adds nothing and keeps the
                    // bare companion.
                    if (z) {
                        composer.c0(2143334247);
                        composer.q(false);
                        inputModifier = modifierCompanion;
                    } else {
                        composer.c0(2143334998);
                        // FoodDaoLambda of kind 21 captures nothing, so it is created only while
                        // the slot is empty and has no change check.
                        Object objCache5 = composer.Q();
                        if (objCache5 == emptyMarker) {
                            objCache5 = new FoodDaoLambda(21);
                            composer.m0(objCache5);
                        }
                        // Only unselected tabs get this extra hu4.a modifier. The selected tab's
                        // modifier chain lacks it.
                        inputModifier = hu4.a(modifierCompanion, (ey1) objCache5);
                        composer.q(false);
                    }
                    // The per-tab chain is alpha, then the layout callback, then the extra
                    // modifier. This combined chain is what materialize receives for the tab box.
                    ComposeModifier tabModifier = composeModifierD2.d(inputModifier);
                    // Same node setup as the outer box, repeated for this tab's box with the
                    // per-tab modifier.
                    u73 boxMeasurePolicy2 = bw.c(alignmentKey, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    Composer2 composer22 = composer.m();
                    ComposeModifier materialize2 = ListsKt.materialize(composer, tabModifier);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeNode.Constructor;
                    composer.g0();
                    if (composer.S) {
                        composer.l(composeNodeFactory2);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer, boxMeasurePolicy2);
                    ComposeNodeUpdate.set(ComposeNode.SetCompositionLocals, composer, composer22);
                    Integer hashBoxed2 = hashCode2;
                    ComposeNodeUpdate.set(ComposeNode.SetCompositeKeyHash, composer, hashBoxed2);
                    ComposeNodeUpdate.init(composer, ComposeNode.Init);
                    ComposeNodeUpdate.set(ComposeNode.SetModifier, composer, materialize2);
                    // The ordinal picks the screen: 0 is the nutrition panel, 1 the diary
                    // timeline, 2 progress insights and 3 body measurements. Reordering Tab's
                    // entries changes which screen each tab shows.
                    int iOrdinal = tab.ordinal();
                    // These locals are read once per tab so every branch uses the same references.
                    // The settings holder is read through fieldState3.
                    AssistantViewModel assistantViewModel = this.viewModel;
                    Action action = this.onBack;
                    FieldState fieldState2 = this.selectedDate;
                    ValueProvider valueProvider = this.profileState;
                    ValueProvider valueProvider2 = this.measurementHistory;
                    ValueProvider valueProvider3 = this.workspaceState;
                    ValueProvider foodLogsProvider = this.foodLogs;
                    ValueProvider valueProvider4 = this.dailyTotals;
                    ValueProvider fieldState3 = this.settingsState;
                    FieldState selectedFoodState = this.selectedFood;
                    FieldState fieldState4 = this.pendingFoodLog;
                    FieldState fieldState5 = this.pendingWorkout;
                    FieldState fieldState6 = this.pendingAction;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            // hasProgress is read by both the progress branch and the body
                            // measurement branch.
                            ValueProvider valueProvider5 = this.hasProgress;
                            if (iOrdinal != 2) {
                                if (iOrdinal != 3) {
                                    // Reached for any ordinal above 3. It calls g.b() and returns
                                    // null from invoke instead of xs5.a.
                                    composer.c0(-1762804554);
                                    composer.q(false);
                                    g.b();
                                    return null;
                                } else {
                                    // Body measurement tab. The profile may be null and is passed
                                    // to the view as is.
                                    composer.c0(-1762622362);
                                    UserProfile userProfile = ((NutritionState) valueProvider.getValue()).profile;
                                    BodyMeasurement bodyMeasurement = (BodyMeasurement) this.latestMeasurement.getValue();
                                    List list = (List) valueProvider2.getValue();
                                    // Passes only the element count. An empty list passes 0.
                                    int size = ((List) this.measurementList.getValue()).size();
                                    ChartState chartState = (ChartState) this.chartState.getValue();
                                    boolean zBooleanValue = ((Boolean) valueProvider5.getValue()).booleanValue();
                                    // Both settings values are read from a fresh getValue call
                                    // each, not from a single snapshot.
                                    String str = ((SettingsState) fieldState3.getValue()).insightAnimationChoice;
                                    boolean z2 = ((SettingsState) fieldState3.getValue()).forceShowLoadingAnimations;
                                    // Each view-model reference below follows the same rule. It is
                                    // rebuilt when composer.i(assistantViewModel) reports true or
                                    // the slot still holds EMPTY, so BodyMeasurementView gets the
                                    // same callback objects while the view model stays the same.
                                    boolean zI = composer.i(assistantViewModel);
                                    Object objCache6 = composer.Q();
                                    if (zI || objCache6 == emptyMarker) {
                                        // The descriptor shows saveProfile taking a nullable
                                        // Double and two Strings.
                                        objCache6 = new ProfileSaveReference(3, assistantViewModel, AssistantViewModel.class, "saveProfile", "saveProfile(Ljava/lang/Double;Ljava/lang/String;Ljava/lang/String;)V", 0, 6);
                                        composer.m0(objCache6);
                                    }
                                    ComposableFunction functionValue = (ComposableFunction) ((FunctionValue) objCache6);
                                    boolean zI2 = composer.i(assistantViewModel);
                                    Object objCache7 = composer.Q();
                                    if (zI2 || objCache7 == emptyMarker) {
                                        // saveDailyTargets takes four ints. The reference is then
                                        // cast to QuadFunction to match.
                                        objCache7 = new DailyTargetsReference(4, 0, AssistantViewModel.class, assistantViewModel, "saveDailyTargets", "saveDailyTargets(IIII)V");
                                        composer.m0(objCache7);
                                    }
                                    QuadFunction functionValue2 = (QuadFunction) ((FunctionValue) objCache7);
                                    boolean zI3 = composer.i(assistantViewModel);
                                    Object objCache8 = composer.Q();
                                    if (zI3 || objCache8 == emptyMarker) {
                                        objCache8 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "addMeasurement", "addMeasurement(Lcom/telritec/fitbuddy/data/database/BodyMeasurement;)V", 0, 14);
                                        composer.m0(objCache8);
                                    }
                                    ey1 function1 = (ey1) ((FunctionValue) objCache8);
                                    boolean zI4 = composer.i(assistantViewModel);
                                    Object objCache9 = composer.Q();
                                    if (zI4 || objCache9 == emptyMarker) {
                                        objCache9 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "deleteMeasurement", "deleteMeasurement(Lcom/telritec/fitbuddy/data/database/BodyMeasurement;)V", 0, 15);
                                        composer.m0(objCache9);
                                    }
                                    ey1 function12 = (ey1) ((FunctionValue) objCache9);
                                    boolean zI5 = composer.i(assistantViewModel);
                                    Object objCache10 = composer.Q();
                                    if (zI5 || objCache10 == emptyMarker) {
                                        // requestTargetPlan takes an int, two doubles and three
                                        // Strings, and the reference is cast to SuspendFunction6.
                                        objCache10 = new TargetPlanRequestReference(6, 0, AssistantViewModel.class, assistantViewModel, "requestTargetPlan", "requestTargetPlan(IDDLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
                                        composer.m0(objCache10);
                                    }
                                    SuspendFunction6 suspendFunction6 = (SuspendFunction6) ((FunctionValue) objCache10);
                                    boolean zI6 = composer.i(assistantViewModel);
                                    Object objCache11 = composer.Q();
                                    if (zI6 || objCache11 == emptyMarker) {
                                        // applyTargetPlan takes a TargetPlanResponse, an int, two
                                        // doubles, a nullable Double, two Strings and a boolean.
                                        objCache11 = new TargetPlanApplyReference(8, 0, AssistantViewModel.class, assistantViewModel, "applyTargetPlan", "applyTargetPlan(Lcom/telritec/fitbuddy/data/model/TargetPlanResponse;IDDLjava/lang/Double;Ljava/lang/String;Ljava/lang/String;Z)V");
                                        composer.m0(objCache11);
                                    }
                                    TargetPlanFunction targetPlanFunction = (TargetPlanFunction) ((FunctionValue) objCache11);
                                    boolean zI7 = composer.i(assistantViewModel);
                                    Object objCache12 = composer.Q();
                                    if (zI7 || objCache12 == emptyMarker) {
                                        // dismissTargetPlan takes no arguments, so it is cast to
                                        // Action.
                                        objCache12 = new ScreenActionFunction(0, assistantViewModel, AssistantViewModel.class, "dismissTargetPlan", "dismissTargetPlan()V", 0, 7);
                                        composer.m0(objCache12);
                                    }
                                    Action action2 = (Action) ((FunctionValue) objCache12);
                                    // SettingsAction and the StateAction below are created only
                                    // while their slots hold EMPTY. No change check is made on the
                                    // holders they capture.
                                    Object objCache13 = composer.Q();
                                    if (objCache13 == emptyMarker) {
                                        objCache13 = new SettingsAction(this.scrollState, this.analyticsMonth, this.analyticsYear, 15);
                                        composer.m0(objCache13);
                                    }
                                    Action action3 = (Action) objCache13;
                                    Object objCache14 = composer.Q();
                                    if (objCache14 == emptyMarker) {
                                        objCache14 = new StateAction(5, this.workoutDetail);
                                        composer.m0(objCache14);
                                    }
                                    // Passes eight values, then nine callbacks, then null for the
                                    // next slot. The last int ORs UserProfile.$stable with
                                    // BodyMeasurement.$stable shifted left by 3.
                                    BodyMeasurementView.render(userProfile, bodyMeasurement, list, size, chartState, zBooleanValue, str, z2, functionValue, functionValue2, function1, function12, suspendFunction6, targetPlanFunction, action2, action3, (Action) objCache14, null, composer, UserProfile.$stable | (BodyMeasurement.$stable << 3));
                                    composer.q(false);
                                }
                            } else {
                                // Progress tab. ValueAction of kind 18 captures selectedFood and
                                // is created once, while its slot is empty.
                                composer.c0(-1762686901);
                                Object objCache15 = composer.Q();
                                if (objCache15 == emptyMarker) {
                                    objCache15 = new ValueAction(18, selectedFoodState);
                                    composer.m0(objCache15);
                                }
                                ey1 function13 = (ey1) objCache15;
                                List list2 = (List) foodLogsProvider.getValue();
                                Map map = (Map) this.exerciseDetails.getValue();
                                // Both StateActions capture selectedTab (fieldState), and each is
                                // rebuilt when composer.g(fieldState) reports true.
                                boolean zG = composer.g(fieldState);
                                Object objCache16 = composer.Q();
                                if (zG || objCache16 == emptyMarker) {
                                    objCache16 = new StateAction(2, fieldState);
                                    composer.m0(objCache16);
                                }
                                Action action4 = (Action) objCache16;
                                boolean zG2 = composer.g(fieldState);
                                Object objCache17 = composer.Q();
                                if (zG2 || objCache17 == emptyMarker) {
                                    objCache17 = new StateAction(3, fieldState);
                                    composer.m0(objCache17);
                                }
                                Action action5 = (Action) objCache17;
                                List list3 = (List) this.calorieTrend.getValue();
                                List list4 = (List) this.macroTrend.getValue();
                                List list5 = (List) this.weightTrend.getValue();
                                List list6 = (List) this.streakDays.getValue();
                                List list7 = (List) this.insights.getValue();
                                List list8 = (List) valueProvider2.getValue();
                                // ProfileAction captures the profile provider itself, not its
                                // current value, and is rebuilt when composer.g on it reports
                                // true.
                                boolean zG3 = composer.g(valueProvider);
                                Object objCache18 = composer.Q();
                                if (zG3 || objCache18 == emptyMarker) {
                                    objCache18 = new ProfileAction(valueProvider, 3);
                                    composer.m0(objCache18);
                                }
                                ey1 function14 = (ey1) objCache18;
                                NutritionState nutritionState = (NutritionState) valueProvider.getValue();
                                // Null when the profile is null. Otherwise it is whatever
                                // getTargetWeightKg returns, which may also be null.
                                Double targetWeightKg = nutritionState.profile != null ? nutritionState.profile.getTargetWeightKg() : null;
                                UserProfile userProfile2 = ((NutritionState) valueProvider.getValue()).profile;
                                // Falls back to "RECOMP" when the profile is null or its goal is
                                // null. A profile whose goal is "X" passes "X" unchanged.
                                String goal = (userProfile2 == null || (goal = userProfile2.getGoal()) == null) ? "RECOMP" : goal;
                                String str2 = (String) this.statusText.getValue();
                                String value = (String) fieldState2.getValue();
                                ScreenState screenState = (ScreenState) this.progressState.getValue();
                                boolean zBooleanValue2 = ((Boolean) valueProvider5.getValue()).booleanValue();
                                String str3 = ((SettingsState) fieldState3.getValue()).insightAnimationChoice;
                                boolean z3 = ((SettingsState) fieldState3.getValue()).forceShowLoadingAnimations;
                                boolean zI8 = composer.i(assistantViewModel);
                                Object objCache19 = composer.Q();
                                if (zI8 || objCache19 == emptyMarker) {
                                    // shiftAnalyticsMonth takes one int, so the reference is cast
                                    // to a one-argument ey1.
                                    objCache19 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "shiftAnalyticsMonth", "shiftAnalyticsMonth(I)V", 0, 13);
                                    composer.m0(objCache19);
                                }
                                ey1 function15 = (ey1) ((FunctionValue) objCache19);
                                boolean zI9 = composer.i(assistantViewModel);
                                Object objCache20 = composer.Q();
                                if (zI9 || objCache20 == emptyMarker) {
                                    // requestProgressInsight and dismissProgressInsight both take
                                    // no arguments and are cast to Action.
                                    objCache20 = new ScreenActionFunction(0, assistantViewModel, AssistantViewModel.class, "requestProgressInsight", "requestProgressInsight()V", 0, 5);
                                    composer.m0(objCache20);
                                }
                                Action action6 = (Action) ((FunctionValue) objCache20);
                                Object objCache21 = composer.Q();
                                if (objCache21 == emptyMarker) {
                                    // Captures only insightExpanded and is created once, while its
                                    // slot is empty.
                                    objCache21 = new StateAction(4, this.insightExpanded);
                                    composer.m0(objCache21);
                                }
                                Action action7 = (Action) objCache21;
                                boolean zI10 = composer.i(assistantViewModel);
                                Object objCache22 = composer.Q();
                                if (zI10 || objCache22 == emptyMarker) {
                                    objCache22 = new ScreenActionFunction(0, assistantViewModel, AssistantViewModel.class, "dismissProgressInsight", "dismissProgressInsight()V", 0, 6);
                                    composer.m0(objCache22);
                                }
                                // Passes 24 values in a fixed order, then null and the composer.
                                // Any change to ProgressInsightsView's parameters needs the same
                                // reordering here.
                                ProgressInsightsView.render(function13, list2, map, action4, action5, list3, list4, list5, list6, list7, list8, function14, targetWeightKg, goal, str2, value, screenState, zBooleanValue2, str3, z3, function15, action6, action7, (Action) ((FunctionValue) objCache22), null, composer, 6);
                                composer.q(false);
                            }
                        } else {
                            // Diary tab. changeFoodTime takes a FoodLog and a long, and is cast to
                            // SuspendFunction2 further down.
                            composer.c0(1189532209);
                            boolean zI11 = composer.i(assistantViewModel);
                            Object objCache23 = composer.Q();
                            if (zI11 || objCache23 == emptyMarker) {
                                objCache23 = new ExerciseFunctionRef(2, assistantViewModel, AssistantViewModel.class, "changeFoodTime", "changeFoodTime(Lcom/telritec/fitbuddy/data/database/FoodLog;J)V", 0, 8);
                                composer.m0(objCache23);
                            }
                            FunctionValue functionValue3 = (FunctionValue) objCache23;
                            NutritionWorkspace nutritionWorkspace = (NutritionWorkspace) valueProvider3.getValue();
                            List list9 = (List) this.historyWeeks.getValue();
                            boolean zI12 = composer.i(assistantViewModel);
                            Object objCache24 = composer.Q();
                            if (zI12 || objCache24 == emptyMarker) {
                                // shiftHistoryWeek takes one int. It is passed after the
                                // historyWeeks list.
                                objCache24 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "shiftHistoryWeek", "shiftHistoryWeek(I)V", 0, 6);
                                composer.m0(objCache24);
                            }
                            FunctionValue functionValue4 = (FunctionValue) objCache24;
                            List list10 = (List) this.historyEntries.getValue();
                            FieldState dateKeyState = this.selectedDateKey;
                            String value2 = (String) dateKeyState.getValue();
                            String value3 = (String) fieldState2.getValue();
                            Map map2 = (Map) valueProvider4.getValue();
                            NutritionState nutritionState2 = (NutritionState) valueProvider.getValue();
                            // Forwarded unchanged, so the diary timeline decides how a read-only
                            // view behaves.
                            boolean z4 = this.isReadOnly;
                            boolean zI13 = composer.i(assistantViewModel);
                            Object objCache25 = composer.Q();
                            if (zI13 || objCache25 == emptyMarker) {
                                // selectDate takes a String and is later passed as function16.
                                objCache25 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "selectDate", "selectDate(Ljava/lang/String;)V", 0, 7);
                                composer.m0(objCache25);
                            }
                            FunctionValue functionValue5 = (FunctionValue) objCache25;
                            boolean zI14 = composer.i(assistantViewModel);
                            Object objCache26 = composer.Q();
                            if (zI14 || objCache26 == emptyMarker) {
                                objCache26 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "editFoodLog", "editFoodLog(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 8);
                                composer.m0(objCache26);
                            }
                            FunctionValue functionValue6 = (FunctionValue) objCache26;
                            boolean zI15 = composer.i(assistantViewModel);
                            Object objCache27 = composer.Q();
                            if (zI15 || objCache27 == emptyMarker) {
                                objCache27 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "deleteFoodLog", "deleteFoodLog(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 9);
                                composer.m0(objCache27);
                            }
                            FunctionValue functionValue7 = (FunctionValue) objCache27;
                            boolean zI16 = composer.i(assistantViewModel);
                            Object objCache28 = composer.Q();
                            if (zI16 || objCache28 == emptyMarker) {
                                objCache28 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "cloneFoodLogToToday", "cloneFoodLogToToday(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 10);
                                composer.m0(objCache28);
                            }
                            FunctionValue functionValue8 = (FunctionValue) objCache28;
                            // ItemSlot captures the view model and the date-key holder. A change
                            // reported for either one rebuilds it.
                            boolean zI17 = composer.i(assistantViewModel) | composer.g(dateKeyState);
                            Object objCache29 = composer.Q();
                            if (zI17 || objCache29 == emptyMarker) {
                                objCache29 = new ItemSlot(4, assistantViewModel, dateKeyState);
                                composer.m0(objCache29);
                            }
                            ey1 item = (ey1) objCache29;
                            ey1 function16 = (ey1) functionValue5;
                            Object objCache30 = composer.Q();
                            if (objCache30 == emptyMarker) {
                                // StateAction of kind 0 captures selectedFood and is created once,
                                // while its slot is empty.
                                objCache30 = new StateAction(0, selectedFoodState);
                                composer.m0(objCache30);
                            }
                            Action action8 = (Action) objCache30;
                            // ActionPair wraps onBack with pendingFoodLog. It is rebuilt only when
                            // composer.g(action) reports true, never on a check of pendingFoodLog.
                            boolean zG4 = composer.g(action);
                            Object objCache31 = composer.Q();
                            if (zG4 || objCache31 == emptyMarker) {
                                objCache31 = new ActionPair(action, fieldState4, 7);
                                composer.m0(objCache31);
                            }
                            Action action9 = (Action) objCache31;
                            ey1 function17 = (ey1) functionValue6;
                            ey1 function18 = (ey1) functionValue7;
                            ey1 function19 = (ey1) functionValue8;
                            ey1 function110 = (ey1) functionValue4;
                            // ContentLambda captures the view model, onBack and pendingFoodLog. It
                            // is rebuilt when the checks on the view model or onBack report true.
                            boolean zI18 = composer.i(assistantViewModel) | composer.g(action);
                            Object objCache32 = composer.Q();
                            if (zI18 || objCache32 == emptyMarker) {
                                objCache32 = new ContentLambda(assistantViewModel, action, fieldState4, 16);
                                composer.m0(objCache32);
                            }
                            SuspendFunction2 suspendFunction2 = (SuspendFunction2) objCache32;
                            Object objCache33 = composer.Q();
                            if (objCache33 == emptyMarker) {
                                objCache33 = new ValueAction(17, fieldState5);
                                composer.m0(objCache33);
                            }
                            ey1 function111 = (ey1) objCache33;
                            // The changeFoodTime reference built at the top of this branch is
                            // reused here as the suspend callback.
                            SuspendFunction2 suspendFunction22 = (SuspendFunction2) functionValue3;
                            Object objCache34 = composer.Q();
                            if (objCache34 == emptyMarker) {
                                objCache34 = new StateAction(1, fieldState6);
                                composer.m0(objCache34);
                            }
                            Action action10 = (Action) objCache34;
                            boolean zI19 = composer.i(assistantViewModel);
                            Object objCache35 = composer.Q();
                            if (zI19 || objCache35 == emptyMarker) {
                                // Kind 12 here, while the nutrition tab builds a DelegateLambda of
                                // kind 13 on the same view model.
                                objCache35 = new DelegateLambda(assistantViewModel, 12);
                                composer.m0(objCache35);
                            }
                            ey1 function120 = (ey1) objCache35;
                            // ORs NutritionWorkspace.$stable shifted left by 18 with a fixed
                            // constant. The other trailing int is a fixed constant.
                            int flags = NutritionWorkspace.$stable << 18 | 0x30c00000;
                            // Passes 21 values. Note that the history weeks list and the workspace
                            // come after several callbacks, not next to the other data.
                            DiaryTimelineKt.render(list10, value2, value3, map2, nutritionState2, z4, item, function16, action8, action9, function17, function18, function19, list9, function110, suspendFunction2, nutritionWorkspace, function111, suspendFunction22, action10, function120, composer, 100663296, flags);
                            composer.q(false);
                        }
                    } else {
                        // Nutrition panel tab. It reads the measurement history, workspace, food
                        // logs, selected date, daily totals and nutrition state.
                        composer.c0(1187523254);
                        List list11 = (List) valueProvider2.getValue();
                        NutritionWorkspace nutritionWorkspace2 = (NutritionWorkspace) valueProvider3.getValue();
                        List list12 = (List) foodLogsProvider.getValue();
                        String value4 = (String) fieldState2.getValue();
                        Map map3 = (Map) valueProvider4.getValue();
                        NutritionState nutritionState3 = (NutritionState) valueProvider.getValue();
                        ValueProvider targetPlanProvider = this.targetPlanState;
                        // True when the plan is busy or the setting forces loading animations.
                        // busy false with force true passes true, and both false passes false.
                        boolean z5 = ((TargetPlanState) targetPlanProvider.getValue()).busy || ((SettingsState) fieldState3.getValue()).forceShowLoadingAnimations;
                        String str4 = ((TargetPlanState) targetPlanProvider.getValue()).message;
                        String str5 = ((SettingsState) fieldState3.getValue()).analyticsAnimationChoice;
                        boolean zI20 = composer.i(assistantViewModel);
                        Object objCache36 = composer.Q();
                        if (zI20 || objCache36 == emptyMarker) {
                            // The method names repeat those of the diary tab, but the references
                            // live in separate slots with other kind numbers, so the objects are
                            // distinct.
                            objCache36 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "editFoodLog", "editFoodLog(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 5);
                            composer.m0(objCache36);
                        }
                        FunctionValue functionValue9 = (FunctionValue) objCache36;
                        boolean zI21 = composer.i(assistantViewModel);
                        Object objCache37 = composer.Q();
                        if (zI21 || objCache37 == emptyMarker) {
                            objCache37 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "deleteFoodLog", "deleteFoodLog(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 11);
                            composer.m0(objCache37);
                        }
                        FunctionValue functionValue10 = (FunctionValue) objCache37;
                        boolean zI22 = composer.i(assistantViewModel);
                        Object objCache38 = composer.Q();
                        if (zI22 || objCache38 == emptyMarker) {
                            objCache38 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "cloneFoodLogToToday", "cloneFoodLogToToday(Lcom/telritec/fitbuddy/data/database/FoodLog;)V", 0, 12);
                            composer.m0(objCache38);
                        }
                        FunctionValue functionValue11 = (FunctionValue) objCache38;
                        boolean zI23 = composer.i(assistantViewModel);
                        Object objCache39 = composer.Q();
                        if (zI23 || objCache39 == emptyMarker) {
                            // openWorkoutDetails, deleteExerciseLog and cloneWorkoutToToday each
                            // take one ExerciseLog.
                            objCache39 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "openWorkoutDetails", "openWorkoutDetails(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 16);
                            composer.m0(objCache39);
                        }
                        FunctionValue functionValue12 = (FunctionValue) objCache39;
                        boolean zI24 = composer.i(assistantViewModel);
                        Object objCache40 = composer.Q();
                        if (zI24 || objCache40 == emptyMarker) {
                            objCache40 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "deleteExerciseLog", "deleteExerciseLog(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 17);
                            composer.m0(objCache40);
                        }
                        FunctionValue functionValue13 = (FunctionValue) objCache40;
                        boolean zI25 = composer.i(assistantViewModel);
                        Object objCache41 = composer.Q();
                        if (zI25 || objCache41 == emptyMarker) {
                            objCache41 = new ViewModelActionDispatcher(1, assistantViewModel, AssistantViewModel.class, "cloneWorkoutToToday", "cloneWorkoutToToday(Lcom/telritec/fitbuddy/data/database/ExerciseLog;)V", 0, 18);
                            composer.m0(objCache41);
                        }
                        FunctionValue functionValue14 = (FunctionValue) objCache41;
                        Object objCache42 = composer.Q();
                        if (objCache42 == emptyMarker) {
                            // StateAction of kind 6 captures selectedFood and is created once,
                            // while its slot is empty.
                            objCache42 = new StateAction(6, selectedFoodState);
                            composer.m0(objCache42);
                        }
                        Action action11 = (Action) objCache42;
                        ey1 function112 = (ey1) functionValue9;
                        ey1 function113 = (ey1) functionValue10;
                        ey1 function114 = (ey1) functionValue11;
                        ey1 function115 = (ey1) functionValue12;
                        ey1 function116 = (ey1) functionValue13;
                        ey1 function117 = (ey1) functionValue14;
                        boolean zG5 = composer.g(action);
                        Object objCache43 = composer.Q();
                        if (zG5 || objCache43 == emptyMarker) {
                            // Same pairing of onBack and pendingFoodLog as in the diary tab, but
                            // kind 8. It is rebuilt only when composer.g(action) reports true.
                            objCache43 = new ActionPair(action, fieldState4, 8);
                            composer.m0(objCache43);
                        }
                        Action action12 = (Action) objCache43;
                        Object objCache44 = composer.Q();
                        if (objCache44 == emptyMarker) {
                            // Both ValueActions capture a single holder and have no change check:
                            // kind 19 takes selectedFood and kind 20 takes pendingWorkout.
                            objCache44 = new ValueAction(19, selectedFoodState);
                            composer.m0(objCache44);
                        }
                        ey1 function118 = (ey1) objCache44;
                        Object objCache45 = composer.Q();
                        if (objCache45 == emptyMarker) {
                            objCache45 = new ValueAction(20, fieldState5);
                            composer.m0(objCache45);
                        }
                        ey1 function119 = (ey1) objCache45;
                        boolean zI26 = composer.i(assistantViewModel);
                        Object objCache46 = composer.Q();
                        if (zI26 || objCache46 == emptyMarker) {
                            objCache46 = new DelegateLambda(assistantViewModel, 13);
                            composer.m0(objCache46);
                        }
                        ey1 function120 = (ey1) objCache46;
                        // ActionLambda captures selectedTab, the view model and selectedDate. A
                        // change reported for any of the three rebuilds it.
                        boolean zI27 = composer.g(fieldState) | composer.i(assistantViewModel) | composer.g(fieldState2);
                        Object objCache47 = composer.Q();
                        if (zI27 || objCache47 == emptyMarker) {
                            objCache47 = new ActionLambda(assistantViewModel, fieldState, fieldState2, 1);
                            composer.m0(objCache47);
                        }
                        Action action13 = (Action) objCache47;
                        Object objCache48 = composer.Q();
                        if (objCache48 == emptyMarker) {
                            objCache48 = new StateAction(7, fieldState6);
                            composer.m0(objCache48);
                        }
                        Action action14 = (Action) objCache48;
                        // ORs NutritionReview.Week.$stable shifted left by 12,
                        // NutritionWorkspace.$stable shifted left by 18, and a fixed constant.
                        int flags2 = NutritionReview.Week.$stable << 12 | 0x6030000 | NutritionWorkspace.$stable << 18;
                        // The week field is passed straight from this instance, between the
                        // back-wrapping action and function118.
                        NutritionPanelKt.render(value4, map3, nutritionState3, z5, str4, str5, action11, function112, function113, function114, function115, function116, function117, action12, week, function118, nutritionWorkspace2, list12, function119, function120, list11, action13, action14, null, composer, 1572864, flags2);
                        composer.q(false);
                    }
                    // Runs once per visible tab, after whichever screen branch ran for it.
                    composer.q(true);
                }
            }
            // Pairs with the c0 before the loop. The q(true) after it matches the outer box, as
            // the per-tab q(true) matches each tab box.
            composer.q(false);
            composer.q(true);
        } else {
            // Taken when T returns false. No box or tab screen is built on this call.
            composer.W();
        }
        // The same value is returned whether or not boxes were built.
        return xs5.a;
    }
}
