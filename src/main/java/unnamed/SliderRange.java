/*
 * Holds two floats packed into one long as a range, with a NaN pair marking Unspecified; the
 * static getters decode either half.
 */
package unnamed;

public final class SliderRange {

  public static final int Zero = 0;
  public static final long Unspecified = FloatRanges.pack(Float.NaN, Float.NaN);

  /**
   * Start sits in the high 32 bits and end in the low 32 bits, each as float bits. For example,
   * end 1.0f fills the low word with 0x3F800000.
   */
  public final long packedValue;

  public SliderRange(long packedValue) {
    this.packedValue = packedValue;
  }

  /**
   * Masks the low 32 bits and reinterprets them as a float; Unspecified goes to
   * Preconditions.throwIllegalState instead of being decoded.
   */
  public static final float getEnd(long arg7) {
    if (arg7 != SliderRange.Unspecified) {
      return Float.intBitsToFloat(((int) (arg7 & 0xffffffffL)));
    }
    Preconditions.throwIllegalState("SliderRange is unspecified");
    return 0.0f;
  }

  public static final float getStart(long arg7) {
    if (arg7 != SliderRange.Unspecified) {
      // The arithmetic shift moves the high word down and the int cast drops the copied sign bits,
      // leaving the start's float bits.
      return Float.intBitsToFloat(((int) (arg7 >> 32)));
    }
    Preconditions.throwIllegalState("SliderRange is unspecified");
    return 0.0f;
  }

  @Override
  public final boolean equals(Object arg2) {
    return (arg2 instanceof SliderRange) && this.packedValue == ((SliderRange) arg2).packedValue;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public final String toString() {
    float defaultValue = FloatRanges.defaultValue;
    long unspecified = SliderRange.Unspecified;
    long arg1 = this.packedValue;
    // An unspecified range prints as FloatRange.Unspecified without calling the getters; otherwise
    // start 0.0 and end 1.0 print as 0.0..1.0.
    if (arg1 != unspecified) {
      return SliderRange.getStart(arg1) + ".." + SliderRange.getEnd(arg1);
    }
    return "FloatRange.Unspecified";
  }
}
