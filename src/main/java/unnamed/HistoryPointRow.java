/*
 * Renders one row of a history list for a given point and metric. The invoke call receives the
 * composer and its change flags. When it must run, it emits a padded row holding a column with the
 * point's date and, for metrics other than WEIGHT, whether the day was marked finished; the
 * formatted value and unit follow that column. Each node is opened with startNode, then created or
 * reused depending on whether the composer is inserting, configured through the shared setters,
 * and closed with end(true) in nesting order.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.NutritionHistory;

public final class HistoryPointRow implements SuspendFunction2 {
    public final NutritionHistory.Point point;
    public final HistoryMetric metric;

    public HistoryPointRow(NutritionHistory.Point point, HistoryMetric historyMetric) {
        this.point = point;
        this.metric = historyMetric;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Bit 1 of the flags, and whether the low two bits differ from 2, decide whether to emit
        // content; otherwise the whole group is skipped and its previous output is kept.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            ComposeModifier composeModifier = ListsKt.paddingSymmetric(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0f), 14.0f, 12.0f);
            VerticalAlignment centerVertically = AppHelper.CENTER_VERTICALLY;
            RowMeasure rowMeasure = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int iHashCodeLong = Long.hashCode(composer.compoundKeyHash);
            Composer2 compositionScopeM = composer.currentLocals();
            ComposeModifier composed = ListsKt.materializeModifier(composer, composeModifier);
            ComposeNodeHelper.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
            composer.startNode();
            // While inserting, a new node is built from the factory; on later passes the existing
            // node is reused, and the setters below configure it in both cases.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            // Measure policy, locals, hash and intrinsics are applied before the modifier, in the
            // same order used for the inner column.
            ComposeNodeUpdate.set(setMeasurePolicy, composer, rowMeasure);
            NodeSetter setCompositionScope = ComposeNode.SetCompositionScope;
            ComposeNodeUpdate.set(setCompositionScope, composer, compositionScopeM);
            Integer numValueOf = iHashCodeLong;
            NodeSetter setHashCode = ComposeNode.SetHashCode;
            ComposeNodeUpdate.set(setHashCode, composer, numValueOf);
            NodeAction setIntrinsics = ComposeNode.SetIntrinsics;
            ComposeNodeUpdate.apply(composer, setIntrinsics);
            NodeSetter setModifier = ComposeNode.SetModifier;
            // The returned modifier, built with a weight of 1, is the one the inner column
            // materializes.
            WeightedModifier weighted = BuilderKt.setModifierWithWeight(composer, composed, setModifier, 1.0f, true);
            ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(Arrangements.TOP, AppHelper.START, composer, 0);
            int iHashCodeLong2 = Long.hashCode(composer.compoundKeyHash);
            Composer2 compositionScopeM2 = composer.currentLocals();
            ComposeModifier composed2 = ListsKt.materializeModifier(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdate.set(setMeasurePolicy, composer, columnMeasure);
            ComposeNodeUpdate.set(setCompositionScope, composer, compositionScopeM2);
            HashUtils.setHash(iHashCodeLong2, composer, setHashCode, composer, setIntrinsics);
            ComposeNodeUpdate.set(setModifier, composer, composed2);
            NutritionHistory.Point historyPoint = this.point;
            String dateText = AppHelper.formatShortDay(historyPoint.getDate());
            CompositionKey typographyKey = AppTypographyLocal.Key;
            SnackbarHost.Text(dateText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typographyKey)).dateStyle, composer, 0, 0, 131070);
            HistoryMetric weight = HistoryMetric.WEIGHT;
            HistoryMetric historyMetric = this.metric;
            // Both branches open and close a group with its own key, so each branch has its own
            // keyed group even when it emits nothing.
            if (historyMetric != weight) {
                composer.startGroup(759765334);
                String finishedText = historyPoint.getComplete() ? "Day finished" : "Day not marked finished";
                TextStyle2 captionStyle = ((TypographyHolder) composer.consume(typographyKey)).captionStyle;
                SnackbarHost.Text(finishedText, null, ((AppColors) composer.consume(AppColorLocal.Key)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startGroup(759957534);
                composer.end(false);
            }
            // Closes the date column, so the value text below becomes its sibling in the row.
            composer.end(true);
            // The value text joins the formatted value, a space and the metric's unit into one
            // string.
            SnackbarHost.Text(CommonUtils.concatThreeStrings(NutritionChartsKt.formatMetricValue(historyPoint.getValue(), historyMetric), " ", historyMetric.getUnit()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typographyKey)).metricStyle, composer, 0, 0, 131070);
            // Closes the row that was opened first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
