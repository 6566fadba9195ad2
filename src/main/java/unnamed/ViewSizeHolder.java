/*
 * Holds a mutable count and an optional Android Size; INITIAL starts with no size and a count of
 * 0.
 */
package unnamed;

import android.util.Size;

public final class ViewSizeHolder {
   public static final ViewSizeHolder INITIAL;
   public int count;
   public Size size;

   static {
      ViewSizeHolder initial = new ViewSizeHolder();
      initial.size = null;
      initial.count = 0;
      INITIAL = initial;
   }
}
