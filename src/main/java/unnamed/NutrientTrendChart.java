/*
 * Renders the intake-over-time section of a nutrient screen as a composable body. The order is a
 * title with the average, a scrolling row of range options, a row of period options, an axis-range
 * label, the trend chart, a row with the start and end days, and legend lines that depend on which
 * goal values exist. Range options read the selection from $range$delegate. Period options mark
 * the one equal to $period. Click lambdas built over each delegate are cached in composer slots.
 * Each layout node opened with g0() is closed by q(true), and each keyed c0() group is closed by
 * q(false). Those pairings must stay balanced when branches are edited.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.HistoryRange;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.Nutrients;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class NutrientTrendChart implements ty1 {
    /**
     * Nullable average shown in the subtitle; null switches the subtitle to the no-complete-days
     * message.
     */
    public final Double $averageValue;
    public final List<Nutrients.Day> $nutrientDays;
    /**
     * Nullable goal; its ceiling, target and floor feed the axis maximum, the chart and the legend
     * lines.
     */
    public final NutrientGoal $goal;
    public final NutrientDefinition $definition;
    public final String $rangeStart;
    public final String $rangeEnd;
    public final TrendPeriod $period;
    public final long $start;
    public final long $end;
    /**
     * Raw Set passed unchanged to TrendChart.
     */
    public final Set $highlightedDays;
    /**
     * Used here only for its size in the subtitle count.
     */
    public final ArrayList $completeDays;
    /**
     * Holds the selected range as a String that is compared with HistoryRange.name().
     */
    public final ne3 $range$delegate;
    /**
     * Captured by each period option's lambda. The selected period itself is read from $period,
     * not from this delegate.
     */
    public final ne3 $period$delegate;

    public NutrientTrendChart(Double d, List<Nutrients.Day> list, NutrientGoal nutrientGoal, NutrientDefinition nutrientDefinition, String str, String str2, TrendPeriod trendPeriod, long j, long j2, Set set, ArrayList arrayList, ne3 rangeDelegate, ne3 periodDelegate) {
        this.$averageValue = d;
        this.$nutrientDays = list;
        this.$goal = nutrientGoal;
        this.$definition = nutrientDefinition;
        this.$rangeStart = str;
        this.$rangeEnd = str2;
        this.$period = trendPeriod;
        this.$start = j;
        this.$end = j2;
        this.$highlightedDays = set;
        this.$completeDays = arrayList;
        this.$range$delegate = rangeDelegate;
        this.$period$delegate = periodDelegate;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        g02 composer = (g02) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        du alignment = AppHelper.HORIZONTAL_ARRANGEMENT;
        // When this check fails, W() is called instead and nothing below is emitted for this pass.
        if (composer.T(iIntValue & 1, (iIntValue & 17) != 16)) {
            Double d = this.$averageValue;
            String strFormatDecimal;
            if (d != null) {
                // The count comes from $completeDays, so three entries end the subtitle with "· 3
                // complete, fully covered days".
                strFormatDecimal = NutritionScreensKt.formatDecimal(d.doubleValue()) + " " + this.$definition.getUnit() + " average · " + this.$completeDays.size() + " complete, fully covered days";
            } else {
                strFormatDecimal = "No complete days with full nutrient coverage";
            }
            NutritionScreensKt.ScreenTitle("Intake over time", strFormatDecimal, composer, 6, 0);
            pq4 scrollState = cx0.q0(composer);
            sa3 modifier = sa3.a;
            va3 composeModifier = cg0.c0(cx0.u0(modifier, scrollState, false), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            xm4 firstPolicy = wm4.a(new vm(6.0f, true, new g(4)), alignment, composer, 6);
            // The composer's T value is reduced to an int hash and stored on the node via ok0.g
            // below.
            int iHashCode = Long.hashCode(composer.T);
            lz3 localMap = composer.m();
            va3 composeModifier2 = cg0.T(composer, composeModifier);
            ml0 nodeConstructor = ok0.b;
            composer.g0();
            // S picks l(nodeConstructor) or p0(). Both paths then receive the same five fu5
            // updates, so a change to one layout block must be repeated in the other two.
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.p0();
            }
            fu5.e(ok0.f, composer, firstPolicy);
            fu5.e(ok0.e, composer, localMap);
            Integer numValueOf = Integer.valueOf(iHashCode);
            fu5.e(ok0.g, composer, numValueOf);
            fu5.d(composer, ok0.h);
            fu5.e(ok0.d, composer, composeModifier2);
            // Opens a keyed group for the range-option loop; it is closed by q(false) after the
            // loop.
            composer.c0(-300932242);
            tg empty = wk0.a;
            for (HistoryRange historyRange : HistoryRange.getEntries()) {
                ne3 rangeDelegate = this.$range$delegate;
                // Selection is by name string, so a stored value that matches no entry leaves
                // every range option unselected.
                boolean zAreEqual = ve2.g((String) rangeDelegate.getValue(), historyRange.name());
                // The non-short-circuit | runs both change checks on every pass, keeping the
                // composer calls in a fixed sequence whatever the first result is.
                boolean zChanged = composer.g(rangeDelegate) | composer.e(historyRange.ordinal());
                Object objNextSlot = composer.Q();
                // The lambda is rebuilt only when the delegate or entry changed or the slot still
                // holds the wk0.a marker; otherwise the cached instance from the slot is reused.
                if (zChanged || objNextSlot == empty) {
                    objNextSlot = new MultiActionLambda(8, historyRange, rangeDelegate);
                    composer.m0(objNextSlot);
                }
                SwitchHelper.SelectOption(zAreEqual, (cy1) objNextSlot, s63.f0(1577039626, new RangeLabelAction(historyRange, 0), composer), null, false, null, null, null, null, composer, 384, 4088);
            }
            composer.q(false);
            // Closes the scrolling range row opened by g0() above.
            composer.q(true);
            xm4 firstPolicy2 = wm4.a(new vm(8.0f, true, new g(4)), alignment, composer, 6);
            int iHashCode2 = Long.hashCode(composer.T);
            lz3 localMap2 = composer.m();
            va3 composeModifier3 = cg0.T(composer, modifier);
            ml0 nodeConstructor2 = ok0.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor2);
            } else {
                composer.p0();
            }
            fu5.e(ok0.f, composer, firstPolicy2);
            fu5.e(ok0.e, composer, localMap2);
            Integer numValueOf2 = Integer.valueOf(iHashCode2);
            fu5.e(ok0.g, composer, numValueOf2);
            fu5.d(composer, ok0.h);
            fu5.e(ok0.d, composer, composeModifier3);
            composer.c0(-46492348);
            for (TrendPeriod trendPeriod : TrendPeriod.ENTRIES) {
                // Identity comparison works here because the TrendPeriod entries are compared as
                // the same instances that $period holds.
                boolean z = this.$period == trendPeriod;
                ne3 periodDelegate = this.$period$delegate;
                boolean zChanged2 = composer.g(periodDelegate) | composer.e(trendPeriod.ordinal());
                Object objNextSlot2 = composer.Q();
                if (zChanged2 || objNextSlot2 == empty) {
                    // Same caching rule as the range lambdas, with code 10 and the period delegate
                    // instead of code 8 and the range delegate.
                    objNextSlot2 = new MultiActionLambda(10, trendPeriod, periodDelegate);
                    composer.m0(objNextSlot2);
                }
                SwitchHelper.SelectOption(z, (cy1) objNextSlot2, s63.f0(-714548958, new ComposeContentLambda3(26, trendPeriod), composer), null, false, null, null, null, null, composer, 384, 4088);
            }
            composer.q(false);
            composer.q(true);
            List<Nutrients.Day> list = this.$nutrientDays;
            ArrayList arrayList2 = new ArrayList(dg0.r0(list, 10));
            Iterator<Nutrients.Day> it2 = list.iterator();
            while (it2.hasNext()) {
                // Collects each day's total as the first candidates for the axis maximum.
                arrayList2.add(it2.next().getTotal());
            }
            NutrientGoal nutrientGoal = this.$goal;
            // The goal's ceiling, target and floor join the day totals, so a goal line above all
            // intake still fits under the axis maximum.
            ArrayList listFilterNotNull = bg0.H0(bg0.a1(arrayList2, cg0.Q(new Double[]{nutrientGoal != null ? nutrientGoal.getCeiling() : null, nutrientGoal != null ? nutrientGoal.getTarget() : null, nutrientGoal != null ? nutrientGoal.getFloor() : null})));
            ArrayList arrayList3 = new ArrayList();
            for (Object value : listFilterNotNull) {
                double dDoubleValue = ((Number) value).doubleValue();
                // keep only finite, positive values
                if (Math.abs(dDoubleValue) <= Double.MAX_VALUE && dDoubleValue > 0.0d) {
                    // NaN also fails this test, because Math.abs(NaN) <= MAX_VALUE is false. Only
                    // positive values therefore reach log10 below.
                    arrayList3.add(value);
                }
            }
            Double dValueOf = bg0.V0(arrayList3);
            double d2;
            if (dValueOf != null) {
                // round the axis maximum up to the next half step of its order of magnitude
                double dDoubleValue2 = dValueOf.doubleValue() * 1.1d;
                // Step is half the power of ten at or below the padded value. For a largest value
                // of 73, padding gives 80.3, log10 is about 1.90, the floor is 1, and the step is
                // 10/2 = 5.
                double step = Math.pow(10.0d, Math.floor(Math.log10(dDoubleValue2))) / 2.0d;
                // 80.3/5 = 16.06 rounds up to 17, giving an axis maximum of 85. For a largest
                // value of 0.3, padding gives 0.33, the step is 0.05, and the result is 7*0.05 =
                // 0.35.
                d2 = Math.ceil(dDoubleValue2 / step) * step;
            } else {
                // With no positive finite values, including an empty day list and no goal, the
                // axis falls back to 0–1.
                d2 = 1.0d;
            }
            // The axis-range text starts at zero and ends at the computed maximum followed by the
            // nutrient unit.
            ui5.b(HashUtils.concatParts("0–", NutritionScreensKt.formatDecimal(d2), " ", this.$definition.getUnit()), cg0.c0(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).bodyStyle, composer, 48, 0, 131068);
            Double dTarget = nutrientGoal != null ? nutrientGoal.getTarget() : null;
            String title = this.$definition.getTitle();
            // Locale.ROOT keeps the lowercase period label independent of the device language.
            String strToLowerCase = this.$period.label.toLowerCase(Locale.ROOT);
            // Built from the nutrient title, the lowercase period label and the raw start and end
            // strings, then passed to TrendChart as its text argument.
            String str2 = title + " " + strToLowerCase + " chart, " + this.$rangeStart + " to " + this.$rangeEnd;
            va3 composeModifierG = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 180.0f);
            Double ceiling = nutrientGoal != null ? nutrientGoal.getCeiling() : null;
            Double floor = nutrientGoal != null ? nutrientGoal.getFloor() : null;
            // The chart gets the same d2 that the axis label shows, plus the goal's target,
            // ceiling and floor, each of which may be null.
            TrendChartKt.TrendChart(list, this.$rangeStart, this.$rangeEnd, d2, dTarget, this.$period, this.$start, this.$end, str2, composeModifierG, this.$highlightedDays, ceiling, floor, composer, 805306368);
            va3 composeModifierE = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            xm4 firstPolicy3 = wm4.a(xm.f, alignment, composer, 6);
            int iHashCode3 = Long.hashCode(composer.T);
            lz3 localMap3 = composer.m();
            va3 composeModifier4 = cg0.T(composer, composeModifierE);
            ml0 nodeConstructor3 = ok0.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor3);
            } else {
                composer.p0();
            }
            fu5.e(ok0.f, composer, firstPolicy3);
            fu5.e(ok0.e, composer, localMap3);
            Integer numValueOf3 = Integer.valueOf(iHashCode3);
            fu5.e(ok0.g, composer, numValueOf3);
            fu5.d(composer, ok0.h);
            fu5.e(ok0.d, composer, composeModifier4);
            // Start and end days are formatted with formatShortDay inside the row node opened just
            // above.
            ui5.b(AppHelper.formatShortDay(this.$rangeStart), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).bodyStyle, composer, 0, 0, 131070);
            ui5.b(AppHelper.formatShortDay(this.$rangeEnd), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).bodyStyle, composer, 0, 0, 131070);
            composer.q(true);
            Double dTarget2 = nutrientGoal != null ? nutrientGoal.getTarget() : null;
            // Each branch opens a group under its own key and closes it, so the slot layout
            // differs between a goal with a target and one without.
            if (dTarget2 == null) {
                composer.c0(1378179818);
                composer.q(false);
            } else {
                composer.c0(1378179819);
                String strConcatParts = HashUtils.concatPartsWithSuffix("Dashed line: target for selected date ", NutritionScreensKt.formatDecimal(dTarget2.doubleValue()), " ", this.$definition.getUnit(), " · reach this");
                ui5.b(strConcatParts, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).bodyStyle, composer, 0, 0, 131070);
                composer.q(false);
            }
            Double dTarget3 = nutrientGoal != null ? nutrientGoal.getTarget() : null;
            // The minimum line is described only when there is no target. A goal with target 50
            // and floor 30 shows only the target line, while floor 30 alone shows the minimum
            // line.
            if (dTarget3 == null) {
                composer.c0(1707031782);
                Double dFloor = nutrientGoal != null ? nutrientGoal.getFloor() : null;
                if (dFloor == null) {
                    composer.c0(1378377691);
                    composer.q(false);
                } else {
                    composer.c0(1378377692);
                    String strConcatParts2 = HashUtils.concatPartsWithSuffix("Dashed line: minimum ", NutritionScreensKt.formatDecimal(dFloor.doubleValue()), " ", this.$definition.getUnit(), " · reach this");
                    ui5.b(strConcatParts2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).bodyStyle, composer, 0, 0, 131070);
                    composer.q(false);
                }
            } else {
                // With a target present this opens an empty group, so the q(false) after the
                // if/else closes a group on both paths.
                composer.c0(1378503583);
            }
            composer.q(false);
            Double ceiling2 = nutrientGoal != null ? nutrientGoal.getCeiling() : null;
            // The limit line is independent of the target and floor checks and is drawn in the
            // alert color.
            if (ceiling2 == null) {
                composer.c0(1378536752);
            } else {
                composer.c0(1378536753);
                String strConcatParts3 = HashUtils.concatPartsWithSuffix("Red dashed line: limit ", NutritionScreensKt.formatDecimal(ceiling2.doubleValue()), " ", this.$definition.getUnit(), " · stay below");
                mj5 bodyStyle = ExerciseComposables.currentAppTypography(composer).bodyStyle;
                ui5.b(strConcatParts3, null, ExerciseComposables.currentNgColors(composer).alert, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            }
            composer.q(false);
            mj5 labelStyle = ExerciseComposables.currentAppTypography(composer).labelStyle;
            // This muted legend note is emitted on every pass where the body renders.
            ui5.b("Solid: complete and fully covered. Muted: partial data. Missing dates stay empty; lines break at gaps.", null, ExerciseComposables.currentNgColors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
        } else {
            composer.W();
        }
        return xs5.a;
    }
}
