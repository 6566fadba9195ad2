/*
 * Abstract ContextWrapper base whose constructor gives the superclass no base context.
 */
package unnamed;

import android.content.ContextWrapper;

public abstract class AppContextWrapper extends ContextWrapper {
    public static final Object EMPTY = null;

    protected AppContextWrapper() {
        super(null);
    }
}
