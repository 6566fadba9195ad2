/*
 * Turns one value into display text through the shared NutrientFormatter, with kind choosing
 * whether the input is a goal entry, a quantity or a nutrient.
 */
package unnamed;

public final class NutrientLabelFormatter extends LambdaBase implements Function1 {
    public final int kind;
    public final NutrientFormatter formatter;

    public NutrientLabelFormatter(NutrientFormatter formatter, int kind) {
        super(1);
        this.kind = kind;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object goal) {
        // Kind 0 expects a NutrientGoalEntry, 1 a Quantity, and any other kind a Nutrient; an
        // argument of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                NutrientGoalEntry entry = (NutrientGoalEntry) goal;
                // Calling getClass on a null argument throws NullPointerException, so each branch
                // rejects null before formatting.
                entry.getClass();
                if (entry.getIsAnyVariant()) {
                    return "*";
                }
                Nutrient entryNutrient = entry.getNutrient();
                entryNutrient.getClass();
                String label = this.formatter.formatNutrient(entryNutrient);
                // A variance of 1 gives the bare label; any other value adds a prefix, so label L
                // with variance 2 yields varianceToString(2) followed by a space and L.
                if (entry.getVariance() == 1) {
                    return label;
                }
                return CommonUtils.varianceToString(entry.getVariance()) + ' ' + label;
            case 1:
                Quantity quantity = (Quantity) goal;
                quantity.getClass();
                return this.formatter.formatQuantity(quantity);
            default:
                Nutrient nutrient = (Nutrient) goal;
                nutrient.getClass();
                return this.formatter.formatNutrient(nutrient);
        }
    }
}
