/*
 * Wraps one Nutrient as a value object: two instances are equal exactly when their wrapped values
 * are equal.
 */
package unnamed;

public final class LocalClassType extends TypeBase {
    public final Nutrient type;

    public LocalClassType(Nutrient typeProjectionBase) {
        this.type = typeProjectionBase;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Any other object must be a LocalClassType whose type
        // equals this one.
        if (this != obj) {
            if (obj instanceof LocalClassType) {
                LocalClassType localClassType = (LocalClassType) obj;
                if (this.type.equals(localClassType.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals because both use only type. Both dereference type, so a null type throws
        // in either.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
