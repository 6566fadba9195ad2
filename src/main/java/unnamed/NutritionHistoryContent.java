/*
 * Fills a list scope for a nutrition history screen. Invoked with a zt2 scope, it adds fixed items
 * in this order: metric content, a series-and-metric slot, series content, range content, an
 * optional point block, a metric listener item and a static item from MacroColors. After those it
 * adds a keyed run of rows built from the series points. All state holders and callbacks are
 * captured at construction; sharedState is passed into several items.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.HistoryRange;
import com.telritec.fitbuddy.data.model.NutritionHistory;

import java.util.List;

public final class NutritionHistoryContent implements ey1 {
    public final NutritionHistory.Point point;
    public final NutritionHistory.Series series;
    public final HistoryMetric metric;
    public final ne3 metricState;
    public final ne3 sharedState;
    public final long referenceDate;
    public final sy1 onAction;
    public final HistoryRange range;
    public final ne3 rangeState;
    public final ey1 onSelect;

    public NutritionHistoryContent(long referenceDate, ey1 onSelect, sy1 onAction, ne3 metricState, ne3 sharedState, ne3 rangeState, HistoryMetric historyMetric, HistoryRange historyRange, NutritionHistory.Point point, NutritionHistory.Series series) {
        this.point = point;
        this.series = series;
        this.metric = historyMetric;
        this.metricState = metricState;
        this.sharedState = sharedState;
        this.referenceDate = referenceDate;
        this.onAction = onAction;
        this.range = historyRange;
        this.rangeState = rangeState;
        this.onSelect = onSelect;
    }

    @Override // unnamed.ey1
    public final Object invoke(Object obj) {
        zt2 listScope = (zt2) obj;
        listScope.getClass();
        HistoryMetric historyMetric = this.metric;
        // Each zt2.Y call adds one item whose body is a vi0 built from a lambda, the flag true and
        // a fixed integer. The calls run in the order shown.
        zt2.Y(listScope, null, new vi0(new ScreenContentLambda(historyMetric, this.metricState, this.sharedState, 7), true, -1795941867), 3);
        NutritionHistory.Series series = this.series;
        zt2.Y(listScope, null, new vi0(new ComposeSlotLambda(7, series, historyMetric), true, -349786484), 3);
        zt2.Y(listScope, null, new vi0(new HistorySeriesContent(series, historyMetric, this.point, this.referenceDate, this.sharedState, this.onAction), true, 694001485), 3);
        zt2.Y(listScope, null, new vi0(new ScreenContentLambda(this.range, this.rangeState, this.sharedState, 8), true, 1737789454), 3);
        NutritionHistory.Point point = this.point;
        // The point item is added only when point is non-null; otherwise the range item is
        // followed directly by the listener item.
        if (point != null) {
            zt2.Y(listScope, null, new vi0(new HistoryPointContent(point, historyMetric, this.referenceDate, this.onAction, this.onSelect), true, 810671296), 3);
        }
        zt2.Y(listScope, null, new vi0(new ListenerLambda(8, historyMetric), true, -1513389873), 3);
        zt2.Y(listScope, null, MacroColors.staticItem, 3);
        List<NutritionHistory.Point> points = series.getPoints();
        // getClass() throws if getPoints() returns null, before any row is added.
        points.getClass();
        // The points are wrapped in l63 once. That one pointList feeds the row count a(), the
        // SortedListStep key step, the content type and the row lambda, so all four read the same
        // data.
        l63 pointList = new l63(points);
        listScope.Z(pointList.a(), new SortedListStep(21, new LambdaRouter(14), pointList), new ContentTypeLambda(4, pointList), new vi0(new HistoryRowLambda(pointList, this.sharedState, historyMetric, 3), true, 802480018));
        return xs5.a;
    }
}
