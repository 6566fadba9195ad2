/*
 * Holds one static ColorSchemeKey, built from 1 and f81(17) when the class loads.
 */
package unnamed;

public abstract class SharedPoolHolder {
    public static final ColorSchemeKey pool = new ColorSchemeKey(1, new f81(17));
}
