/*
 * Adds a weight modifier to a modifier chain, refusing weights that are not above zero and capping
 * the stored value at Float.MAX_VALUE.
 */
package unnamed;

public final class ColumnWeightFactory implements WeightScope {
    public static final ColumnWeightFactory INSTANCE = new ColumnWeightFactory();

    @Override
    public final UiModifier weight(UiModifier factory, float weight) {
        // The negated test also catches NaN, because every comparison with NaN is false.
        if (!(weight>0.0)) {
            InlineChecks.reportIllegalArgument("invalid weight; must be greater than zero");
        }
        float Valuef=weight;
        if (weight>Float.MAX_VALUE) {
            Valuef = Float.MAX_VALUE;
        }
        return factory.then(new WeightModifier(Valuef,true));
    }
}
