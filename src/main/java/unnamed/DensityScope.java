/*
 * Measure scope bound to an m03 node, which supplies density and font scale. beginMeasurement
 * marks the scope as measured and takes the node's D0 delegate. While cachedValue still holds its
 * initial marker, it also records the delegate's x(0) result and n(). putProperty stores an a52
 * key with a float position in three parallel arrays on the node's ol, which it creates on first
 * use.
 */
package unnamed;

import java.util.Arrays;

public final class DensityScope implements MeasureScope {
    public boolean measured;
    public final m03 owner;
    public long cachedValue;
    public long cachedAux;

    public DensityScope(m03 layoutNode) {
        this.owner = layoutNode;
        // Initial marker value; beginMeasurement fills the cache only while this value is still
        // present.
        cachedValue = 9223372034707292159L;
        cachedAux = 0L;
    }

    @Override
    public final float getFontScale() {
        return this.owner.U();
    }

    public final TimeZoneRef beginMeasurement() {
        measured = true;
        m03 layoutNode = owner;
        TimeZoneRef measurePassDelegate = layoutNode.D0();
        // Later calls keep the recorded values unless cachedValue is set back to the marker.
        if (ed2.a(cachedValue, 9223372034707292159L)) {
            cachedValue = DeferredFactory.W(measurePassDelegate.x(0L));
            cachedAux = measurePassDelegate.n();
        }
        layoutNode.J0().E0.b();
        return measurePassDelegate;
    }

    public final void putProperty(a52 alignmentLine, float linePosition) {
        m03 parent = this.owner;
        ol alignmentLines =
                parent.k0;
        if (alignmentLines == null) {
            alignmentLines = new ol();
            parent.k0 = alignmentLines;
        }
        // A negative result means the key is not stored yet.
        int position = nn.p0((a52[]) alignmentLines.b, alignmentLine);
        if (position < 0) {
            // Not present yet: append, growing the parallel arrays when full.
            int size = alignmentLines.a;
            a52[] keys = (a52[]) alignmentLines.b;
            int length = keys.length;
            // When the arrays are full, capacity doubles, e.g. 4 slots become 8, and all three
            // arrays grow together so they stay parallel.
            if (size == length) {
                int newSize = size * 2;
                alignmentLines.b = Arrays.copyOf(keys, newSize);
                alignmentLines.c = Arrays.copyOf((float[]) alignmentLines.c, newSize);
                alignmentLines.d = Arrays.copyOf((byte[]) alignmentLines.d, newSize);
            }
            ((a52[]) alignmentLines.b)[size] = alignmentLine;
            ((byte[]) alignmentLines.d)[size] = 3;
            ((float[]) alignmentLines.c)[size] = linePosition;
            // The count a is raised only after all three arrays hold the new entry, which gets
            // flag 3.
            alignmentLines.a++;
        } else {
            // A changed position overwrites the value and sets the flag to 1; an unchanged
            // position turns flag 2 into 0 and leaves any other flag alone.
            if (((float[]) alignmentLines.c)[position] != linePosition) {
                ((float[]) alignmentLines.c)[position] = linePosition;
                ((byte[]) alignmentLines.d)[position] = 1;
            } else {
                byte b = ((byte[]) alignmentLines.d)[position];
                if (b == 2) {
                    ((byte[]) alignmentLines.d)[position] = 0;
                }
            }
        }
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }
}
