/*
 * Holds one lazily created ResourceManager behind a static instance and loads drawables through
 * it. init must run first, since it creates the holder and its manager and installs a
 * ColorFilterHolder while holding the manager's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableManagerHolder {

    public static DrawableManagerHolder instance;
    public static final PorterDuff.Mode tintMode;
    public ResourceManager resourceManager;

    static {
        PorterDuff.Mode SRC_IN = PorterDuff.Mode.SRC_IN;
        tintMode = SRC_IN;
    }

    /**
     * Calls after the first do nothing. The class lock stops two threads from each creating a
     * holder, and the filter is set while holding the manager's own monitor.
     */
    public static synchronized void init() {
        if (instance == null) {
            DrawableManagerHolder holder = new DrawableManagerHolder();
            instance = holder;
            holder.resourceManager = ResourceManager.create();

            ResourceManager manager = holder.resourceManager;
            ColorFilterHolder filter = new ColorFilterHolder(0);
            synchronized (manager) {
                manager.colorFilterHolder = filter;
            }
        }
    }

    /**
     * Serialized on this holder, so drawable loads through the shared manager never overlap.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        return resourceManager.loadDrawable(context, resId);
    }
}
