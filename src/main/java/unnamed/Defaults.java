/*
 * Holds one shared default value, taken from Composer2.DEFAULT.
 */
package unnamed;

public abstract class Defaults {
    public static final Composer2 DEFAULT_DIRECTION = Composer2.DEFAULT;
}
