package unnamed;

/**
 * Power curve on non-negative inputs: mode 0 raises to {@code 1 / exponent},
 * any other mode raises to {@code exponent}. Negative inputs count as zero.
 */
public final class PowerEasing implements DoubleTransform {
    public final int mode;
    public final double exponent;

    public PowerEasing(double exponent, int mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double transform(double x) {
        switch (mode) {
            case 0:
                // With exponent 2, input 4.0 gives 2.0 here and 16.0 below. NaN is not clamped.
                return Math.pow(x < 0.0 ? 0.0 : x, 1.0 / exponent);
            default:
                return Math.pow(x < 0.0 ? 0.0 : x, exponent);
        }
    }
}
