/*
 * Holds shared layout constants: a spacing value taken from j66.C1 and an ev3 padding built from
 * 12, 0, 12, 0.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final float defaultSpacing = j66.C1;
    public static final ev3 defaultPadding = new ev3(12.0f, 0.0f, 12.0f, 0.0f);
}
