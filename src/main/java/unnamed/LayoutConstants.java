/*
 * Shared zero constants, including packed constraints with all four bounds at zero.
 */
package unnamed;

public abstract class LayoutConstants {
    public static final int ZERO = 0;

    public static final long ZERO_CONSTRAINTS = ConstraintsFactory.of(0, 0, 0, 0);
}
