/*
 * Immutable path segment holding an end point; it passes 3 to the xy3 base and compares equal on
 * both coordinates.
 */
package unnamed;

/**
 * A line segment from the last point to the specified [x],[y] coordinate.
 */
public final class LineToSegment extends xy3 {
    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToSegment)) {
            return false;
        }
        LineToSegment lineToSegment = (LineToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.x, lineToSegment.x) == 0 && Float.compare(this.y, lineToSegment.y) == 0;
    }

    @Override
    public final int hashCode() {
        // E.g. x = 0 and y = 0 hash to 0, since Float.hashCode(0f) is 0.
        int result = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        // The helper receives the partly built text and finishes it with y and ')'.
        return CommonUtils.appendFloatAndChar(sb, this.y, ')');
    }
}
