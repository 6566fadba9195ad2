/*
 * Switches the status and navigation bars of one window between light and dark appearance. Each
 * setter toggles one bit in the decor view's legacy system UI visibility flags and then calls the
 * matching InsetsHelper method with the insets controller obtained at construction, so both
 * mechanisms receive the same setting.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class LightBarsController extends LightBarsBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public LightBarsController(Window window) {
        super();
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        Window window = this.window;
        if (isLight) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR-ing the bit in and clearing it with AND-NOT keeps every other visibility bit
                // as it was; the helper call below runs whether or not window is null.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            }
            InsetsHelper.applyLightStatusBars(insetsController);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
            }
            InsetsHelper.clearLightStatusBars(insetsController);
        }
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        Window window = this.window;
        if (isLight) {
            if (window != null) {
                View decorView = window.getDecorView();
                // Same pattern as the status bar setter, with a different flag bit and the
                // navigation-bar helper methods.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
            }
            InsetsHelper.applyLightNavigationBars(insetsController);
        } else {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x10);
            }
            InsetsHelper.clearLightNavigationBars(insetsController);
        }
    }
}
