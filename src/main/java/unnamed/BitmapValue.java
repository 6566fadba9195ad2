/*
 * Holds a bitmap and an extras map in final fields and compares them by value. Equality needs
 * equal bitmaps, and the extras are checked with ObjectUtils.areEqual. The hash is 31 times the
 * bitmap hash plus the extras hash.
 */
package unnamed;

public final class BitmapValue {
    public final android.graphics.Bitmap bitmap;
    public final java.util.Map extras;

    public BitmapValue(android.graphics.Bitmap bitmap, java.util.Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    public final int hashCode() {
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BitmapValue) && this.bitmap.equals(((BitmapValue) obj).bitmap) && ObjectUtils.areEqual(this.extras, ((BitmapValue) obj).extras);
        }
        return true;
    }

    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}
