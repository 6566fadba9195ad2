/*
 * Captures the arguments of a nutrition chart call so that the chart can be drawn again with the
 * same inputs. Invoked with a composer and an integer, it calls NutritionChart with the stored
 * values and the saved change flags, and it returns Unit.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.NutritionHistory;

public final class NutritionSeriesRenderer implements SuspendFunction2 {
    public final NutritionHistory.Series series;
    public final HistoryMetric metric;
    public final String unit;
    public final long rangeStart;
    public final Function1 onMetricSelected;
    public final Function1 onRangeSelected;
    public final int changedFlags;

    /**
     * The callbacks arrive range first, then metric, and invoke passes them to NutritionChart in
     * that same order.
     */
    public NutritionSeriesRenderer(NutritionHistory.Series series, HistoryMetric historyMetric, String unit, long rangeStart, Function1 onRangeSelected, Function1 onMetricSelected, int changedFlags) {
        this.series = series;
        this.metric = historyMetric;
        this.unit = unit;
        this.rangeStart = rangeStart;
        this.onRangeSelected = onRangeSelected;
        this.onMetricSelected = onMetricSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The integer argument above is only checked for null and its value is unused; the low bit
        // of the saved flags is set before they are updated.
        NutritionChartsKt.NutritionChart(this.series, this.metric, this.unit, this.rangeStart, this.onRangeSelected, this.onMetricSelected, composer, ComposableFactory.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
