/*
 * Holds twenty-one bodies for three-argument callbacks in one class, chosen per instance by kind,
 * with two captured values cast to the types each body needs. Most bodies are Compose content:
 * they take a scope or modifier, the composer g02 and an Integer flags word. They may return early
 * after composer.W(), then build cached action objects and emit rows, columns, buttons and text.
 * Kinds 2, 13 and 18 never touch a composer: one forwards a callback, one picks a pager snap
 * offset from three Floats, and one resolves a typeface and sets a font span. Kinds 15 and 19
 * return a Modifier2 instead of unit.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.telritec.fitbuddy.FitBuddyApp;
import com.telritec.fitbuddy.MainActivity;
import com.telritec.fitbuddy.data.model.DiaryTimeline;
import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.data.model.NutritionHistory;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared holder for several three-argument composable lambdas; {@link #kind} selects the body
 * and {@link #first} / {@link #second} are the captured values.
 */
public final class ComposeSlotLambda implements ComposableFunction {
    /**
     * Picks the body invoke runs: 0 to 19 hit the numbered cases, and any other value, negative
     * ones included, runs the default full-width toggle button body.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind and is only cast inside invoke, so pairing a
     * kind with a value of the wrong type fails with ClassCastException at call time, not at
     * construction.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind in the same way as first; several cases pass it on
     * unchanged to a nested action or lambda.
     */
    public final Object second;

