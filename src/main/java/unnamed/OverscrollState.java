/*
 * Holds an untyped orientation and a long offset that are used in two ways. For overscroll,
 * orientation is a ScrollAxis or null, and offset packs two floats: x in the high 32 bits and y in
 * the low 32 bits. consumeOverscroll adds deltas and returns the part beyond a threshold. For
 * headers, orientation is a LineSource and offset a remaining length that readHeaders counts down.
 */
package unnamed;

public final class OverscrollState {
   public Object orientation;
   public long offset;

   public OverscrollState(ScrollAxis axis, int mask) {
      // Bit 1 of mask discards the axis, leaving orientation null; offset starts at 0.
      this(0L, (mask & 1) != 0 ? null : axis);
   }

   public final long consumeOverscroll(float threshold, long delta, boolean accumulate) {
      long current = this.offset;
      long total;
      // Only when accumulate is true is the sum stored. The threshold test uses the sum, while the
      // returned excess is computed from the stored offset.
      if (accumulate) {
         total = OffsetMath.plus(current, delta);
         this.offset = total;
      } else {
         total = OffsetMath.plus(current, delta);
      }

      if (((ScrollAxis)this.orientation == null ? OffsetMath.distance(total) : Math.abs(this.mainAxisOffset(total))) >= threshold) {
         ScrollAxis axis = (ScrollAxis)this.orientation;
         long stored = this.offset;
         if (axis == null) {
            // Example: a stored (3, 4) has distance 5. The unit vector (0.6, 0.8) scaled by
            // threshold 2 is (1.2, 1.6), so (1.8, 2.4) is returned.
            float distance = OffsetMath.distance(stored);
            float x = Float.intBitsToFloat((int)(stored >> 32)) / distance;
            float y = Float.intBitsToFloat((int)(stored & 4294967295L)) / distance;
            long xBits = Float.floatToRawIntBits(x);
            long scaled = OffsetMath.scale(threshold, Float.floatToRawIntBits(y) & 4294967295L | xBits << 32);
            return OffsetMath.minus(this.offset, scaled);
         }

         // Example with a horizontal axis, offset (-10, 3) and threshold 4: main = -10 - (-1 × 4)
         // = -6, cross stays 3, and the result is (-6, 3).
         float main = this.mainAxisOffset(stored) - Math.signum(this.mainAxisOffset(this.offset)) * threshold;
         long latest = this.offset;
         ScrollAxis currentAxis = (ScrollAxis)this.orientation;
         float cross = Float.intBitsToFloat((int)(currentAxis == ScrollAxis.Horizontal ? latest & 4294967295L : latest >> 32));
         if ((ScrollAxis)this.orientation == ScrollAxis.Horizontal) {
            long mainBits = Float.floatToRawIntBits(main);
            return Float.floatToRawIntBits(cross) & 4294967295L | mainBits << 32;
         }

         return (long)Float.floatToRawIntBits(cross) << 32 | Float.floatToRawIntBits(main) & 4294967295L;
      }

      // Packed pair of NaN floats: nothing to consume
      return 9205357640488583168L;
   }

   public final float mainAxisOffset(long packed) {
      // By default the low 32 bits (y) are read; Horizontal reads the high 32 bits (x) instead.
      long bits = packed & 4294967295L;
      if ((ScrollAxis)this.orientation == ScrollAxis.Horizontal) {
         bits = packed >> 32;
      }

      return Float.intBitsToFloat((int)bits);
   }

   public final HeaderList readHeaders() {
      HeaderListBuilder builder = new HeaderListBuilder(0, (byte)0);

      while(true) {
         String line = ((LineSource)this.orientation).readLineStrict(this.offset);
         // Each line's length is subtracted from the remaining budget, and an empty line ends the
         // header block.
         this.offset -= (long)line.length();
         if (line.length() == 0) {
            return HeaderUtils.build(builder);
         }

         // When a colon is found, name and value split at it. Otherwise a line starting with ':'
         // drops that character, and like a colon-free line it is stored under an empty name.
         int colon = TextSearch.indexOf(line, ':', 1, 4);
         if (colon != -1) {
            String name = line.substring(0, colon);
            HeaderUtils.addField(builder, name, line.substring(colon + 1));
         } else if (line.charAt(0) == ':') {
            HeaderUtils.addField(builder, "", line.substring(1));
         } else {
            HeaderUtils.addField(builder, "", line);
         }
      }
   }

   public OverscrollState(long offset, ScrollAxis axis) {
      this.orientation = axis;
      this.offset = offset;
   }

   public OverscrollState() {
   }
}
