/*
 * Answers density and layout queries from one of two sources chosen by index: 0 casts field$source
 * to a LayoutPlaceable, and any other value casts it to an AndroidComposeView whose density,
 * layout direction and root height are used. getAlignmentLine does its own work only for index 0.
 * It returns NaN unless the line's merger supplies a value or a placeable up the parent chain
 * holds one, in which case that value is mapped into the source's coordinates. Other indices use
 * the inherited implementation.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class DensityDelegate extends MeasureScopeBase {
    /**
     * Must match the runtime type of field$source; a mismatch makes every getter throw
     * ClassCastException.
     */
    public final int index;
    public final Object field$source;

    public DensityDelegate(int i, Object obj) {
        super();
        this.index = i;
        this.field$source = obj;
    }

    @Override
    public final float getFontScale() {
        int i = this.index;
        Object obj = this.field$source;
        switch (i) {
            case 0:
                return ((LayoutPlaceable) obj).getFontScale();
            default:
                return ((AndroidComposeView) obj).getDensity().getFontScale();
        }
    }

    @Override
    public float getAlignmentLine(AlignmentLineKey line) {
        switch (this.index) {
            case 0: {
                SuspendFunction2 merger = line.merger;
                float f = Float.NaN;
                // A merger takes precedence: it is called with this delegate and NaN, and its
                // Number result is returned without walking any parents.
                if (merger != null) {
                    f = ((Number) merger.invoke(this, Float.NaN)).floatValue();
                } else {
                    LayoutPlaceable source = (LayoutPlaceable) this.field$source;
                    // With skipAlignment set, no lookup happens and NaN is returned.
                    if (!source.skipAlignment) {
                        LayoutPlaceable current = source;
                        // Walks up the parents until one holds a value for this line.
                        while (true) {
                            AlignmentValueMap map = current.alignmentValues;
                            int position;
                            float value;
                            // A missing map and a key absent from map.keys both count as NaN, so
                            // the walk moves on to the parent.
                            if (map != null && (position = ArraysKt.indexOf((AlignmentLineKey[]) map.keys, line)) >= 0) {
                                value = ((float[]) map.values)[position];
                            } else {
                                value = Float.NaN;
                            }
                            if (!Float.isNaN(value)) {
                                // The placeable where the value was found records the line with
                                // the source's placement state before the value is converted.
                                current.recordAlignment(source.getPlacementState(), line);
                                TimeZoneRef coordinates = current.getCoordinates();
                                TimeZoneRef sourceCoordinates = source.getCoordinates();
                                // The line value goes on its own axis, half the size on the other one.
                                switch (line.orientation) {
                                    case 0: {
                                        // Orientation 0: width sits in the high 32 bits of the
                                        // size. For width 200 the point is (100.0, value), and the
                                        // low 32 bits of the result, the y coordinate in the
                                        // source, are returned.
                                        long halfWidth = Float.floatToRawIntBits((int) (coordinates.getSize() >> 32) / 2.0F);
                                        return Float.intBitsToFloat((int) (sourceCoordinates.localPositionOf(coordinates,
                                                Float.floatToRawIntBits(value) & 0xffffffffL | halfWidth << 32)
                                                & 0xffffffffL));
                                    }
                                    default: {
                                        // Other orientations: height sits in the low 32 bits. For
                                        // height 80 the point is (value, 40.0), and the high 32
                                        // bits, the x coordinate, are returned.
                                        float halfHeight = (int) (coordinates.getSize() & 0xffffffffL) / 2.0F;
                                        return Float.intBitsToFloat((int) (sourceCoordinates.localPositionOf(coordinates,
                                                (long) Float.floatToRawIntBits(value) << 32
                                                | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                                    }
                                }
                            }
                            LayoutPlaceable parent = current.getParentPlaceable();
                            // At the root without a match, the root records the line and NaN is
                            // returned.
                            if (parent == null) {
                                current.recordAlignment(source.getPlacementState(), line);
                                return f;
                            }
                            current = parent;
                        }
                    }
                }
                return f;
            }
            default:
                return super.getAlignmentLine(line);
        }
    }

    @Override
    public final LayoutDirection2 getLayoutDirection2() {
        int i = this.index;
        Object obj = this.field$source;
        switch (i) {
            case 0:
                return ((LayoutPlaceable) obj).getLayoutDirection();
            default:
                return ((AndroidComposeView) obj).getLayoutDirection_2();
        }
    }

    @Override
    public final int getHeight() {
        int i = this.index;
        Object obj = this.field$source;
        switch (i) {
            case 0:
                return ((LayoutPlaceable) obj).measuredHeight();
            default:
                return ((AndroidComposeView) obj).getRoot().getMeasuredHeight();
        }
    }

    @Override
    public final float getDensity() {
        int i = this.index;
        Object obj = this.field$source;
        switch (i) {
            case 0:
                return ((LayoutPlaceable) obj).getDensity();
            default:
                return ((AndroidComposeView) obj).getDensity().getDensity();
        }
    }
}
