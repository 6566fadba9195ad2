/*
 * Holds one shared Paint created with the anti-aliasing and bitmap filtering flags.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintDefaults {

    public static final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
}
