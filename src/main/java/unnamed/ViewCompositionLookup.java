/*
 * Holds a static registry and reads a view's composition-context tag, returning it only as a
 * LayoutNode2.
 */
package unnamed;

import android.view.View;

import com.telritec.fitbuddy.refresh.R;

public abstract class ViewCompositionLookup {

    public static final CompositionRegistry registry;

    static {
        long[] jArr = BitmaskDefaults.defaults;
        registry = new CompositionRegistry();
    }

    public static final LayoutNode2 findCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof LayoutNode2) {
            return (LayoutNode2) tag;
        }
        // A missing tag or one of any other type yields null.
        return null;
    }
}
