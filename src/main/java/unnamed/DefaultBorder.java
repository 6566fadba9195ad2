/*
 * Holds one shared default ColorSchemeKey, built once from the value zero and the structural
 * equality policy.
 */
package unnamed;

public abstract class DefaultBorder {
    public static final ColorSchemeKey DEFAULT;

    static {
        StructuralPolicy structuralEqualityPolicy = StructuralPolicy.INSTANCE;
        DEFAULT = new ColorSchemeKey(0, structuralEqualityPolicy);
    }
}
