/*
 * Immutable value for one macro line of a diary summary: a label, consumed and target counts, a
 * unit and a Compose Color, with equality, hashing and text form over all five fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * DiaryMacro represents a macro nutrient summary entry in the diary.
 *
 * @property label label of the macro
 * @property consumed amount consumed
 * @property target macro target
 * @property unit measurement unit
 * @property color [Color]
 */
public final class DiaryMacro {

    public final String label;
    public final int consumed;
    public final int target;
    public final String unit;
    public final Color color;

    /**
     * Stores the references as given with no checks; equals and hashCode call methods on label,
     * unit and color, so those must be non-null or a NullPointerException follows.
     */
    public DiaryMacro(String label, int consumed, int target, String unit, Color color) {
        this.label = label;
        this.consumed = consumed;
        this.target = target;
        this.unit = unit;
        this.color = color;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DiaryMacro) {
            // Fields are compared in declaration order and the first mismatch falls through to
            // false; the two ints use ==, the others equals.
            if (label.equals(((DiaryMacro) o).label)) {
                if (consumed == ((DiaryMacro) o).consumed) {
                    if (target == ((DiaryMacro) o).target) {
                        DiaryMacro diaryMacro = ((DiaryMacro) o);
                        if (unit.equals(diaryMacro.unit)) {
                            if (color.equals(((DiaryMacro) o).color)) return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 as
        // ((((h(label)*31+consumed)*31+target)*31+h(unit))*31+h(color)), so equal objects hash
        // alike; Integer.hashCode of an int is the int itself.
        int result = label.hashCode() * 31;
        result = (Integer.hashCode(consumed) + result) * 31;
        result = (Integer.hashCode(target) + result) * 31;
        result = (unit.hashCode() + result) * 31;
        result = color.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        String colorText = color.toString();
        return "DiaryMacro(label=" + label + ", consumed=" + consumed + ", target=" + target + ", unit=" + unit + ", color=" + colorText + ")";
    }
}
