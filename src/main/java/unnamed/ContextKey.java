/*
 * Value key combining a Context, a MeasureScope config, a long timeout and Padding options, with
 * equals and hashCode both built from all four fields.
 */
package unnamed;

import android.content.Context;

public final class ContextKey {

    public final Context context;
    public final Padding options;
    public final MeasureScope config;
    public final long timeout;

    public ContextKey(Context context, MeasureScope config, long timeout, Padding options) {
        this.context = context;
        this.config = config;
        this.timeout = timeout;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Only an object of exactly this class can be equal; a null argument gives a null class
        // and returns false.
        if (!ContextKey.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        ContextKey contextKey = (ContextKey) obj;
        if (!EqualityChecks.areEqual(this.context, contextKey.context) || !EqualityChecks.areEqual(this.config, contextKey.config)) {
            return false;
        }
        int defaultValue = ColorValue.DEFAULT;
        return TextUnits.isEqual(this.timeout, contextKey.timeout) && this.options.equals(contextKey.options);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on context, config and options, so all three must be
        // non-null; timeout is folded in through SurfaceStyle.hashCombine.
        int hashCode = this.config.hashCode() + (this.context.hashCode() * 31);
        int defaultValue = ColorValue.DEFAULT;
        return this.options.hashCode() + SurfaceStyle.hashCombine(this.timeout, hashCode * 31, 31);
    }
}
