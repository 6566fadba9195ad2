/*
 * Holds six colors packed as longs and gives them value equality. equals compares each pair with
 * bs5.a in field order and stops at the first mismatch. hashCode folds all six fields with the
 * multiplier 31.
 */
package unnamed;

public final class SixColorPalette {
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final long sixthColor;

    public SixColorPalette(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.sixthColor = sixthColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null and objects of any other class are unequal.
        if (obj != null && (obj instanceof SixColorPalette)) {
            SixColorPalette sixColorPalette = (SixColorPalette) obj;
            int colorHash = ig0.h;
            if (bs5.a(this.firstColor, sixColorPalette.firstColor) && bs5.a(this.secondColor, sixColorPalette.secondColor) && bs5.a(this.thirdColor, sixColorPalette.thirdColor) && bs5.a(this.fourthColor, sixColorPalette.fourthColor) && bs5.a(this.fifthColor, sixColorPalette.fifthColor) && bs5.a(this.sixthColor, sixColorPalette.sixthColor)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int colorHash = ig0.h;
        // The running result is passed through sp0.d with 31 at each step. It starts from
        // Long.hashCode(firstColor) * 31 and ends with a plain addition of
        // Long.hashCode(sixthColor), with no final multiply.
        int d = sp0.d(this.secondColor, Long.hashCode(this.firstColor) * 31, 31);
        return Long.hashCode(this.sixthColor) + sp0.d(this.fifthColor, sp0.d(this.fourthColor, sp0.d(this.thirdColor, d, 31), 31), 31);
    }
}