    /**
     * Stores the three values exactly as given; nothing is checked here, so all type rules are
     * enforced later by the casts in invoke.
     */
    public ComposeSlotLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Dispatches on kind. For composable bodies obj is the scope, entry or modifier, obj2 the
     * composer and obj3 a boxed Integer of flags. Kind 13 gets three Floats and kind 18 a span
     * style plus start and end Integers. Most cases return unit, kinds 15 and 19 return a
     * Modifier2 and kind 13 a Float.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Local copies of second and first; only cases 0 and 1 read them, and every later case
        // reads the fields directly.
        Object obj4 = this.second;
        Object obj5 = this.first;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Values read back with composer.Q() are compared by identity to this marker; a match, or
        // a true change check, is the only path on which a new object is built and handed to
        // composer.m0(), otherwise the object read back is reused.
        ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
        xs5 unit = xs5.a;
        switch (this.kind) {
            case 0:
                ProgressHolder progressHolder = (ProgressHolder) obj5;
                LinearLayout2 linearLayout2 = (LinearLayout2) obj4;
                ItemScope itemScope = (ItemScope) obj;
                g02 composer = (g02) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                // When the two bits under mask 6 are clear, they are filled with 4 if
                // composer.g(itemScope) is true and 2 if not. Example: flags 0 and g true give iC
                // 4; 4 & 19 is 4, not 18, so the second argument to T is true, while flags of
                // exactly 18 would give false.
                int i2 = iIntValue & 6;
                int iC = iIntValue;
                if (i2 == 0) {
                    iC = iIntValue | (composer.g(itemScope) ? 4 : 2);
                }
                // When T returns false the body calls W and returns unit at once, emitting none of
                // the link buttons below.
                if (!composer.T(iC & 1, (iC & 19) != 18)) {
                    composer.W();
                    return unit;
                }
                // Two label and target pairs; the loop turns each into one text button in this
                // order, the first element shown as the label and the second handed to the action.
                WindowLayout[] links = {new WindowLayout("Privacy policy", "privacy.html"), new WindowLayout("Terms of use", "terms.html")};
                for (WindowLayout windowLayout2 : (List<WindowLayout>) ListUtils.listOf(links)) {
                    String str = (String) windowLayout2.first;
                    String str2 = (String) windowLayout2.second;
                    // A new SettingsAction is built if any term is true: the bits filled above
                    // equal 4, or progressHolder, the target string or linearLayout2 changed. The
                    // non-short-circuit | makes every composer.g and composer.i call run each
                    // time, so the number of checks per run stays fixed.
                    boolean zI = ((iC & 14) == 4) | composer.i(progressHolder) | composer.g(str2) | composer.i(linearLayout2);
                    Object objQ = composer.Q();
                    if (zI || objQ == composerEmptyMarker) {
                        objQ = new SettingsAction(itemScope, progressHolder, str2, linearLayout2);
                        composer.m0(objQ);
                    }
                    // The label lambda is remembered under the fixed key -1807877801 and wraps
                    // TextStep around the pair's first string; the trailing integers are passed as
                    // given.
                    Thumb.textButton((Action) objQ, null, false, null, null, null, ComposableLambdaFactory.rememberLambda(-1807877801, new TextStep(str, 0), composer), composer, 805306368, 510);
                }
                return unit;
            case 1:
                String str3 = (String) obj5;
                List list = (List) obj4;
                DiaryEntry diaryEntry = (DiaryEntry) obj;
                g02 composer2 = (g02) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                diaryEntry.getClass();
                // This case never checks diaryEntry for changes, so it skips the flag-filling step
                // and tests mask 17 against 16 directly; flags of 16 take the early-return path.
                if (!composer2.T(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    composer2.W();
                    return unit;
                }
                // The Boolean state starts false and, like the SuspendStep built from it just
                // below, is created only when the marker is read back, so the icon action and the
                // chart condition keep sharing one state object.
                Object objQ2 = composer2.Q();
                if (objQ2 == composerEmptyMarker) {
                    objQ2 = ResultUtils2.mutableState(Boolean.FALSE);
                    composer2.m0(objQ2);
                }
                FieldState fieldState = (FieldState) objQ2;
                Object objQ3 = composer2.Q();
                if (objQ3 == composerEmptyMarker) {
                    objQ3 = new SuspendStep(17, fieldState);
                    composer2.m0(objQ3);
                }
                // The icon content comes from ScreenSectionRenderer over the same state, so the
                // button's look and the chart below both follow that one Boolean.
                ComposableFactory.iconButton((Action) objQ3, null, false, null, null, null, ComposableLambdaFactory.rememberLambda(-1138993808, new ScreenSectionRenderer(5, fieldState), composer2), composer2, 100663302, 254);
                // The two branches open groups with different keys, 1524995730 and 1525184086, and
                // each closes its group with q(false), so showing or hiding the chart keeps the
                // group structure balanced.
                if (((Boolean) fieldState.getValue()).booleanValue()) {
                    composer2.c0(1524995730);
                    str3.getClass();
                    // take(7) keeps the leading year-month part of str3; parseDate must accept
                    // that text with "-01" appended, so str3 is expected to start with a yyyy-MM
                    // shape.
                    String str4 = StringTools.take(7, str3);
                    // Chart window: the selected month and the five months before it
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(AppHelper.parseDate(str4.concat("-01")));
                    // Calendar field 11 is HOUR_OF_DAY, so the time is set to noon before the
                    // shift; field 2 is MONTH, and adding -5 rolls back across years as needed, so
                    // a selected month of March gives October of the previous year.
                    calendar.set(11, 12);
                    calendar.add(2, -5);
                    // Locale.US fixes the formatting to ASCII digits whatever the device locale;
                    // the result plus "-01" becomes the chart start, and the full str3 is passed
                    // as the end.
                    String str5 = new SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.getTime());
                    str5.getClass();
                    NutritionScreensKt.historyChart(list, str5.concat("-01"), str3, composer2, 0);
                    composer2.q(false);
                } else {
                    composer2.c0(1525184086);
                    composer2.q(false);
                }
                return unit;
            case 2:
                // No composer is used here: first, second and obj3, cast to vp0, go to
                // callUndelivered and unit is returned.
                ey1 callback = (ey1) this.first;
                Throwable throwable = (Throwable) obj;
                ExerciseComposables.callUndelivered(callback, this.second, (vp0) obj3);
                return unit;
            case 3:
                ey1 builderBlock = (ey1) this.first;
                ItemListConfig itemListConfig = (ItemListConfig) this.second;
                ContentScope contentScope = (ContentScope) obj;
                g02 composer3 = (g02) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                if (!composer3.T(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    composer3.W();
                    return unit;
                }
                // The ItemListBuilder is built only when the marker is read back, so the same
                // instance can come back on later runs.
                Object objQ4 = composer3.Q();
                if (objQ4 == composerEmptyMarker) {
                    objQ4 = new ItemListBuilder();
                    composer3.m0(objQ4);
                }
                ItemListBuilder itemListBuilder = (ItemListBuilder) objQ4;
                // Because the builder instance can be reused, clearing first stops items added on
                // an earlier run from being rendered again alongside the new ones.
                itemListBuilder.items.clear();
                // builderBlock fills the cleared builder, then render draws it with
                // itemListConfig; swapping these two lines would render before any items are
                // added.
                builderBlock.invoke(itemListBuilder);
                itemListBuilder.render(itemListConfig, composer3, 0);
                return unit;
            case 4:
                DailySummary dailySummary = (DailySummary) this.first;
                NutritionState nutritionState = (NutritionState) this.second;
                DiaryEntry diaryEntry2 = (DiaryEntry) obj;
                g02 composer4 = (g02) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                diaryEntry2.getClass();
                if (!composer4.T(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    composer4.W();
                    return unit;
                }
                Modifier2 fullWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                xm4 measurePolicyA = ToolbarStyles.rowPolicy(xm.e, AppHelper.ROW_ALIGN_TOP, composer4, 6);
                // The hash of composer.T, the locals from m() and the materialized modifier are
                // all taken before the node is opened, then written by the ComposeNodeUpdate calls
                // in a fixed order; cases 5, 7, 9 and 12 repeat the same sequence.
                int iHashCode = Long.hashCode(composer4.T);
                ComposerScope composerScopeM = composer4.m();
                Modifier2 modifierChainT0 = ListUtils.materialize(composer4, fullWidth);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeNode.CONSTRUCTOR;
                composer4.g0();
                // composer.S chooses between l with the CONSTRUCTOR factory and p0; both paths
                // then run the same setter calls in the same order.
                if (composer4.S) {
                    composer4.l(composeNodeFactory);
                } else {
                    composer4.p0();
                }
                ComposeNodeUpdate.set(ComposeNode.SET_MEASURE_POLICY, composer4, measurePolicyA);
                ComposeNodeUpdate.set(ComposeNode.SET_LOCALS, composer4, composerScopeM);
                Integer numValueOf = Integer.valueOf(iHashCode);
                ComposeNodeUpdate.set(ComposeNode.SET_HASH, composer4, numValueOf);
                ComposeNodeUpdate.init(composer4, ComposeNode.INIT);
                ComposeNodeUpdate.set(ComposeNode.SET_MODIFIER, composer4, modifierChainT0);
                // Three stat entries in a fixed order, each with the constant 6: Eaten and Burned
                // come from dailySummary, while Target comes from nutritionState.
                tt0.d(dailySummary.eaten, 6, composer4, "Eaten");
                tt0.d(dailySummary.burned, 6, composer4, "Burned");
                tt0.d(nutritionState.target, 6, composer4, "Target");
                // q(true) pairs with the g0 call that opened this row, so the three tt0.d calls
                // above sit between the row's opening and closing calls.
                composer4.q(true);
                return unit;
            case 5:
                DiaryTimeline.Hour hour = (DiaryTimeline.Hour) this.first;
                DiaryColors diaryColors = (DiaryColors) this.second;
                Modifier2 modifier2 = (Modifier2) obj;
                g02 composer5 = (g02) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                modifier2.getClass();
                // The same bit filling as case 0, but tested against the incoming modifier2, which
                // is then extended rather than replaced.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer5.g(modifier2) ? 4 : 2;
                }
                int i3 = iIntValue4;
                if (!composer5.T(i3 & 1, (i3 & 19) != 18)) {
                    composer5.W();
                    return unit;
                }
                // A scroll state from rememberScroll is applied to the incoming modifier, so the
                // row's content can scroll horizontally; false is passed as given.
                Modifier2 modifier2U0 = ScrollModifiers.horizontalScroll(modifier2, ScrollModifiers.rememberScroll(composer5), false);
                // 10.0f is the gap between the row's children, which are the up to four macro
                // labels below.
                xm4 measurePolicyA2 = ToolbarStyles.rowPolicy(new SpacedAlignedArrangement(10.0f, true, new g(3)), AppHelper.ROW_ALIGN_TOP, composer5, 6);
                int iHashCode2 = Long.hashCode(composer5.T);
                ComposerScope composerScopeM2 = composer5.m();
                Modifier2 modifierChainT02 = ListUtils.materialize(composer5, modifier2U0);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory composeNodeFactory2 = ComposeNode.CONSTRUCTOR;
                composer5.g0();
                if (composer5.S) {
                    composer5.l(composeNodeFactory2);
                } else {
                    composer5.p0();
                }
                ComposeNodeUpdate.set(ComposeNode.SET_MEASURE_POLICY, composer5, measurePolicyA2);
                ComposeNodeUpdate.set(ComposeNode.SET_LOCALS, composer5, composerScopeM2);
                Integer numValueOf2 = Integer.valueOf(iHashCode2);
                ComposeNodeUpdate.set(ComposeNode.SET_HASH, composer5, numValueOf2);
                ComposeNodeUpdate.init(composer5, ComposeNode.INIT);
                ComposeNodeUpdate.set(ComposeNode.SET_MODIFIER, composer5, modifierChainT02);
                // An hour with no foods gets an empty group under key -711052019 and shows no
                // labels; otherwise four labels follow in order: calories with " kcal", then
                // protein P, fat F and carbs C, each built by withSuffix.
                if (hour.getFoods().isEmpty()) {
                    composer5.c0(-711052019);
                    composer5.q(false);
                } else {
                    composer5.c0(-711171183);
                    for (String str6 : (List<String>) ListUtils.listOf(new String[]{CommonUtils.withSuffix(hour.getCalories(), " kcal"), CommonUtils.withSuffix(hour.getProtein(), "P"), CommonUtils.withSuffix(hour.getFat(), "F"), CommonUtils.withSuffix(hour.getCarbs(), "C")})) {
                        // Every label uses diaryColors.secondary, and the two sizes 11 and 16 are
                        // passed through DeferredFactory; the remaining integers are passed as
                        // given.
                        ui5.b(str6, null, diaryColors.secondary, DeferredFactory.sp(11), null, null, 0L, null, DeferredFactory.sp(16), 0, false, 1, 0, null, composer5, 24576, 24624, 243690);
                    }
                    composer5.q(false);
                }
                composer5.q(true);
                return unit;
            case 6:
                FitBuddyApp fitBuddyApp = (FitBuddyApp) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                String str7 = (String) obj;
                g02 composer6 = (g02) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                int i4 = MainActivity.REQUEST_CODE;
                str7.getClass();
                int i5 = iIntValue5 & 6;
                int iC2 = iIntValue5;
                if (i5 == 0) {
                    iC2 = iIntValue5 | (composer6.g(str7) ? 4 : 2);
                }
                // Unlike the other cases, the content sits in the true branch and W in the else
                // branch; the flags are filled from str7 first, as in case 0.
                if (composer6.T(iC2 & 1, (iC2 & 19) != 18)) {
                    // collectState receives the container's settings plus a default AppSettings
                    // made of nulls, false, zeros and two trailing -1 values, and returns the
                    // holder read below.
                    ValueProvider valueProviderS = PaymentIcons.collectState(fitBuddyApp.container().settings, new AppSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, null, 0L, false, false, 0, 0, false, 0, false, false, false, false, false, false, false, false, null, null, -1, -1), composer6);
                    Boolean bool = ((AppSettings) valueProviderS.getValue()).darkTheme;
                    // ThemeSyncEffect is rebuilt when mainActivity or the state holder changes,
                    // and disposableEffect gets the current darkTheme value as its first argument.
                    boolean zI2 = composer6.i(mainActivity) | composer6.g(valueProviderS);
                    Object objQ5 = composer6.Q();
                    if (zI2 || objQ5 == composerEmptyMarker) {
                        objQ5 = new ThemeSyncEffect(10, mainActivity, valueProviderS);
                        composer6.m0(objQ5);
                    }
                    ComposableLambdaFactory.disposableEffect(bool, (ey1) objQ5, composer6);
                    // darkTheme and dynamicColor are read from the holder's current value; the
                    // content lambda captures str7, the app, the activity and the holder, and 13
                    // is passed as given.
                    AppTheme.themed(((AppSettings) valueProviderS.getValue()).darkTheme, ((AppSettings) valueProviderS.getValue()).dynamicColor, ComposableLambdaFactory.rememberLambda(-879689566, new ComposeContentLambda2(str7, fitBuddyApp, mainActivity, valueProviderS, 13), composer6), composer6, 384);
                } else {
                    composer6.W();
                }
                return unit;
            case 7:
                NutritionHistory.Series series = (NutritionHistory.Series) this.first;
                HistoryMetric historyMetric = (HistoryMetric) this.second;
                DiaryEntry diaryEntry3 = (DiaryEntry) obj;
                g02 composer7 = (g02) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                diaryEntry3.getClass();
                if (!composer7.T(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    composer7.W();
                    return unit;
                }
                // Outer row with 24.0f spacing; it holds the average column and, for the weight
                // metric only, the change column.
                xm4 measurePolicyA3 = ToolbarStyles.rowPolicy(new SpacedAlignedArrangement(24.0f, true, new g(4)), AppHelper.ROW_ALIGN_TOP, composer7, 6);
                int iHashCode3 = Long.hashCode(composer7.T);
                ComposerScope composerScopeM3 = composer7.m();
                ModifierCompanion rowModifier = ModifierCompanion.INSTANCE;
                Modifier2 modifierChainT03 = ListUtils.materialize(composer7, rowModifier);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory composeNodeFactory3 = ComposeNode.CONSTRUCTOR;
                composer7.g0();
                if (composer7.S) {
                    composer7.l(composeNodeFactory3);
                } else {
                    composer7.p0();
                }
                NodeSetter setMeasurePolicy = ComposeNode.SET_MEASURE_POLICY;
                ComposeNodeUpdate.set(setMeasurePolicy, composer7, measurePolicyA3);
                NodeSetter setLocals = ComposeNode.SET_LOCALS;
                ComposeNodeUpdate.set(setLocals, composer7, composerScopeM3);
                Integer numValueOf3 = Integer.valueOf(iHashCode3);
                NodeSetter setHash = ComposeNode.SET_HASH;
                ComposeNodeUpdate.set(setHash, composer7, numValueOf3);
                NodeInit nodeInit = ComposeNode.INIT;
                ComposeNodeUpdate.init(composer7, nodeInit);
                NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                ComposeNodeUpdate.set(setModifier, composer7, modifierChainT03);
                // Weighted column for the average value
                if (!(1.0F > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                SpacedAlignedArrangement columnSpacing = new SpacedAlignedArrangement(6.0F, true, new g(4));
                HorizontalAlign alignStart = AppHelper.COLUMN_ALIGN_START;
                // The average column stacks its label and value with 6.0f spacing, aligned to the
                // start, and takes weight 1 inside the row.
                xg0 columnPolicy = AlignmentFactory.columnPolicy(columnSpacing, alignStart, composer7, 6);
                int iHashCode8 = Long.hashCode(composer7.T);
                ComposerScope composerScopeM8 = composer7.m();
                Modifier2 modifierChainT08 = ListUtils.materialize(composer7, weightModifier);
                composer7.g0();
                if (composer7.S) {
                    composer7.l(composeNodeFactory3);
                } else {
                    composer7.p0();
                }
                ComposeNodeUpdate.set(setMeasurePolicy, composer7, columnPolicy);
                ComposeNodeUpdate.set(setLocals, composer7, composerScopeM8);
                HashUtils.setCompoundHash(iHashCode8, composer7, setHash, composer7, nodeInit);
                ComposeNodeUpdate.set(setModifier, composer7, modifierChainT08);
                HistoryMetric weightMetric = HistoryMetric.WEIGHT;
                // Weight history shows "Average scale weight"; every other metric shows the
                // average over complete days.
                String averageLabel = historyMetric == weightMetric ? "Average scale weight" : "Average \u00b7 complete days";
                TextStyle2 textStyle2 = ThemeAccess.typography(composer7).label;
                ui5.b(averageLabel, null, ThemeAccess.colors(composer7).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer7, 0, 0, 131066);
                Number confirmedAverage = series.getConfirmedAverage();
                // A null confirmed average shows an em dash; otherwise formatValue's text, a space
                // and the metric's unit are joined.
                String strM = confirmedAverage != null ? CommonUtils.join(NutritionChartsKt.formatValue(confirmedAverage.doubleValue(), historyMetric), " ", historyMetric.getUnit()) : "\u2014";
                TextStyle2 textStyle22 = ThemeAccess.typography(composer7).title;
                ui5.b(strM, null, 0L, 0L, FontWeightRef.EMPHASIS_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, composer7, 1572864, 0, 131006);
                // Closes the average column; the row stays open for the optional change column.
                composer7.q(true);
                // Only the weight metric gets a second column; every other metric opens and closes
                // an empty group under key 1502909746.
                if (historyMetric == weightMetric) {
                    composer7.c0(1502331224);
                    // Change is the value of the last point minus that of the first, in list
                    // order, and needs at least two points. Example: first 80.0 and last 78.5 give
                    // -1.5; a single point gives null and the dash below.
                    Number value = series.getPoints().size() >= 2 ? Double.valueOf(((NutritionHistory.Point) CollectionUtils.last(series.getPoints())).getValue() - ((NutritionHistory.Point) CollectionUtils.first(series.getPoints())).getValue()) : null;
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier2 = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    xg0 columnPolicy2 = AlignmentFactory.columnPolicy(new SpacedAlignedArrangement(6.0f, true, new g(4)), alignStart, composer7, 6);
                    int iHashCode4 = Long.hashCode(composer7.T);
                    ComposerScope composerScopeM4 = composer7.m();
                    Modifier2 modifierChainT04 = ListUtils.materialize(composer7, weightModifier2);
                    composer7.g0();
                    if (composer7.S) {
                        composer7.l(composeNodeFactory3);
                    } else {
                        composer7.p0();
                    }
                    ComposeNodeUpdate.set(setMeasurePolicy, composer7, columnPolicy2);
                    ComposeNodeUpdate.set(setLocals, composer7, composerScopeM4);
                    HashUtils.setCompoundHash(iHashCode4, composer7, setHash, composer7, nodeInit);
                    ComposeNodeUpdate.set(setModifier, composer7, modifierChainT04);
                    TextStyle2 textStyle23 = ThemeAccess.typography(composer7).label;
                    ui5.b("First to latest", null, ThemeAccess.colors(composer7).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle23, composer7, 6, 0, 131066);
                    String change;
                    if (value != null) {
                        double doubleValue = value.doubleValue();
                        // Only strictly positive changes get a leading "+"; zero and negative
                        // values use formatValue's text as is. " kg" is fixed here because this
                        // branch runs only for the weight metric.
                        change = CommonUtils.join(doubleValue > 0.0d ? "+" : "", NutritionChartsKt.formatValue(doubleValue, historyMetric), " kg");
                    } else {
                        change = "\u2014";
                    }
                    ui5.b(change, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer7).title, composer7, 0, 0, 131070);
                    // The first q(true) closes the change column and q(false) closes the group
                    // opened with key 1502331224.
                    composer7.q(true);
                    composer7.q(false);
                } else {
                    composer7.c0(1502909746);
                    composer7.q(false);
                }
                // Closes the outer row, so the date range below is placed after it, not inside it.
                composer7.q(true);
                // The start and end of the series are formatted separately and joined with an en
                // dash.
                String range = CommonUtils.join(AppHelper.formatDate(series.getStart()), " \u2013 ", AppHelper.formatDate(series.getEnd()));
                TextStyle2 bodyStyle = ThemeAccess.typography(composer7).body;
                long mutedColor = ThemeAccess.colors(composer7).mutedColor;
                ui5.b(range, ListUtils.padding(rowModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer7, 48, 0, 131064);
                return unit;
            case 8:
                FormState formState = (FormState) this.first;
                FieldState fieldState2 = (FieldState) this.second;
                DiaryEntry diaryEntry4 = (DiaryEntry) obj;
                g02 composer8 = (g02) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                diaryEntry4.getClass();
                if (!composer8.T(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    composer8.W();
                    return unit;
                }
                Object objQ6 = composer8.Q();
                if (objQ6 == composerEmptyMarker) {
                    objQ6 = new EditActionSlot(24, fieldState2);
                    composer8.m0(objQ6);
                }
                // The button is enabled only while formState.busy is false; its EditActionSlot is
                // built once from fieldState2 and its label is the shared REVIEW_BUTTON_CONTENT.
                Thumb.textButton((Action) objQ6, null, !formState.busy, null, null, null, ComposableLambdaFactory.REVIEW_BUTTON_CONTENT, composer8, 805306374, 506);
                return unit;
            case 9:
                NutritionEntry nutritionEntry = (NutritionEntry) this.first;
                FieldState fieldState3 = (FieldState) this.second;
                DiaryEntry diaryEntry5 = (DiaryEntry) obj;
                g02 composer9 = (g02) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                diaryEntry5.getClass();
                if (!composer9.T(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    composer9.W();
                    return unit;
                }
                // Column with 8.0f spacing holding the source name, the pack note, the
                // confirmation row and, when present, the source button.
                xg0 columnPolicyA2 = AlignmentFactory.columnPolicy(new SpacedAlignedArrangement(8.0f, true, new g(4)), AppHelper.COLUMN_ALIGN_START, composer9, 6);
                int iHashCode5 = Long.hashCode(composer9.T);
                ComposerScope composerScopeM5 = composer9.m();
                Modifier2 modifierChainT05 = ListUtils.materialize(composer9, modifierCompanion);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory composeNodeFactory4 = ComposeNode.CONSTRUCTOR;
                composer9.g0();
                if (composer9.S) {
                    composer9.l(composeNodeFactory4);
                } else {
                    composer9.p0();
                }
                ComposeNodeUpdate.set(ComposeNode.SET_MEASURE_POLICY, composer9, columnPolicyA2);
                ComposeNodeUpdate.set(ComposeNode.SET_LOCALS, composer9, composerScopeM5);
                Integer numValueOf4 = Integer.valueOf(iHashCode5);
                ComposeNodeUpdate.set(ComposeNode.SET_HASH, composer9, numValueOf4);
                ComposeNodeUpdate.init(composer9, ComposeNode.INIT);
                ComposeNodeUpdate.set(ComposeNode.SET_MODIFIER, composer9, modifierChainT05);
                // A null entry or a null source both fall back to an empty string, so the title
                // text is always drawn.
                String source = nutritionEntry != null ? nutritionEntry.getSource() : null;
                if (source == null) {
                    source = "";
                }
                CompositionLocalKey compositionLocalKey = LocalTypography.CURRENT;
                ui5.b(source, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer9.k(compositionLocalKey)).subtitle, composer9, 0, 0, 131070);
                ui5.b("Check your pack: values may be per 100 g or per 100 ml. Choose the matching unit above and correct any differences.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer9.k(compositionLocalKey)).body, composer9, 6, 0, 131070);
                xm4 measurePolicyA4 = ToolbarStyles.rowPolicy(xm.a, AppHelper.ROW_ALIGN_CENTER, composer9, 48);
                int iHashCode6 = Long.hashCode(composer9.T);
                ComposerScope composerScopeM6 = composer9.m();
                Modifier2 modifierChainT06 = ListUtils.materialize(composer9, modifierCompanion);
                composer9.g0();
                if (composer9.S) {
                    composer9.l(composeNodeFactory4);
                } else {
                    composer9.p0();
                }
                ComposeNodeUpdate.set(ComposeNode.SET_MEASURE_POLICY, composer9, measurePolicyA4);
                ComposeNodeUpdate.set(ComposeNode.SET_LOCALS, composer9, composerScopeM6);
                HashUtils.setCompoundHash(iHashCode6, composer9, ComposeNode.SET_HASH, composer9, ComposeNode.INIT);
                ComposeNodeUpdate.set(ComposeNode.SET_MODIFIER, composer9, modifierChainT06);
                // The checkbox shows fieldState3's Boolean; ItemActionSlot(29) is rebuilt when the
                // state holder changes, and the checkbox carries the test tag
                // "label-review-confirmation".
                boolean checked = ((Boolean) fieldState3.getValue()).booleanValue();
                boolean zG3 = composer9.g(fieldState3);
                Object objQ12 = composer9.Q();
                if (zG3 || objQ12 == composerEmptyMarker) {
                    objQ12 = new ItemActionSlot(29, fieldState3);
                    composer9.m0(objQ12);
                }
                Checkboxes.checkbox(checked, (ey1) objQ12, CloseUtils.testTag(modifierCompanion, "label-review-confirmation"), false, null, composer9, 384, 56);
                TextStyle2 checkboxLabelStyle = ((TypographyHolder) composer9.k(compositionLocalKey)).body;
                // The label takes weight 1 inside the confirmation row, next to the checkbox.
                ui5.b("I checked the values and reference unit", new WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, checkboxLabelStyle, composer9, 6, 0, 131068);
                // Closes the confirmation row; the optional source button below is added to the
                // outer column.
                composer9.q(true);
                // The source button appears only when the entry and its URL are both non-null; the
                // two branches use group keys one apart.
                String sourceUrl = nutritionEntry != null ? nutritionEntry.getSourceUrl() : null;
                if (sourceUrl == null) {
                    composer9.c0(-883385305);
                    composer9.q(false);
                } else {
                    composer9.c0(-883385304);
                    // The link handler is read from ContentColor.LINK_HANDLER, and
                    // StringActionTask with mode 0 is rebuilt when the handler or the URL changes.
                    ProgressHolder progressHolder3 = (ProgressHolder) composer9.k(ContentColor.LINK_HANDLER);
                    boolean zI3 = composer9.i(progressHolder3) | composer9.g(sourceUrl);
                    Object objQ7 = composer9.Q();
                    if (zI3 || objQ7 == composerEmptyMarker) {
                        objQ7 = new StringActionTask(progressHolder3, sourceUrl, 0);
                        composer9.m0(objQ7);
                    }
                    Thumb.textButton((Action) objQ7, null, false, null, null, null, ComposableLambdaFactory.SOURCE_BUTTON_CONTENT, composer9, 805306368, 510);
                    composer9.q(false);
                }
                // Closes the outer column opened at the start of this case.
                composer9.q(true);
                return unit;
            case 10:
                FieldState fieldState4 = (FieldState) this.first;
                FormDraft formDraft = (FormDraft) this.second;
                DiaryEntry diaryEntry6 = (DiaryEntry) obj;
                g02 composer10 = (g02) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                diaryEntry6.getClass();
                if (!composer10.T(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    composer10.W();
                    return unit;
                }
                // EditActionSlot(20) is rebuilt whenever fieldState4 changes; the label lambda
                // under key -205354353 shows FormSummary over formDraft.
                boolean zG4 = composer10.g(fieldState4);
                Object objQ8 = composer10.Q();
                if (zG4 || objQ8 == composerEmptyMarker) {
                    objQ8 = new EditActionSlot(20, fieldState4);
                    composer10.m0(objQ8);
                }
                Thumb.textButton((Action) objQ8, null, false, null, null, null, ComposableLambdaFactory.rememberLambda(-205354353, new FormSummary(formDraft, 0), composer10), composer10, 805306368, 510);
                return unit;
            case 11:
                NutritionWorkspace nutritionWorkspace = (NutritionWorkspace) this.first;
                Map map = (Map) this.second;
                DiaryEntry diaryEntry7 = (DiaryEntry) obj;
                g02 composer11 = (g02) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                diaryEntry7.getClass();
                if (!composer11.T(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    composer11.W();
                    return unit;
                }
                // The count picks singular or plural: 1 gives "1 food on your plate", while 0 or 3
                // give "0 foods" or "3 foods".
                PlateHeader.header(nutritionWorkspace.getPlate().size() + " " + (nutritionWorkspace.getPlate().size() == 1 ? "food" : "foods") + " on your plate", "Keep adding foods, then log them together at one date and time. Your unfinished plate is saved on this device.", composer11, 48, 0);
                // The calories value is joined by string concatenation; protein, carbs and fat are
                // read the same way for the line below.
                String str8 = map.get("calories") + " kcal";
                // 14.0f top padding separates the calorie headline from the header above.
                Modifier2 modifier2C02 = ListUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 14.0f, 0.0f, 0.0f, 13);
                CompositionLocalKey compositionLocalKey2 = LocalTypography.CURRENT;
                TextStyle2 textStyle24 = ((TypographyHolder) composer11.k(compositionLocalKey2)).headline;
                ui5.b(str8, modifier2C02, ((ng0) composer11.k(pg0.a)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle24, composer11, 48, 0, 131064);
                ui5.b(map.get("protein") + " g protein \u00b7 " + map.get("carbs") + " g carbs \u00b7 " + map.get("fat") + " g fat", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer11.k(compositionLocalKey2)).body, composer11, 0, 0, 131070);
                return unit;
            case 12:
                Action action = (Action) this.first;
                FieldState fieldState5 = (FieldState) this.second;
                DiaryEntry diaryEntry8 = (DiaryEntry) obj;
                g02 composer12 = (g02) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                diaryEntry8.getClass();
                if (!composer12.T(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    composer12.W();
                    return unit;
                }
                // Row holding two text buttons side by side: first the caller's action, then the
                // local flag action.
                xm4 measurePolicyA5 = ToolbarStyles.rowPolicy(xm.a, AppHelper.ROW_ALIGN_TOP, composer12, 0);
                int iHashCode7 = Long.hashCode(composer12.T);
                ComposerScope composerScopeM7 = composer12.m();
                Modifier2 modifierChainT07 = ListUtils.materialize(composer12, modifierCompanion);
                ComposeNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory composeNodeFactory5 = ComposeNode.CONSTRUCTOR;
                composer12.g0();
                if (composer12.S) {
                    composer12.l(composeNodeFactory5);
                } else {
                    composer12.p0();
                }
                ComposeNodeUpdate.set(ComposeNode.SET_MEASURE_POLICY, composer12, measurePolicyA5);
                ComposeNodeUpdate.set(ComposeNode.SET_LOCALS, composer12, composerScopeM7);
                Integer numValueOf5 = Integer.valueOf(iHashCode7);
                ComposeNodeUpdate.set(ComposeNode.SET_HASH, composer12, numValueOf5);
                ComposeNodeUpdate.init(composer12, ComposeNode.INIT);
                ComposeNodeUpdate.set(ComposeNode.SET_MODIFIER, composer12, modifierChainT07);
                // The caller's action is passed on directly without caching, with
                // PRIMARY_BUTTON_CONTENT as its label.
                Thumb.textButton(action, null, false, null, null, null, CloseUtils.PRIMARY_BUTTON_CONTENT, composer12, 805306368, 510);
                // FlagSetter(20) over fieldState5 is built only once, when the marker is read
                // back, and drives the secondary button.
                Object objQ9 = composer12.Q();
                if (objQ9 == composerEmptyMarker) {
                    objQ9 = new FlagSetter(20, fieldState5);
                    composer12.m0(objQ9);
                }
                Thumb.textButton((Action) objQ9, null, false, null, null, null, CloseUtils.SECONDARY_BUTTON_CONTENT, composer12, 805306374, 510);
                composer12.q(true);
                return unit;
            case 13:
                // Not composable: receives three Floats and returns a Float.
                return resolveSwipeTarget(obj, obj2, obj3);
            case 14:
                ProgressHolder progressHolder2 = (ProgressHolder) this.first;
                String str9 = (String) this.second;
                DiaryEntry diaryEntry9 = (DiaryEntry) obj;
                g02 composer13 = (g02) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                diaryEntry9.getClass();
                if (!composer13.T(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    composer13.W();
                    return unit;
                }
                // StringActionTask with mode 3 is rebuilt when progressHolder2 or str9 changes;
                // its label is OPEN_LINK_CONTENT.
                boolean zI4 = composer13.i(progressHolder2) | composer13.g(str9);
                Object objQ10 = composer13.Q();
                if (zI4 || objQ10 == composerEmptyMarker) {
                    objQ10 = new StringActionTask(progressHolder2, str9, 3);
                    composer13.m0(objQ10);
                }
                Thumb.textButton((Action) objQ10, null, false, null, null, null, LinkContents.OPEN_LINK_CONTENT, composer13, 805306368, 510);
                return unit;
            case 15:
                return composeStateModifier(obj, obj2, obj3);
            case 16:
                return composeLinkRows(obj, obj2, obj3);
            case 17:
                return composeEnumTabs(obj, obj2, obj3);
            case 18:
                return applyFontSpan(obj, obj2, obj3);
            case 19:
                return composePointerHandler(obj, obj2, obj3);
            default:
                ToggleState toggleState = (ToggleState) this.first;
                FieldState fieldState6 = (FieldState) this.second;
                DiaryEntry diaryEntry10 = (DiaryEntry) obj;
                g02 composer14 = (g02) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                diaryEntry10.getClass();
                if (!composer14.T(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    composer14.W();
                    return unit;
                }
                Modifier2 modifier2E = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
                // The button is enabled only while toggleState.pending is false;
                // AnimationToggle(20) over fieldState6 is built only once.
                boolean z = !toggleState.pending;
                Object objQ11 = composer14.Q();
                if (objQ11 == composerEmptyMarker) {
                    objQ11 = new AnimationToggle(20, fieldState6);
                    composer14.m0(objQ11);
                }
                ComposableFactory.fullWidthButton((Action) objQ11, modifier2E, z, null, null, null, Alignment2.TOGGLE_BUTTON_CONTENT, composer14, 100663350, 248);
                return unit;
        }
    }

    /**
     * Picks the snap target offset from the fling velocity and the current page offset,
     * choosing between the lower and upper bound.
     */
    private final Object resolveSwipeTarget(Object obj, Object obj2, Object obj3) {
        // obj is the fling velocity, obj2 the lower bound and obj3 the upper bound; the method
        // returns one of the two bounds.
        PagerScrollState pagerState = (PagerScrollState) this.first;
        yo2 layoutDirection = (yo2) this.second;
        float fFloatValue = ((Float) obj).floatValue();
        float fFloatValue2 = ((Float) obj2).floatValue();
        float fFloatValue3 = ((Float) obj3).floatValue();
        // z starts as whether isForwardFling judges the velocity to point forward; it is then
        // flipped for horizontal pagers whose layout direction is not Ltr.
        boolean z = PagerMath.isForwardFling(pagerState, fFloatValue);
        ScrollAxis orientation = pagerState.layoutInfo().orientation;
        ScrollAxis vertical = ScrollAxis.Vertical;
        int direction = 0;
        // Horizontal pagers in right-to-left layouts flip the fling direction
        if (orientation != vertical && layoutDirection != yo2.Ltr) {
            if (!z) {
                z = true;
            } else {
                z = false;
            }
        }
        // A zero pageSpan yields an offset of 0 rather than dividing by zero.
        int pageSpan = pagerState.layoutInfo().pageSpan;
        float fG;
        if (pageSpan == 0) {
            fG = 0.0f;
        } else {
            fG = PagerMath.currentOffset(pagerState) / pageSpan;
        }
        // The cast to int truncates toward zero, so f keeps the sign of fG: 2.3 gives 0.3 and -1.3
        // gives -0.3.
        float f = fG - ((int) fG);
        PixelDensity density = pagerState.density;
        // A velocity whose magnitude reaches the density-scaled toPx(400) counts as a fling:
        // positive gives direction 1, and anything else gives 2. Slower values keep direction 0.
        if (!(Math.abs(fFloatValue) < density.toPx(400.0f))) {
            if (fFloatValue > 0.0f) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        if (direction == 0) {
            // With no fling, being more than half a page past a boundary picks the upper bound
            // when z is true and keeps the lower bound when it is false.
            if (Math.abs(f) > 0.5f) {
                if (z) {
                    fFloatValue2 = fFloatValue3;
                }
            } else {
                // This branch tests the whole offset fG, not the fraction. The limit is
                // min(toPx(56), pageSize/2)/pageSize: at pageSize 1000 with toPx(56) = 147 it is
                // 0.147. fG 0.3 then picks the upper bound only when z is false.
                float fAbs = Math.abs(fG);
                PixelDensity density1 = pagerState.density;
                PagerSnapConfig snapConfig = PagerSnapDefaults.DEFAULT;
                if (fAbs >= Math.abs(Math.min(density1.toPx(56.0f), pagerState.pageSize() / 2.0f) / pagerState.pageSize()) ? !z
                        : !(Math.abs(fFloatValue2) < Math.abs(fFloatValue3))) {
                    fFloatValue2 = fFloatValue3;
                }
            }
        } else if (direction != 1) {
            if (direction != 2) {
                fFloatValue2 = 0.0f;
            }
        } else {
            fFloatValue2 = fFloatValue3;
        }
        // The chosen Float is returned boxed.
        return fFloatValue2;
    }

    /** Builds a modifier from an animated value that follows a derived state. */
    private final Object composeStateModifier(Object obj, Object obj2, Object obj3) {
        Action valueSource = (Action) this.first;
        ey1 function1 = (ey1) this.second;
        Modifier2 modifier2 = (Modifier2) obj;
        g02 composer = (g02) obj2;
        ((Integer) obj3).getClass();
        // Group key 759876635 wraps this body, closed by q(false) just before the return.
        composer.c0(759876635);
        Object objQ = composer.Q();
        ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
        if (objQ == composerEmptyMarker) {
            // The derived state is created only once, from the valueSource captured at that first
            // call.
            objQ = StateFactory.derived(valueSource);
            composer.m0(objQ);
        }
        ValueProvider valueProvider = (ValueProvider) objQ;
        Object objQ2 = composer.Q();
        // The AnimatedValue starts at the derived state's current value, with
        // ColorValues.TRANSITION and a TimestampRef holding DEFAULT_VALUE; 8 is passed as given.
        if (objQ2 == composerEmptyMarker) {
            TimestampRef timestampRef = (TimestampRef) valueProvider.getValue();
            long j = timestampRef.raw;
            ColorTransition colorTransition = ColorValues.TRANSITION;
            long defaultValue = ColorValues.DEFAULT_VALUE;
            TimestampRef defaultRef = new TimestampRef(defaultValue);
            objQ2 = new AnimatedValue(timestampRef, colorTransition, defaultRef, 8);
            composer.m0(objQ2);
        }
        AnimatedValue animatedValue = (AnimatedValue) objQ2;
        boolean zI = composer.i(animatedValue);
        Object objQ3 = composer.Q();
        // EffectBlock ties the derived state to the animated value; it is rebuilt when
        // animatedValue changes and launched with xs5.a as its key.
        if (zI || objQ3 == composerEmptyMarker) {
            objQ3 = new EffectBlock(valueProvider, animatedValue, null, 23);
            composer.m0(objQ3);
        }
        ComposableLambdaFactory.launchEffect((sy1) objQ3, composer, xs5.a);
        AnimationHandle animationHandle = animatedValue.handle;
        boolean zG = composer.g(animationHandle);
        Object objQ4 = composer.Q();
        if (zG || objQ4 == composerEmptyMarker) {
            objQ4 = new AnimationReader(animationHandle, 2);
            composer.m0(objQ4);
        }
        // function1 turns the reader over the animation handle into the returned modifier;
        // AnimationReader is rebuilt when the handle changes.
        Modifier2 modifier2L = (Modifier2) function1.invoke((Action) objQ4);
        composer.q(false);
        return modifier2L;
    }

    private final Object composeLinkRows(Object obj, Object obj2, Object obj3) {
        ey1 function1 = (ey1) this.first;
        FieldState fieldState = (FieldState) this.second;
        ContentScope contentScope = (ContentScope) obj;
        g02 composer = (g02) obj2;
        int intValue = ((Integer) obj3).intValue();
        contentScope.getClass();
        // The same 17 and 16 test as the entry-based cases; contentScope is never checked for
        // changes, so no flag filling happens.
        if (!composer.T(intValue & 1, (intValue & 17) != 16)) {
            composer.W();
            return xs5.a;
        }
        for (WindowLayout windowLayout2 : (List<WindowLayout>) StringUtils.OPTIONS) {
            // From each option pair the second string is the row's label, and the first is what
            // the action passes on.
            String str = (String) windowLayout2.first;
            String str2 = (String) windowLayout2.second;
            ComposableLambdaHandle content = ComposableLambdaFactory.rememberLambda(-1545935605, new TextContent(str2, 15), composer);
            // InvokeAndReset is rebuilt when function1 or the option's first string changes and
            // captures fieldState with the value 4.
            boolean z = composer.g(function1) | composer.g(str);
            Object objQ = composer.Q();
            if (z || objQ == ComposerConstants.EMPTY) {
                objQ = new InvokeAndReset(function1, str, fieldState, 4);
                composer.m0(objQ);
            }
            // The remembered content lambda and the action go to df.b with the constant flags 6
            // and 508.
            df.b(content, (Action) objQ, null, false, null, null, composer, 6, 508);
        }
        return xs5.a;
    }

    private final Object composeEnumTabs(Object obj, Object obj2, Object obj3) {
        im selected = (im) this.first;
        ey1 function1 = (ey1) this.second;
        SegmentedScope segmentedScope = (SegmentedScope) obj;
        g02 composer = (g02) obj2;
        int intValue = ((Integer) obj3).intValue();
        segmentedScope.getClass();
        // Fills the scope bits from segmentedScope as in case 0, and the same i & 14 bits are
        // passed to each item below.
        int i = (intValue & 6) == 0 ? intValue | (composer.g(segmentedScope) ? 4 : 2) : intValue;
        if (!composer.T(i & 1, (i & 19) != 18)) {
            composer.W();
            return xs5.a;
        }
        EnumEntryList entries = im.e0;
        Iterator iterator = entries.iterator();
        int i2 = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int i3 = i2 + 1;
            // The index goes negative only if the counter overflows past Integer.MAX_VALUE
            // entries; throwIndexOverflow is then called.
            if (i2 < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            im option = (im) next;
            // The selected entry is found by identity comparison with each value of im.e0.
            boolean z = selected == option;
            // SelectAction is rebuilt when function1 or the entry's ordinal changes, so each item
            // keeps an action bound to its own entry.
            boolean zChanged = composer.g(function1) | composer.e(option.ordinal());
            Object objQ = composer.Q();
            if (zChanged || objQ == ComposerConstants.EMPTY) {
                objQ = new SelectAction(0, function1, option);
                composer.m0(objQ);
            }
            Action onClick = (Action) objQ;
            SegmentShapes segmentShapes = SegmentShapes.INSTANCE;
            // The item shape depends on the index and the total count from entries.count(); the
            // label lambda under key 1645164893 wraps TabLabel for the entry.
            PaymentIcons.segmentItem(segmentedScope, z, onClick, SegmentShapes.itemShape(i2, entries.count(), composer), null, false, null, null, null, null,
                    ComposableLambdaFactory.rememberLambda(1645164893, new TabLabel(9, option), composer), composer, i & 14);
            i2 = i3;
        }
        return xs5.a;
    }

    private final Object applyFontSpan(Object obj, Object obj2, Object obj3) {
        Spannable spannable = (Spannable) this.first;
        FontSpanHost fontSpanHost = (FontSpanHost) this.second;
        // obj is the span style, and obj2 and obj3 are the start and end offsets of the span in
        // the text.
        FontSpanStyle spanStyle = (FontSpanStyle) obj;
        int iIntValue = ((Integer) obj2).intValue();
        int iIntValue2 = ((Integer) obj3).intValue();
        FontFamilyRef fontFamily = spanStyle.fontFamily;
        FontWeightRef fontWeight = spanStyle.fontWeight;
        // A missing weight falls back to DEFAULT_WEIGHT, a missing style to 0 and a missing
        // synthesis to 65535 before the font lookup.
        if (fontWeight == null) {
            fontWeight = FontWeightRef.DEFAULT_WEIGHT;
        }
        FontStyleRef fontStyle = spanStyle.fontStyle;
        int i2 = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisRef fontSynthesis = spanStyle.fontSynthesis;
        int i3 = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontResolverHost resolverHost = (FontResolverHost) fontSpanHost.resolver;
        TypefaceResult result = ((FontLoader) resolverHost.fontLoader).resolve(fontFamily, fontWeight, i2, i3);
        Typeface typeface;
        // An ImmutableTypefaceResult gives its value directly as the Typeface.
        if (result instanceof ImmutableTypefaceResult) {
            Object obj4 = ((ImmutableTypefaceResult) result).value;
            obj4.getClass();
            typeface = (Typeface) obj4;
        } else {
            // Keep the async result chained so the latest typeface is retained
            TypefaceChain previous = resolverHost.lastResult;
            // Each new chain links the current result to the previous head and becomes the new
            // lastResult, so every such lookup adds one link; the typeface comes from the new
            // chain's value.
            TypefaceChain chain = new TypefaceChain(result, previous);
            resolverHost.lastResult = chain;
            Object obj5 = chain.value;
            obj5.getClass();
            typeface = (Typeface) obj5;
        }
        // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
        // start to end range is not covered by the span.
        spannable.setSpan(new FontSpan(1, typeface), iIntValue, iIntValue2, 33);
        return xs5.a;
    }

    private final Object composePointerHandler(Object obj, Object obj2, Object obj3) {
        GestureCallback gestureCallback = (GestureCallback) this.first;
        ld3 inputKey = (ld3) this.second;
        Modifier2 modifier2 = (Modifier2) obj;
        g02 composer = (g02) obj2;
        ((Integer) obj3).getClass();
        // Group key -102778667 wraps this body, closed by q(false) just before the return.
        composer.c0(-102778667);
        Object objQ = composer.Q();
        ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
        if (objQ == composerEmptyMarker) {
            // The scope is remembered once and later handed to PointerGestureHandler.
            objQ = ComposableLambdaFactory.rememberScope(composer);
            composer.m0(objQ);
        }
        eq0 coroutineScope = (eq0) objQ;
        Object objQ2 = composer.Q();
        if (objQ2 == composerEmptyMarker) {
            // A state starting at null is created once and shared by the ListItemLambda effect and
            // the gesture handler.
            objQ2 = ResultUtils2.mutableState(null);
            composer.m0(objQ2);
        }
        FieldState fieldState = (FieldState) objQ2;
        FieldState fieldStateA0 = ResultUtils2.rememberUpdated(gestureCallback, composer);
        boolean zG = composer.g(inputKey);
        Object objQ3 = composer.Q();
        // ListItemLambda(25) over that state and inputKey is rebuilt when inputKey changes, and
        // disposableEffect receives inputKey as its key.
        if (zG || objQ3 == composerEmptyMarker) {
            objQ3 = new ListItemLambda(25, fieldState, inputKey);
            composer.m0(objQ3);
        }
        ComposableLambdaFactory.disposableEffect(inputKey, (ey1) objQ3, composer);
        // The handler is rebuilt when the scope, inputKey or the holder from rememberUpdated
        // changes.
        boolean zI = composer.i(coroutineScope) | composer.g(inputKey) | composer.g(fieldStateA0);
        Object objQ4 = composer.Q();
        if (zI || objQ4 == composerEmptyMarker) {
            objQ4 = new PointerGestureHandler(coroutineScope, fieldState, inputKey, fieldStateA0);
            composer.m0(objQ4);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) objQ4;
        // pointerInput is applied to ModifierCompanion.INSTANCE with inputKey and the handler, and
        // that modifier is returned.
        Modifier2 modifier2B = PointerInputModifiers.pointerInput(ModifierCompanion.INSTANCE, inputKey, handler);
        composer.q(false);
        return modifier2B;
    }
}
