/*
 * Immutable holder pairing a bc4 colors value with a ViewSizeHolder shapes value.
 */
package unnamed;

public final class ThemePair {
    public final bc4 colors;
    public final ViewSizeHolder shapes;

    public ThemePair(bc4 colors, ViewSizeHolder shapes) {
        this.colors = colors;
        this.shapes = shapes;
    }
}
