/*
 * Wraps a text range packed into one long, with the start in the high 32 bits and the end in the
 * low 32. Static helpers read the two ends and derive the min, max, length, collapse and
 * direction. The instance methods delegate to those helpers, so equality, hashing and text depend
 * only on the packed value.
 */
package unnamed;

public final class PackedTextRange {
   public static final int $stable;
   public static final long ZERO;
   public final long packed;

   static {
      $stable = 0;
      ZERO = pj1.m(0, 0);
   }

   public PackedTextRange(long packed) {
      this.packed = packed;
   }

   public static boolean equalsPacked(long packed, Object other) {
      // Any object that is not a PackedTextRange, including null, is never equal.
      if (!(other instanceof PackedTextRange)) {
         return false;
      } else {
         return packed == ((PackedTextRange)other).packed;
      }
   }

   public static final boolean packedEquals(long first, long second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static final boolean isCollapsed(long packed) {
      // Collapsed means the start equals the end, which is an empty range.
      return (int)(packed >> 32) == (int)(packed & -1L);
   }

   public static final int getLength(long packed) {
      // Length ignores direction: start 7 and end 3 give max 7 minus min 3, which is 4.
      return getMax(packed) - getMin(packed);
   }

   public static final int getMax(long packed) {
      return Math.max((int)(packed >> 32), (int)(packed & -1L));
   }

   public static final int getMin(long packed) {
      return Math.min((int)(packed >> 32), (int)(packed & -1L));
   }

   public static final boolean isReversed(long packed) {
      // A range is reversed when its start is past its end, as with start 7 and end 3.
      return (int)(packed >> 32) > (int)(packed & -1L);
   }

   public static String formatPacked(long packed) {
      StringBuilder builder = new StringBuilder("TextRange(");
      // The high half is the start and the low half is the end.
      int start = (int)(packed >> 32);
      StringBuilder prefix = builder.append(start).append(", ");
      int end = (int)(packed & -1L);
      return CommonUtils.appendIntAndChar(prefix, end, ')');
   }

   @Override
   public final boolean equals(Object other) {
      return equalsPacked(this.packed, other);
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      return formatPacked(this.packed);
   }
}
