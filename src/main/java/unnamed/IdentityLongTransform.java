/*
 * An AbstractLongTransform whose transform returns its input unchanged. The constructor only
 * forwards the start vector, end vector and increment to the superclass.
 */
package unnamed;

public final class IdentityLongTransform extends AbstractLongTransform {
    @Override
    public final long transform(long startValue) {
        return startValue;
    }

    public IdentityLongTransform(ColorVector startVector, ColorVector endVector, int increment) {
        super(startVector, endVector, increment);
    }
}
