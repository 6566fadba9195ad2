/*
 * Extends z16 with the stable-inset operations of the platform WindowInsets held in c. b and c
 * return new g26 wrappers around the consumed insets, and o reports whether c is consumed. j
 * converts the stable insets into an ic2 on first use and caches the result in m.
 */
package unnamed;

import android.view.WindowInsets;

public class a26 extends z16 {

    public ic2 m;

    public a26(g26 compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
        this.m = null;
    }

    public a26(g26 compat, a26 other) {
        super(compat, other);
        // The copy takes over the other wrapper's cached stable insets, so calling j on the copy
        // does not recompute them.
        this.m = other.m;
    }

    @Override
    public g26 b() {
        return g26.c(c.consumeStableInsets(), null);
    }

    @Override
    public g26 c() {
        return g26.c(c.consumeSystemWindowInsets(), null);
    }

    @Override
    public final ic2 j() {
        if (this.m == null) {
            WindowInsets windowInsets = this.c;
            this.m = ic2.b(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.m;
    }

    @Override
    public boolean o() {
        return c.isConsumed();
    }
}
