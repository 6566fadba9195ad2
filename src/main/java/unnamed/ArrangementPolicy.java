/*
 * Contract that writes a position for each of the given sizes into outPositions; spacing defaults
 * to zero.
 */
package unnamed;

public interface ArrangementPolicy {
public default float getDefaultSpacing() {
    return 0.0F;
}

void arrange(o01 density, int totalSize, int[] sizes, yo2 layoutDirection, int[] outPositions);
}
