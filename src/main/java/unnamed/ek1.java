/*
 * Computes a popup position from the popup size, window size, layout direction and anchor bounds
 * by trying candidate placers in order, first for x and then for y. The first candidate that fits
 * inside the window is used, with the window height first increased by offsetPx; if none fits, the
 * last placer's value is taken. The packed result is combined with the anchor bounds through
 * if1.f, and that offset is passed to listener along with the popup size before the result is
 * returned.
 */
package unnamed;

import java.util.List;

public final class ek1 implements w24 {
    public final aa startAlignment;
    public final aa endAlignment;
    public final f16 startPlacement;
    public final f16 endPlacement;
    public final ba horizontalFirst;
    public final ba horizontalSecond;
    public final g16 verticalFirst;
    public final g16 verticalSecond;
    /**
     * Holds the offsetDp argument unchanged; it is added to the window height before the fit
     * checks.
     */
    public final int offsetPx;
    public final ne3 anchor;
    public final t3 listener;

    public ek1(
            o01 density,
            int offsetDp,
            ne3 anchor,
            t3 listener
    ) {
        // 48 converted by density.n0 is the offset given to both vertical fallback placers,
        // independent of offsetDp.
        int offsetPxValue = density.n0(48.0f);
        this.offsetPx = offsetDp;
        this.anchor = anchor;
        this.listener = listener;

        this.startAlignment = new aa(bc4.m0, bc4.m0, 0);
        this.endAlignment = new aa(bc4.o0, bc4.o0, 0);

        this.startPlacement = new f16(sn.c);
        this.endPlacement = new f16(sn.d);

        this.horizontalFirst = new ba(bc4.j0, bc4.l0, 0);
        this.horizontalSecond = new ba(bc4.l0, bc4.j0, 0);

        this.verticalFirst = new g16(bc4.j0, offsetPxValue);
        this.verticalSecond = new g16(bc4.l0, offsetPxValue);
    }

    @Override
    public final long D(id2 popupSize, long windowSize, yo2 layoutDirection, long anchorBoundsInWindow) {
        if (this.anchor != null) {
            this.anchor.getValue();
        }

        // Sizes and positions are packed longs, with width or x in the high 32 bits and height or
        // y in the low 32; the mask keeps the low half from sign-extending.
        int windowWidth = (int) (windowSize >> 32);
        int windowHeight = (int) (windowSize & 0xFFFF_FFFFL);

        // E.g. a 1080x1920 window with offsetPx 24 becomes 1080x1944.
        long flippedPaddedWindowSize = ((long) windowWidth << 32) | ((long) (windowHeight + this.offsetPx) & 0xFFFF_FFFFL);

        int popupWidth = (int) (popupSize.a() >> 32);
        int flippedWindowWidth = (int) (flippedPaddedWindowSize >> 32);

        // The last-resort placer depends on the popup's size: a width of 400 in a 1080-wide window
        // is under 540, so startPlacement is used.
        f16 level2PlacerHorizontal = popupWidth < (flippedWindowWidth / 2)
                ? this.startPlacement
                : this.endPlacement;

        List level1Placers = cg0.Q(new v83[]{
                this.startAlignment,
                this.endAlignment,
                level2PlacerHorizontal
        });

        int x = 0;
        int placerCount = level1Placers.size();

        for (int placerIndex = 0; placerIndex < placerCount; placerIndex++) {
            v83 placerItem = (v83) level1Placers.get(placerIndex);
            int anchorWidth = (int) (anchorBoundsInWindow >> 32);

            int candidateX = placerItem.a(
                    popupSize,
                    flippedPaddedWindowSize,
                    anchorWidth,
                    layoutDirection
            );

            // The last placer is accepted without a fit check, so the loop always ends with an x
            // value.
            if (placerIndex == level1Placers.size() - 1) {
                x = candidateX;
                break;
            }

            int right = candidateX + anchorWidth;
            // An earlier candidate is kept only if candidateX is non-negative and candidateX plus
            // the anchor width stays within the window width.
            if (candidateX >= 0 && right <= flippedWindowWidth) {
                x = candidateX;
                break;
            }
        }

        int popupHeight = (int) (popupSize.a() & 0xFFFF_FFFFL);
        int flippedWindowHeight = (int) (flippedPaddedWindowSize & 0xFFFF_FFFFL);

        // The same choice for y, comparing popup height with half of the padded window height.
        g16 level2PlacerVertical = popupHeight < (flippedWindowHeight / 2)
                ? this.verticalFirst
                : this.verticalSecond;

        List level1YPlacers = cg0.Q(new w83[]{
                this.horizontalFirst,
                this.horizontalSecond,
                level2PlacerVertical
        });

        int y = 0;
        int placerCount2 = level1YPlacers.size();

        for (int placerIndex = 0; placerIndex < placerCount2; placerIndex++) {
            w83 placerItem = (w83) level1YPlacers.get(placerIndex);
            int anchorHeight = (int) (anchorBoundsInWindow & 0xFFFF_FFFFL);

            int candidateY = placerItem.a(
                    popupSize,
                    flippedPaddedWindowSize,
                    anchorHeight
            );

            if (placerIndex == level1YPlacers.size() - 1) {
                y = candidateY;
                break;
            }

            int bottom = candidateY + anchorHeight;
            if (candidateY >= 0 && bottom <= flippedWindowHeight) {
                y = candidateY;
                break;
            }
        }

        long result = ((long) x << 32) | ((long) y & 0xFFFF_FFFFL);

        long offset = if1.f(result, anchorBoundsInWindow);
        this.listener.p(popupSize, offset);

        return result;
    }
}
