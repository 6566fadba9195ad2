/*
 * Contract over h04 placeables and a w73 scope: it fills int arrays, computes a long, builds a v73
 * and reads two ints per placeable.
 */
package unnamed;

public interface RendererSupport {
void fillBuffers(int n, int[] values, int[] values2, w73 measureScope);

long computeTimestamp(int n, int sampleIndex, int timeBaseSec, boolean timeVal);

v73 prepareTrack(h04[] placeables, w73 measureScope, int[] measuredWidths,
                 int sampleCount, int width, int[] arrangements,
                 int offset, int height, int dimensions);

int getCapabilities(h04 placeable);

int getMaxSampleSize(h04 placeable);
}
