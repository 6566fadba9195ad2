/*
 * Strategy factory that ignores its argument and returns a new FixedStrategy over one stored int.
 * Two providers are equal when their ints match, and the int itself serves as the hash.
 */
package unnamed;

public final class FixedIntProvider implements StrategyFactory {
    public FixedIntProvider(int i) {
        this.value = i;
    }

    @Override
    public final Strategy createStrategy(ColorTransition textDecorator) {
        return new FixedStrategy(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FixedIntProvider && ((FixedIntProvider) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    public final int value;
}
