/*
 * Holds one Compose content lambda whose invoke(composer, changed) draws one of five bodies picked
 * by classId. 0 draws a food-log row with dish name, macro summary, optional portion and entry-key
 * lines and an edit button. 1 and 3 draw a button whose click action is cached in the composer. 2
 * calls straight into ExerciseComposables.f. Any other value draws an activity-level proposal with
 * explanation and workout evidence. The five Object fields are shared slots whose meaning changes
 * per case, so the constructor used must match the classId that reads them. Cases 0, 1, 3 and
 * default guard their work on composer.T over the changed bits and call W otherwise.
 */
package unnamed;

import android.content.Context;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.data.model.NutritionEntryJson;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

import java.util.List;

public final class NutritionScreenContent2 implements SuspendFunction2 {
    /**
     * Every field is a per-case slot that each case casts to its own types, and the names fit only
     * some cases.
     */
    public final boolean $enabled;
    public final Object $foodDetailsText;
    public final Object $onBarcodeScanned;
    public final Object $onEdit;
    public final Object $onSearchFood;
    // Selects which composable body invoke renders.
    public final int classId;
    public final Object $viewModel;

    /**
     * General constructor that takes classId as given, so any value other than 0–3 reaches the
     * default branch. That branch reads the slots as two level strings, a suggestion string, a
     * Double and a TargetPlanResponse.
     */
    public NutritionScreenContent2(int classId, Object foodDetailsText, Object viewModel, Object onSearchFood, Object onEdit, Object onBarcodeScanned, boolean enabled) {
        this.classId = classId;
        this.$enabled = enabled;
        this.$foodDetailsText = foodDetailsText;
        this.$viewModel = viewModel;
        this.$onSearchFood = onSearchFood;
        this.$onEdit = onEdit;
        this.$onBarcodeScanned = onBarcodeScanned;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String detailsSummary;
        int id = this.classId;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        EmptyMarker emptyMarker = ComposerDefaults.INSTANCE;
        boolean enabled = this.$enabled;
        Unit unit = Unit.INSTANCE;
        Object onBarcodeScannedValue = this.$onBarcodeScanned;
        Object onEditValue = this.$onEdit;
        Object onSearchFoodValue = this.$onSearchFood;
        Object viewModelValue = this.$viewModel;
        Object foodDetailsTextValue = this.$foodDetailsText;
        // A slot holding the wrong type throws ClassCastException here at invoke time, not at
        // construction, because the fields are plain Object.
        switch (id) {
            case 0:
                FoodLog item = (FoodLog) foodDetailsTextValue;
                NutritionWorkspace data = (NutritionWorkspace) viewModelValue;
                // In this case the names mislead: $onSearchFood carries the edit Action, $onEdit
                // the DiaryColors and $onBarcodeScanned the list of entry keys.
                Action onEdit = (Action) onSearchFoodValue;
                DiaryColors colors = (DiaryColors) onEditValue;
                List entryKeys = (List) onBarcodeScannedValue;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The second argument is true unless the low two bits equal 2: changed 2 or 6
                // gives false, while 0, 1 or 3 gives true, and the low bit is passed alongside.
                // When T returns false the case only calls W.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ComposeModifier modifier = ListsKt.b0(androidx.compose.foundation.layout.b.h(companion, 68.0f, 0.0f, 2), 8.0f, 8.0f, 2.0f, 8.0f);
                    MeasureResult rowMeasurePolicy = ToolbarStyles.rememberAppBarStyle(new SpacedAlignedArrangement(7.0f, true, new Preconditions(4)), AppHelper.CenterHorizontalBias, composer, 54);
                    // The composer's T field is folded to an int with Long.hashCode and stored on
                    // the node through updater g below.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    Composer2 density2 = composer.m();
                    ComposeModifier rowContentModifier = ListsKt.T(composer, modifier);
                    ComposeNodeHelper.i.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.b;
                    composer.g0();
                    // S selects between l with the node factory and p0; the updater calls that
                    // follow run on either path.
                    if (composer.S) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.p0();
                    }
                    NodeUpdater nodeUpdater = ComposeNode.f;
                    ComposeNodeUpdate.e(nodeUpdater, composer, rowMeasurePolicy);
                    NodeUpdater nodeUpdater2 = ComposeNode.e;
                    ComposeNodeUpdate.e(nodeUpdater2, composer, density2);
                    Integer composeModifier = compositeKeyHash;
                    NodeUpdater nodeUpdater3 = ComposeNode.g;
                    ComposeNodeUpdate.e(nodeUpdater3, composer, composeModifier);
                    AnimationSpecs animationSpecs = ComposeNode.h;
                    ComposeNodeUpdate.d(composer, animationSpecs);
                    NodeUpdater nodeUpdater4 = ComposeNode.d;
                    ComposeNodeUpdate.e(nodeUpdater4, composer, rowContentModifier);
                    // With enabled false the dish name is drawn by DiaryComposables.b before the
                    // inner column; with enabled true that call is skipped and only the c0 key
                    // differs. Both arms close with the shared q(false) below.
                    if (!enabled) {
                        composer.c0(-769758626);
                        DiaryComposables.b(item.getDishName(), null, composer, 0, 2);
                    } else {
                        composer.c0(1907309436);
                    }
                    composer.q(false);
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    // Second container nested inside the first, sized by WeightModifier(1.0f,
                    // true). It repeats the same g0, S check and updater sequence with its own key
                    // hash, locals and modifier.
                    BiasAlignment rowVertAlign = AlignmentFactory.a(new SpacedAlignedArrangement(2.0f, true, new Preconditions(4)), AppHelper.TopBias, composer, 6);
                    int compositeKeyHash2 = Long.hashCode(composer.T);
                    Composer2 density22 = composer.m();
                    ComposeModifier innerModifier = ListsKt.T(composer, weightModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdate.e(nodeUpdater, composer, rowVertAlign);
                    ComposeNodeUpdate.e(nodeUpdater2, composer, density22);
                    Integer composeModifier2 = compositeKeyHash2;
                    ComposeNodeUpdate.e(nodeUpdater3, composer, composeModifier2);
                    ComposeNodeUpdate.d(composer, animationSpecs);
                    ComposeNodeUpdate.e(nodeUpdater4, composer, innerModifier);
                    long titleStyle = DeferredFactory.G(14);
                    long textStyle = DeferredFactory.G(20);
                    // enabled picks 3 and disabled 2 for this argument. The same pattern recurs on
                    // the following text calls, except the entry-key line uses 1 when disabled.
                    SnackbarHost.b(item.getDishName(), null, 0L, titleStyle, ColorValues.f0, null, 0L, null, textStyle, 2, false, enabled ? 3 : 2, 0, null, composer, 1597440, 432, 239534);
                    // The macro summary and entry-key lines appear only when the workspace's
                    // showFoodDetails flag is set.
                    if (data.getShowFoodDetails()) {
                        composer.c0(816386641);
                        // decode can yield null, and together with the check below detailsSummary
                        // then ends as an empty string, so the summary line still renders without
                        // a portion part. For a decoded entry with unit label g it becomes ' · ',
                        // the formatted quantity, a space and 'g'.
                        NutritionEntry decodeToUnionOrNull = NutritionEntryJson.INSTANCE.decode(item.getNutritionEntryJson());
                        if (decodeToUnionOrNull != null) {
                            StringBuilder composeModifier3 = new StringBuilder(" · ");
                            composeModifier3.append(NutritionScreensKt.formatDecimal(decodeToUnionOrNull.getConsumedQuantity()));
                            composeModifier3.append(' ');
                            composeModifier3.append(decodeToUnionOrNull.getPortionUnitLabel());
                            detailsSummary = composeModifier3.toString();
                        } else {
                            detailsSummary = null;
                        }
                        if (detailsSummary == null) {
                            detailsSummary = "";
                        }
                        // Values are joined by their toString. If the getters return 250, 20, 10
                        // and 30 and nothing decoded, the text is '250 kcal  20P 10F 30C', with
                        // two spaces after kcal.
                        String macroSummaryText = item.getCalories() + " kcal  " + item.getProteinG() + "P " + item.getFatsG() + "F " + item.getCarbsG() + "C" + detailsSummary;
                        long textStyle2 = DeferredFactory.G(12);
                        SnackbarHost.b(macroSummaryText, null, colors.g, textStyle2, null, null, 0L, null, DeferredFactory.G(17), 2, false, enabled ? 3 : 2, 0, null, composer, 24576, 432, 239594);
                        // The key line is drawn only for two or more keys; empty or single-key
                        // lists take the branch that just calls c0 and q(false).
                        if (entryKeys.size() > 1) {
                            composer.c0(816929885);
                            // Q's result is reused unless it is the ComposerDefaults marker. In
                            // that case a new SwitchLambda3(24) is built and handed to m0 before
                            // use.
                            Object $this$cache$iv$iv = composer.Q();
                            if ($this$cache$iv$iv == emptyMarker) {
                                $this$cache$iv$iv = new SwitchLambda3(24);
                                composer.m0($this$cache$iv$iv);
                            }
                            // The key list, the ' · ' separator and the cached lambda go through
                            // ListUtils.Q0, and the result is drawn in colors.g.
                            SnackbarHost.b(ListUtils.Q0(entryKeys, " · ", null, null, (Function1) $this$cache$iv$iv, 30), null, colors.g, DeferredFactory.G(10), null, null, 0L, null, DeferredFactory.G(14), 2, false, enabled ? 3 : 1, 0, null, composer, 24576, 432, 239594);
                            composer.q(false);
                        } else {
                            composer.c0(817123046);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.c0(817144870);
                        composer.q(false);
                    }
                    // Two g0 setups are opened in this case and two q(true) calls follow: this one
                    // after the inner column's texts, the last one after the edit button.
                    composer.q(true);
                    if (data.getShowEditShortcuts()) {
                        composer.c0(-769719345);
                        // The edit button uses the Action from $onSearchFood and a content lambda
                        // built from the food item and colors.
                        IconButtonKt.e(onEdit, androidx.compose.foundation.layout.b.n(companion, 48.0f), false, null, null, ComposableLambdaFactory.f0(-1917048842, new ComposableContentLambda(11, item, colors), composer), composer, 1572912, 60);
                        composer.q(false);
                    } else {
                        composer.c0(1908697244);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            case 1:
                NutritionEntry entry2 = (NutritionEntry) foodDetailsTextValue;
                AssistantViewModel viewModel = (AssistantViewModel) viewModelValue;
                String str = (String) onSearchFoodValue;
                String str2 = (String) onEditValue;
                FieldState researchSheetState = (FieldState) onBarcodeScannedValue;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    // Bitwise | runs all four i and g calls every time, with no short-circuit. The
                    // FieldState is not among them, so only a change in the entry, view model or
                    // the two strings forces a new action.
                    boolean inputsChanged = composer2.i(entry2) | composer2.i(viewModel) | composer2.g(str) | composer2.g(str2);
                    Object $this$cache$iv$iv2 = composer2.Q();
                    if (inputsChanged || $this$cache$iv$iv2 == emptyMarker) {
                        $this$cache$iv$iv2 = new ActionRunnable2(entry2, viewModel, str, str2, researchSheetState, 5);
                        composer2.m0($this$cache$iv$iv2);
                    }
                    Action consumedEntryForEdit = (Action) $this$cache$iv$iv2;
                    // The stored flag is negated before it reaches Anims.m, whereas case 3 passes
                    // it to ComposableFactory.m unchanged; a constructor caller passing true gets
                    // false here.
                    boolean buttonEnabled = !enabled;
                    Anims.m(consumedEntryForEdit, null, buttonEnabled, null, null, null, ContentLambdas.M, composer2, 805306368, 506);
                } else {
                    composer2.W();
                }
                return unit;
            case 2:
                String title = (String) foodDetailsTextValue;
                // Slots are read as title, key list, layout string and two Function1 values, and
                // the enabled flag is passed straight through.
                List subtitle = (List) onBarcodeScannedValue;
                String layout = (String) viewModelValue;
                Function1 positiveActionColor = (Function1) onSearchFoodValue;
                Function1 negativeActionColor = (Function1) onEditValue;
                Composer $composer = (Composer) composerArg;
                // This case has no T check and never reads changedArg; the fixed 24583 goes
                // through ComposableFactory.Q instead.
                ExerciseComposables.f(title, subtitle, layout, enabled, positiveActionColor, negativeActionColor, $composer, ComposableFactory.Q(24583));
                return unit;
            case 3:
                AssistantViewModel myExercisesViewModel = (AssistantViewModel) foodDetailsTextValue;
                Context context = (Context) viewModelValue;
                FieldState parseResult = (FieldState) onSearchFoodValue;
                FieldState deleteTargetText = (FieldState) onEditValue;
                FieldState deleteTargetTitle = (FieldState) onBarcodeScannedValue;
                Composer composer4 = (Composer) composerArg;
                int $changed2 = ((Integer) changedArg).intValue();
                int lowBit = $changed2 & 1;
                int lowBits = $changed2 & 3;
                if (composer4.T(lowBit, lowBits != 2)) {
                    // Only the view model and context trigger a rebuild; the three FieldState
                    // slots are captured by the new ActionRunnable2 but not compared.
                    boolean inputsChanged = composer4.i(myExercisesViewModel) | composer4.i(context);
                    Object $this$cache$iv$iv3 = composer4.Q();
                    if (inputsChanged || $this$cache$iv$iv3 == emptyMarker) {
                        ActionRunnable2 actionRunnable2 = new ActionRunnable2(myExercisesViewModel, context, parseResult, deleteTargetText, deleteTargetTitle, 9);
                        composer4.m0(actionRunnable2);
                        $this$cache$iv$iv3 = actionRunnable2;
                    }
                    Action onClick2 = (Action) $this$cache$iv$iv3;
                    ChartLambdaState colors2 = ColorsKt.N;
                    ComposableFactory.m(onClick2, null, enabled, null, null, null, colors2, composer4, 100663296, 250);
                } else {
                    composer4.W();
                }
                return unit;
            default:
                // Default slots hold two level names, a nullable workout suggestion, a nullable
                // Double multiplier and a TargetPlanResponse that is read only when the suggestion
                // is non-null.
                String suggestedLevel = (String) foodDetailsTextValue;
                String selectedLevel = (String) viewModelValue;
                String workoutSuggestion = (String) onSearchFoodValue;
                Number activityMultiplier = (Double) onEditValue;
                TargetPlanResponse response = (TargetPlanResponse) onBarcodeScannedValue;
                Composer planComposer = (Composer) composerArg;
                int planChanged = ((Integer) changedArg).intValue();
                if (planComposer.T(planChanged & 1, (planChanged & 3) != 2)) {
                    // The row holds the suggested level text and, when activityMultiplier is
                    // non-null, the multiplier.
                    ComposeModifier rowModifier = androidx.compose.foundation.layout.b.e(companion, 1.0f);
                    MeasureResult rowPolicy = ToolbarStyles.rememberAppBarStyle(ArrangementPresets.f, AppHelper.CenterHorizontalBias, planComposer, 54);
                    int rowKeyHash = Long.hashCode(planComposer.T);
                    Composer2 rowLocals = planComposer.m();
                    ComposeModifier rowContent = ListsKt.T(planComposer, rowModifier);
                    ComposeNodeHelper.i.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNode.b;
                    planComposer.g0();
                    if (planComposer.S) {
                        planComposer.l(nodeFactory);
                    } else {
                        planComposer.p0();
                    }
                    ComposeNodeUpdate.e(ComposeNode.f, planComposer, rowPolicy);
                    ComposeNodeUpdate.e(ComposeNode.e, planComposer, rowLocals);
                    Integer rowKey = rowKeyHash;
                    ComposeNodeUpdate.e(ComposeNode.g, planComposer, rowKey);
                    ComposeNodeUpdate.d(planComposer, ComposeNode.h);
                    ComposeNodeUpdate.e(ComposeNode.d, planComposer, rowContent);
                    SnackbarHost.b(suggestedLevel, null, 0L, 0L, ColorValues.f0, null, 0L, null, 0L, 0, false, 0, 0, null, planComposer, 1572864, 0, 262078);
                    if (activityMultiplier == null) {
                        planComposer.c0(404513354);
                        planComposer.q(false);
                    } else {
                        planComposer.c0(404513355);
                        // NumberText.o's result for the Double gets '×' appended and is drawn in
                        // color a of the scheme read through ColorSchemeLocals.
                        String factorText = NumberText.o(activityMultiplier.doubleValue()) + "×";
                        TypographyStyle factorStyle = ((AppTypography) planComposer.k(TypographyLocals.a)).m;
                        SnackbarHost.b(factorText, null, ((AppColorScheme) planComposer.k(ColorSchemeLocals.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, factorStyle, planComposer, 0, 0, 131066);
                        planComposer.q(false);
                    }
                    // The explanation and evidence texts come after this q(true), outside the
                    // row's node setup.
                    planComposer.q(true);
                    // There are three outcomes. enabled gives the mismatch sentence naming both
                    // levels. Otherwise, with selected 'light', a non-null suggestion gives 'The
                    // workout-based suggestion matches your selected light level.' and a null one
                    // gives 'This proposal uses your selected light level.'
                    String explanation = enabled
                            ? "This proposal uses the workout-suggested " + suggestedLevel + " level, not your selected " + selectedLevel + " level. Choose Use current to recalculate before saving."
                            : (workoutSuggestion != null ? "The workout-based suggestion matches your selected " : "This proposal uses your selected ") + selectedLevel + " level.";
                    CompositionLocalKey typographyLocal = TypographyLocals.a;
                    SnackbarHost.b(explanation, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) planComposer.k(typographyLocal)).l, planComposer, 0, 0, 131070);
                    if (workoutSuggestion == null) {
                        planComposer.c0(403654069);
                        planComposer.q(false);
                    } else {
                        planComposer.c0(403654070);
                        // Missing counts fall back to 0 and a missing window to 28. For example,
                        // 12 days, 15 sessions and null minutes and window give 'Evidence: 12
                        // workout days, 15 sessions, about 0 min/week over 28 days.'
                        Integer activityWorkoutDays = response.getActivityWorkoutDays();
                        int workoutDays = activityWorkoutDays != null ? activityWorkoutDays.intValue() : 0;
                        Integer activityWorkoutCount = response.getActivityWorkoutCount();
                        int workoutCount = activityWorkoutCount != null ? activityWorkoutCount.intValue() : 0;
                        Integer activityWeeklyMinutes = response.getActivityWeeklyMinutes();
                        int weeklyMinutes = activityWeeklyMinutes != null ? activityWeeklyMinutes.intValue() : 0;
                        Integer activityWindowDays = response.getActivityWindowDays();
                        int windowDays = activityWindowDays != null ? activityWindowDays.intValue() : 28;
                        String evidence = "Evidence: " + workoutDays + " workout days, " + workoutCount + " sessions, about " + weeklyMinutes + " min/week over " + windowDays + " days.";
                        TypographyStyle evidenceStyle = ((AppTypography) planComposer.k(typographyLocal)).l;
                        CompositionLocalKey colorsLocal = ColorSchemeLocals.a;
                        SnackbarHost.b(evidence, null, ((AppColorScheme) planComposer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, evidenceStyle, planComposer, 0, 0, 131066);
                        TypographyStyle caveatStyle = ((AppTypography) planComposer.k(typographyLocal)).l;
                        SnackbarHost.b("Workout logs may not include physical work, daily movement, or unlogged exercise.", null, ((AppColorScheme) planComposer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caveatStyle, planComposer, 0, 0, 131066);
                        planComposer.q(false);
                    }
                } else {
                    planComposer.W();
                }
                return unit;
        }
    }

    /**
     * classId 1 constructor: z lands in $enabled, which case 1 negates before use.
     */
    public NutritionScreenContent2(NutritionEntry nutritionEntry, AssistantViewModel assistantViewModel, String str, String str2, boolean z, FieldState fieldState) {
        this.classId = 1;
        this.$foodDetailsText = nutritionEntry;
        this.$viewModel = assistantViewModel;
        this.$onSearchFood = str;
        this.$onEdit = str2;
        this.$enabled = z;
        this.$onBarcodeScanned = fieldState;
    }

    /**
     * classId 2 constructor: the trailing changed int is accepted but not stored.
     */
    public NutritionScreenContent2(String str, List list, String str2, boolean z, Function1 function1, Function1 function12, int changed) {
        this.classId = 2;
        this.$foodDetailsText = str;
        this.$onBarcodeScanned = list;
        this.$viewModel = str2;
        this.$enabled = z;
        this.$onSearchFood = function1;
        this.$onEdit = function12;
    }

    /**
     * classId 3 constructor: the view model and Context fill the first two slots, the three
     * FieldStates the rest.
     */
    public NutritionScreenContent2(AssistantViewModel viewModel, Context context, boolean enabled, FieldState startDateText, FieldState endDateText, FieldState onDismiss) {
        this.classId = 3;
        this.$foodDetailsText = viewModel;
        this.$viewModel = context;
        this.$enabled = enabled;
        this.$onSearchFood = startDateText;
        this.$onEdit = endDateText;
        this.$onBarcodeScanned = onDismiss;
    }
}
