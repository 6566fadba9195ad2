/*
 * Immutable rectangle of four float edges with value equality: equals compares each edge through
 * FloatFormat.areEqual, and hashCode folds the edges with multiplier 31, starting from left and
 * adding bottom last.
 */
package unnamed;

public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect other = (FloatRect) obj;
        return FloatFormat.areEqual(this.left, other.left) && FloatFormat.areEqual(this.top, other.top) && FloatFormat.areEqual(this.right, other.right) && FloatFormat.areEqual(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + (JoinHelper.hashFloat(this.right, JoinHelper.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31));
    }
}
