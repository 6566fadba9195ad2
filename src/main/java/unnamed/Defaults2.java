/*
 * Builds one shared ColorSchemeKey once, at class load, from a freshly made ColorSchemeDefaults.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ColorSchemeKey DEFAULT;

    static {
        ColorSchemeDefaults colorSchemeDefaults = new ColorSchemeDefaults(0);
        DEFAULT = new ColorSchemeKey(0, colorSchemeDefaults);
    }
}
