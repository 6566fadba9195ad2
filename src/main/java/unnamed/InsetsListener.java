package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * OnApplyWindowInsetsListener that forwards to the given compat listener. Below API 30 the insets are
 * first dispatched to the host view and, once the listener has run, insets are requested again.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View hostView;
    public final to3 listener;
    public g26 lastInsets;

    public InsetsListener(View view, to3 listener) {
        this.hostView = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        g26 compatInsets = g26.c(insets, v);

        final int osApiLevel = Build.VERSION.SDK_INT;

        if (osApiLevel < 30) {
            jy5.a(insets, hostView);
            // Unchanged insets skip the lastInsets update and the request below, returning the
            // listener's result directly.
            if (compatInsets.equals(lastInsets)) {
                return listener.h(v, compatInsets).b();
            }
        }

        // Recorded before the listener runs so a repeat of the same insets takes the early return
        // above.
        lastInsets = compatInsets;
        compatInsets = listener.h(v, compatInsets);

        if (osApiLevel >= 30) {
            return compatInsets.b();
        }
        int value = oy5.a;
        // Below API 30, insets are requested again only after the listener has run.
        hy5.a(v);

        return compatInsets.b();
    }
}
