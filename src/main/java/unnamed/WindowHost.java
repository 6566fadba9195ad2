/*
 * LightBarsController subclass that only forwards its Window to the superclass constructor.
 */
package unnamed;

import android.view.Window;

public final class WindowHost extends LightBarsController {
    public WindowHost(Window window) {
        super(window);
    }
}
