/*
 * Supplies a Random taken from a holder, and fails with NullPointerException if the holder yields
 * null.
 */
package unnamed;

import java.util.Random;

public final class SeededRandomSource extends RandomSource {
    public final RandomHolder randomHolder = new RandomHolder(2);

    @Override
    public final Random getRandom() {
        Object random = this.randomHolder.get();
        random.getClass();
        return (Random) random;
    }
}
