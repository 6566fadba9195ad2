/*
 * Receives scroll dispatches carrying density, a position and two int buffers; its spacing
 * defaults to zero.
 */
package unnamed;

public interface ScrollConsumer {
    default float getDefaultSpacing() {
        return 0.0f;
    }

    void dispatchScroll(ScreenDensity density, int pos, int[] buffer, int[] sizesBuffer);
}
