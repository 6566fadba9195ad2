/*
 * Cuts a Reading's annotation spans down to a character range and shifts the kept spans so they
 * start at the range start. A predicate on each span's content can filter them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextSegments {
    public static final Reading EMPTY = new Reading("");

    public static final List sliceAnnotations(Reading reading, int i, int i2, EntityAccessor entityAccessor) {
        // An empty range or a Reading without annotations yields null rather than an empty list.
        if (i == i2 || reading.annotations == null) {
            return null;
        }
        // A range covering the whole text keeps spans unchanged, and returns the Reading's own
        // list when there is no filter.
        if (i == 0 && i2 >= reading.text.length()) {
            List list = reading.annotations;
            if (entityAccessor == null) {
                return list;
            }
            List arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                Span range = (Span) list.get(i3);
                if (((Boolean) entityAccessor.invoke(range.content)).booleanValue()) {
                    arrayList.add(range);
                }
            }
            return arrayList;
        }
        List list2 = reading.annotations;
        List arrayList2 = new ArrayList(list2.size());
        int size2 = list2.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Span range2 = (Span) list2.get(i4);
            if (entityAccessor == null || ((Boolean) entityAccessor.invoke(range2.content)).booleanValue()) {
                int start = range2.start;
                int end = range2.end;
                if (intersects(i, i2, start, end)) {
                    // clamp the span into [i, i2] and shift it to the slice origin
                    int sliceStart = MathHelper.clamp(range2.start, i, i2) - i;
                    int sliceEnd = MathHelper.clamp(end, i, i2) - i;
                    // For the slice 3 to 8, a span from 1 to 5 becomes 0 to 2, keeping its content
                    // and tag.
                    arrayList2.add(new Span(sliceStart, sliceEnd, (SpanContent) range2.content, range2.tag));
                }
            }
        }
        return arrayList2;
    }

    public static final boolean intersects(int i, int i2, int i3, int i4) {
        // Spans overlap when each starts before the other ends. An empty range or an empty span
        // also matches when both start at the same offset, so (3, 3, 3, 7) is true but (3, 8, 8,
        // 10) is false.
        return (i < i4 && i3 < i2) || ((i == i2 || i3 == i4) && i == i3);
    }
}
