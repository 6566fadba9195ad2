/*
 * Value type pairing an int with an animated flag. Two shared constants cover the named cases, and
 * equality, hashing and printing all use both fields.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);

    public final boolean animated;
    public final int value;

    public TextMotion(int i, boolean z) {
        this.value = i;
        this.animated = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) obj;
        return this.value == textMotion.value &&
                this.animated == textMotion.animated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        // Printing matches by value, not identity: new TextMotion(2, false) prints
        // TextMotion.Static, while new TextMotion(2, true) prints Invalid.
        return equals(STATIC) ? "TextMotion.Static" :
                equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }
}
