/*
 * Adapts Android's SegmentFinder to a so4 layout: each of the four boundary queries passes its
 * offset unchanged to one layout method and returns that method's result.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextLayoutSegmentFinder extends SegmentFinder {
    public final so4 layout;

    public TextLayoutSegmentFinder(so4 layout) {
        this.layout = layout;
    }

    public final int nextEndBoundary(int i) {
        return this.layout.i0(i);
    }

    public final int nextStartBoundary(int i) {
        return this.layout.M(i);
    }

    public final int previousEndBoundary(int i) {
        return this.layout.N(i);
    }

    public final int previousStartBoundary(int i) {
        return this.layout.h0(i);
    }
}
