/*
 * Captures every argument for one MetricCard call and replays them when invoked with a composer,
 * so the card can be passed around as composable content. Each invocation redraws the same card
 * from the same captured values.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class MetricCardLambda implements SuspendFunction2 {
    public final List values;
    public final String title;
    public final String subtitle;
    public final double value;
    public final Double previousValue;
    public final MetricUnit unit;
    public final long startMillis;
    public final long endMillis;
    public final String label;
    public final ComposeModifier modifier;
    public final Set tags;
    public final Double minValue;
    public final Double maxValue;

    public MetricCardLambda(List list, String str, String str2, double d, Double d2, MetricUnit metricUnit, long startMillis, long endMillis, String str3, ComposeModifier composeModifier, Set set, Double d3, Double d4, int i) {
        this.values = list;
        this.title = str;
        this.subtitle = str2;
        this.value = d;
        this.previousValue = d2;
        this.unit = metricUnit;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.label = str3;
        this.modifier = composeModifier;
        this.tags = set;
        this.minValue = d3;
        this.maxValue = d4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come from the fixed constant 805306369 on every call. The composer is
        // the only invocation argument used, and the second argument is ignored.
        int changed = ComposableFactory.updateChangedFlags(805306369);
        MetricCardKt.MetricCard(this.values, this.title, this.subtitle, this.value, this.previousValue, this.unit, this.startMillis, this.endMillis, this.label, this.modifier, this.tags, this.minValue, this.maxValue, composer, changed);
        return Unit.INSTANCE;
    }
}
