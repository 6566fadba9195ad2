/*
 * Tracks spans laid end to end. The constructor keys each bn2 by its c field in a jd3 map and
 * stores its list index, running offset and width d in a b32. updateSpan changes one span's width
 * and moves the spans after it by the difference, so the offsets stay cumulative. spanCache wraps
 * a z1 built on this tracker.
 */
package unnamed;

import java.util.ArrayList;

public final class SpanTracker {
    public int version;
    public final ArrayList spans;
    public final int startIndex;
    public final ArrayList spanList;
    public final jd3 spanMap;
    public final ModelCatalogEntry spanCache;

    public SpanTracker(int startOffset, ArrayList infos) {
        this.spans = infos;
        this.startIndex = startOffset;
        if (startOffset < 0) {
            e34.a("Invalid start index");
        }
        this.spanList = new ArrayList<>();
        jd3 map = new jd3();
        int offset = 0;
        int size = spans.size();
        // E.g. widths 2, 3 and 4 give offsets 0, 2 and 5.
        for (int index = 0; index < size; index++) {
            bn2 spanInfo = (bn2) spans.get(index);
            int startIndex = spanInfo.c;
            int width = spanInfo.d;
            map.i(startIndex, new b32(index, offset, width));
            offset += width;

        }
        spanMap = map;
        z1 initializer = new z1(5, this);
        spanCache = new ModelCatalogEntry(initializer);

    }

    // Updates the width of the span at the given key and shifts the offsets of the spans after it.
    public final boolean updateSpan(int offset, int width) {
        cd2 table = this.spanMap;
        b32 span = (b32) table.b(offset);
        // Returns false only when no span has this key; otherwise the new width is stored even if
        // it is unchanged.
        if (span == null) {
            return false;
        }
        int spanOffset = span.b;
        int spanWidth = span.c;
        int widthDelta = width - spanWidth;
        span.c = width;
        // Scans the table's control bytes group by group and shifts every stored span at or past
        // the old offset, except the updated one; e.g. with spans at 0, 2 and 5, widening the
        // middle one from 3 to 5 moves the last to 7.
        if (widthDelta != 0) {
            Object[] values = table.c;
            long[] controlBytes = table.a;
            int lastGroup = controlBytes.length - 2;
            for (int controlIndex = 0; controlIndex <= lastGroup; controlIndex++) {
                long group = controlBytes[controlIndex];
                if (((~group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Earlier groups get 8 slots; for the last group index the expression yields
                    // 7.
                    int slotCount = 8 - (~(controlIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        // A control byte below 128 marks a slot that holds an entry.
                        if ((0xFF & group) < 128L) {
                            int valueIndex = (controlIndex << 3) + slot;
                            b32 entry = (b32) values[valueIndex];
                            int entryOffset = entry.b;
                            if (entryOffset >= spanOffset && entry != span) {
                                int newOffset = entryOffset + widthDelta;
                                // A shift that would make the offset negative is skipped, and the
                                // entry keeps its old offset.
                                if (newOffset >= 0) {
                                    entry.b = newOffset;
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so the scan ends here.
                    if (slotCount != 8) {
                        return true;
                    }
                }

                if (controlIndex == lastGroup) {
                    return true;
                }
            }
        }
        return true;

    }
}
