/*
 * Forwards an Android back-invoked event to a stored action, and kind chooses how that action is
 * called.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallback
implements OnBackInvokedCallback {
    public final int kind;
    public final ClickAction callback;

    public BackInvokedCallback(int n, ClickAction clickAction) {
        this.kind = n;
        this.callback = clickAction;
    }

    public final void onBackInvoked() {
        int kind = this.kind;
        ClickAction callback = this.callback;
        switch (kind) {
            // Kind 0 accepts a null action. Any other kind casts to BackHandlerAction with no null
            // check, so for those kinds the action must be a non-null BackHandlerAction.
            case 0:
                if (callback != null) {
                    callback.invoke();
                }
                return;
            default: {
                ((BackHandlerAction) callback).invoke();
                return;
            }
        }
    }
}
