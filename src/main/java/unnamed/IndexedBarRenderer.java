/*
 * Draws one column per key into a DrawingScope each time it is invoked. Each column gets a
 * full-height track line in lineColor, then, while activeItems is non-empty, an overlay line in
 * that key's color rising from the bottom. The overlay height is the key's count from
 * currentCounts divided by the same position in maxValues. When enabledFlow holds true, the count
 * still remaining below that maximum is used instead. keys, maxValues and keyHandles are read by
 * the same index, so the last two must cover every key whenever an overlay is drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IndexedBarRenderer implements Function1 {
    public final long lineColor;
    public final List keys;
    public final ArrayList keyHandles;
    public final List maxValues;
    /**
     * Keyed by the strings in keys; a key with no entry counts as zero.
     */
    public final Map currentCounts;
    public final ArrayList activeItems;
    public final FieldState enabledFlow;

    public IndexedBarRenderer(List list, long j, ArrayList arrayList, List list2, Map map, ArrayList arrayList2, FieldState state) {
        this.keys = list;
        this.lineColor = j;
        this.activeItems = arrayList;
        this.maxValues = list2;
        this.currentCounts = map;
        this.keyHandles = arrayList2;
        this.enabledFlow = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        DrawingScope scope = (DrawingScope) obj;
        scope.getClass();
        // Draws a full-height track per key, then a bar sized by the key's count.
        for (Object obj2 : this.keys) {
            int i2 = i + 1;
            // The counter only turns negative on int overflow, which is reported through
            // indexOverflow.
            if (i >= 0) {
                String paddingItem = (String) obj2;
                // The size packs width in the high 32 bits and height in the low 32, both as float
                // bits. x centers key i in a quarter of the width, e.g. width 400 and i 1 give
                // 150.
                float f = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * (i + 0.5f) / 4.0f;
                float intBitsToFloat = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                // The start point (x, height) is the bottom edge and the end point (x, 0) is the
                // top, so this track spans the full height; the stroke is 3 density units
                // converted to pixels.
                long j = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
                long j2 = ((long) Float.floatToRawIntBits(f) << 32) | (4294967295L & Float.floatToRawIntBits(0.0f));
                DrawingScope.drawLineDefault(scope, this.lineColor, j, j2, scope.toPx(3.0f), 1, null, 0, 480);
                if (!this.activeItems.isEmpty()) {
                    int ratio;
                    if (((Boolean) this.enabledFlow.getValue()).booleanValue()) {
                        ratio = ((Number) this.maxValues.get(i)).intValue();
                        Object obj4 = this.currentCounts.get(paddingItem);
                        if (obj4 == null) {
                            obj4 = Integer.valueOf(0);
                        }
                        // The remaining count is floored at zero: max 5 and current 7 give 0, not
                        // -2.
                        ratio -= (Integer) obj4;
                        if (ratio < 0) {
                            ratio = 0;
                        }
                    } else {
                        Object obj3 = this.currentCounts.get(paddingItem);
                        if (obj3 == null) {
                            obj3 = Integer.valueOf(0);
                        }
                        ratio = (Integer) obj3;
                    }
                    float length;
                    // A maximum of zero or less draws an empty bar instead of dividing by it.
                    // Otherwise the fraction is clamped to 0..1, e.g. 3 of 4 gives 0.75.
                    if (((Number) this.maxValues.get(i)).intValue() > 0) {
                        length = RangeUtils.clamp(ratio / ((Number) this.maxValues.get(i)).floatValue(), 0.0f, 1.0f);
                    } else {
                        length = 0.0f;
                    }
                    long j4 = ((ColorValue) this.keyHandles.get(i)).value;
                    j = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 4294967295L))) & 4294967295L);
                    // The end y is (1 - length) times height, so the bar grows upward from the
                    // bottom: length 0.75 on height 200 runs from y 200 to y 50.
                    j2 = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits((1.0f - length) * Float.intBitsToFloat((int) (scope.getSize() & 4294967295L))) & 4294967295L);
                    DrawingScope.drawLineDefault(scope, j4, j, j2, scope.toPx(3.0f), 1, null, 0, 480);
                }
                i = i2;
            } else {
                ListsKt.indexOverflow();
                throw null;
            }
        }
        return Unit.instance;
    }
}
