package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * Immutable value holding a crop rectangle and two sizes, with equality, hashing and text form
 * over all three fields.
 */
public final class PreferredChildSize {
    public final Rect cropRectBeforeScaling;
    public final Size childSizeToScale;
    public final Size originalSelectedChildSize;

    /**
     * Both sizes are null-checked through getClass, which throws NullPointerException; the rect is
     * stored as given.
     */
    public PreferredChildSize(Rect rect, Size size, Size size2) {
        size.getClass();
        size2.getClass();
        this.cropRectBeforeScaling = rect;
        this.childSizeToScale = size;
        this.originalSelectedChildSize = size2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferredChildSize)) {
            return false;
        }
        PreferredChildSize preferredChildSize = (PreferredChildSize) obj;
        // The rect is compared with its own equals and the sizes through ve2.g, and all three must
        // match.
        if (this.cropRectBeforeScaling.equals(preferredChildSize.cropRectBeforeScaling) && ve2.g(this.childSizeToScale, preferredChildSize.childSizeToScale) && ve2.g(this.originalSelectedChildSize, preferredChildSize.originalSelectedChildSize)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields as (rect * 31 + childSize) * 31 + originalSize, in the same order
        // equals compares them.
        return this.originalSelectedChildSize.hashCode() + ((this.childSizeToScale.hashCode() + (this.cropRectBeforeScaling.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRectBeforeScaling + ", childSizeToScale=" + this.childSizeToScale + ", originalSelectedChildSize=" + this.originalSelectedChildSize + ")";
    }
}
