/*
 * Renders composable content, chosen by kind, from four constructor arguments and a long index.
 * Kind 0 calls ml.c with two content slots built from an AssistantViewModel and three ne3 states.
 * Any other kind draws one history point as a padded, full-width column: its date and its value
 * with the metric's unit. Weight points then get a trend line; other metrics get an optional
 * target line, a diary-completeness note and an action button. In both kinds the body runs only
 * when composer.T accepts the changed flags; otherwise composer.W() is called and nothing is
 * emitted.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.NutritionHistory;

public final class NutritionHistoryComposable implements sy1 {

    /**
     * 0 selects the assistant content; any other value selects the history point.
     */
    public final int kind;

    public NutritionHistoryComposable(Object point, Object metric, long index, Object targets, Object onAction, int kind) {
        this.kind = kind;
        this.point = point;
        this.metric = metric;
        this.index = index;
        this.targets = targets;
        this.onAction = onAction;
    }

    @Override
    public final Object p(Object composerArg, Object changedArg) {
        Object targetsArg2 = this.targets;
        Object onActionArg2 = this.onAction;
        Object pointArg = this.point;
        Object metricArg = this.metric;
        g02 composer = (g02) composerArg;
        int changed = (Integer) changedArg;
        int i = this.kind;
        xs5 unit = xs5.a;
        switch (i) {
            case 0:
                AssistantViewModel assistantViewModel = (AssistantViewModel) pointArg;
                ne3 state = (ne3) metricArg;
                ne3 state2 = (ne3) targetsArg2;
                ne3 state3 = (ne3) onActionArg2;
                // composer.T receives bit 0 of changed and whether its two low bits differ from 2.
                // When it returns false, the body is skipped and composer.W() is called instead.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ml.c(ColorsKt.y, null, s63.f0(-592069967, new PlateContentSlot(1, assistantViewModel, state), composer), s63.f0(-773567526, new StateContentSlot(index, state2, state3, 2), composer), 0.0f, null, null, composer, 3462, 242);
                } else {
                    composer.W();
                }
                return unit;
            default:
                NutritionHistory.Point point = (NutritionHistory.Point) pointArg;
                HistoryMetric historyMetric = (HistoryMetric) metricArg;
                sy1 targetFor = (sy1) targetsArg2;
                ey1 onSelect = (ey1) onActionArg2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The column opens a node group with g0 that must be closed by the q(true) at
                    // the end of this branch. Every c0 group opened in between is closed by a
                    // matching q(false) before that, so adding or removing a branch must keep the
                    // pairs balanced.
                    va3 padded = cg0.Y(androidx.compose.foundation.layout.b.e(sa3.a, 1.0f), 16.0f);
                    xg0 measurePolicy = wg0.a(new vm(8.0f, true, new g(4)), AppHelper.m0, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    lz3 locals = composer.m();
                    va3 materialized = cg0.T(composer, padded);
                    pk0.i.getClass();
                    ml0 factory = ok0.b;
                    composer.g0();
                    // When composer.S is set, the node is created from factory; otherwise p0 is
                    // called. The fu5.e calls that follow then set the measure policy, locals, key
                    // hash and modifier on the node, in that order.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.p0();
                    }
                    fu5.e(ok0.f, composer, measurePolicy);
                    fu5.e(ok0.e, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    fu5.e(ok0.g, composer, boxedKeyHash);
                    fu5.d(composer, ok0.h);
                    fu5.e(ok0.d, composer, materialized);
                    String dateText = AppHelper.formatShortDay(point.getDate());
                    zb1 typography = mr5.a;
                    ui5.b(dateText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(typography)).i, composer, 0, 0, 131070);
                    // The value text is formatValue of the point joined to a space and the
                    // metric's unit. Only this text call receives index as its third argument; the
                    // others pass 0L there.
                    ui5.b(CommonUtils.concat(NutritionChartsKt.formatValue(point.getValue(), historyMetric), " ", historyMetric.getUnit()), null, index, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(typography)).f, composer, 0, 0, 131066);
                    // Weight points show the trend instead of a target. A null trend shows the
                    // fixed hint about three distinct days; a present trend is formatted with
                    // formatValue and suffixed with " kg".
                    if (historyMetric == HistoryMetric.WEIGHT) {
                        composer.c0(-1503867627);
                        Number trend = point.getTrend();
                        ui5.b(trend != null ? CommonUtils.concat("7-day mean: ", NutritionChartsKt.formatValue(trend.doubleValue(), historyMetric), " kg") : "7-day mean needs readings on at least 3 distinct days.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(typography)).l, composer, 0, 0, 131070);
                        composer.q(false);
                    } else {
                        composer.c0(-1503624804);
                        // targetFor is called with the metric and the point's date, and its result
                        // is cast to Integer. A null result emits only an empty group. For
                        // example, a result of 2000 shows "Target: 2000 " followed by the metric's
                        // unit.
                        Number number = (Integer) targetFor.p(historyMetric, point.getDate());
                        if (number == null) {
                            composer.c0(-1503571578);
                        } else {
                            composer.c0(-1503571577);
                            ui5.b("Target: " + number.intValue() + " " + historyMetric.getUnit(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(typography)).l, composer, 0, 0, 131070);
                        }
                        composer.q(false);
                        ui5.b(point.getComplete() ? "Complete diary" : "Partial diary \u00b7 excluded from the average", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(typography)).l, composer, 0, 0, 131070);
                        // The button action is remembered in the composer slot. It is rebuilt and
                        // stored with m0 only when onSelect or point has changed, or when the slot
                        // holds wk0.a, so an unchanged point reuses the same MultiActionLambda
                        // across recompositions.
                        boolean invalid = composer.g(onSelect) | composer.i(point);
                        Object action = composer.Q();
                        if (invalid || action == wk0.a) {
                            action = new MultiActionLambda(17, onSelect, point);
                            composer.m0(action);
                        }
                        tc.m((cy1) action, null, false, null, null, null, MacroColors.buttonContent, composer, 805306368, 510);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
        }
    }

    /**
     * These are the constructor arguments, kept as Object and cast per kind in p. index goes to
     * StateContentSlot in kind 0 and to the value text otherwise.
     */
    public final long index;
    public final Object metric;
    public final Object onAction;
    public final Object point;
    public final Object targets;
}
