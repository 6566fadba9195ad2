/*
 * Builds the starting state for one field of a food-entry form from an optional NutritionEntry,
 * with caseIndex choosing the field. Every branch returns its value wrapped by
 * StateFactory.stateOf. A missing entry or a missing field gives an empty string, with three
 * exceptions: case 0 gives a Boolean that is true for a missing entry, cases 10 and 11 fall back
 * to a quantity of 1.0 formatted like any other number, and case 8 gives EmptyMapHolder.INSTANCE.
 * Numbers are turned into text with toPlainDecimalString.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionEntry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NutritionEntryValues implements Action {

    /**
     * Fixed at construction. Values 0 through 14 pick a named field, and any other value,
     * including a negative one, falls through to the fat branch.
     */
    public final int caseIndex;
    public final NutritionEntry entry;

    public NutritionEntryValues(NutritionEntry entry, int index) {
        this.caseIndex = index;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        int index = caseIndex;
        NutritionEntry entry = this.entry;

        String empty = "";
        switch (index) {
            case 0:
                // The state holds true only when no entry was given.
                return StateFactory.stateOf(entry == null);

            case 1:
                String fibreStr = empty;
                if (entry != null) {
                    Number fibreVal = entry.getFibre();
                    // Fibre is optional on the entry, so a missing value stays as an empty string
                    // instead of being formatted as a number; sugars, saturated fat, sodium and
                    // reference weight follow the same rule.
                    if (fibreVal != null) {
                        fibreStr = FoodLoggingScreensKt.toPlainDecimalString(fibreVal.doubleValue());
                    }
                }
                return StateFactory.stateOf(fibreStr);

            case 2:
                String sugarStr = empty;
                if (entry != null) {
                    Number sugarVal = entry.getSugars();
                    if (sugarVal != null) {
                        sugarStr = FoodLoggingScreensKt.toPlainDecimalString(sugarVal.doubleValue());
                    }
                }
                return StateFactory.stateOf(sugarStr);

            case 3:
                String satFatStr = empty;
                if (entry != null) {
                    Number satFatVal = entry.getSaturatedFat();
                    if (satFatVal != null) {
                        satFatStr = FoodLoggingScreensKt.toPlainDecimalString(satFatVal.doubleValue());
                    }
                }
                return StateFactory.stateOf(satFatStr);

            case 4:
                String sodiumStr = empty;
                if (entry != null) {
                    Number sodiumVal = entry.getSodiumMg();
                    if (sodiumVal != null) {
                        sodiumStr = FoodLoggingScreensKt.toPlainDecimalString(sodiumVal.doubleValue());
                    }
                }
                return StateFactory.stateOf(sodiumStr);

            case 5:
                String servingDesc = null;
                if (entry != null) {
                    // A null entry and a null serving description both end up as the empty string.
                    servingDesc = entry.getServingDescription();
                }
                return StateFactory.stateOf(servingDesc != null ? servingDesc : empty);

            case 6:
                String refWeightStr = empty;
                if (entry != null) {
                    Number refWeightVal = entry.getReferenceWeightG();
                    if (refWeightVal != null) {
                        refWeightStr = FoodLoggingScreensKt.toPlainDecimalString(refWeightVal.doubleValue());
                    }
                }
                return StateFactory.stateOf(refWeightStr);

            case 7:
                String alcoholStr = empty;
                if (entry != null) {
                    Map nutrients = entry.getNutrients();
                    if (nutrients != null) {
                        // The nutrients map is read under the "alcohol" key and cast to Double. A
                        // missing map or key leaves the empty string, and a value of another type
                        // would throw ClassCastException.
                        Double alcohol = (Double) nutrients.get("alcohol");
                        if (alcohol != null) {
                            alcoholStr = FoodLoggingScreensKt.toPlainDecimalString(alcohol.doubleValue());
                        }
                    }
                }
                return StateFactory.stateOf(alcoholStr);

            case 8:
                Map displayMacros;
                if (entry != null) {
                    Map<String, Double> rawMacros = entry.getNutrients();
                    if (rawMacros != null) {
                        // LinkedHashMap keeps the entry's nutrient order, and the capacity is
                        // sized from the source map's size.
                        Map<String, String> formatted = new LinkedHashMap<>(CollectionSizes.capacityFor(rawMacros.size()));
                        for (Map.Entry<String, Double> macroEntry : rawMacros.entrySet()) {
                            // Each nutrient value must be non-null, because unboxing a null Double
                            // here throws NullPointerException.
                            formatted.put(macroEntry.getKey(), FoodLoggingScreensKt.toPlainDecimalString(macroEntry.getValue().doubleValue()));
                        }
                        displayMacros = formatted;
                    } else {
                        displayMacros = null;
                    }
                } else {
                    displayMacros = null;
                }
                // A missing entry or nutrients map becomes the shared empty map, so the state
                // never holds null.
                return StateFactory.stateOf(displayMacros == null ? EmptyMapHolder.INSTANCE : displayMacros);

            case 9:
                String name = null;
                if (entry != null) {
                    name = entry.getName();
                }
                return StateFactory.stateOf(name != null ? name : empty);

            case 10:
                // A missing entry defaults to a quantity of 1.0, which is formatted rather than
                // left blank; case 11 does the same for the consumed quantity.
                return StateFactory.stateOf(FoodLoggingScreensKt.toPlainDecimalString(entry != null ? entry.getReferenceQuantity() : 1.0d));

            case 11:
                return StateFactory.stateOf(FoodLoggingScreensKt.toPlainDecimalString(entry != null ? entry.getConsumedQuantity() : 1.0d));

            case 12:
                String caloriesStr = empty;
                if (entry != null) {
                    // Calories, protein, carbs and fat are formatted without a null check on the
                    // value, so only a missing entry leaves them as empty strings.
                    caloriesStr = FoodLoggingScreensKt.toPlainDecimalString(entry.getCalories());
                }
                return StateFactory.stateOf(caloriesStr);

            case 13:
                String proteinStr = empty;
                if (entry != null) {
                    proteinStr = FoodLoggingScreensKt.toPlainDecimalString(entry.getProtein());
                }
                return StateFactory.stateOf(proteinStr);

            case 14:
                String carbsStr = empty;
                if (entry != null) {
                    carbsStr = FoodLoggingScreensKt.toPlainDecimalString(entry.getCarbs());
                }
                return StateFactory.stateOf(carbsStr);

            default:
                String fatStr = empty;
                if (entry != null) {
                    fatStr = FoodLoggingScreensKt.toPlainDecimalString(entry.getFat());
                }
                return StateFactory.stateOf(fatStr);
        }
    }
}
