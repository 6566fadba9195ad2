/*
 * Runs an action on every global layout pass of a view, but only while the view is attached.
 * Attaching registers the layout listener and detaching removes it. The listening flag keeps at
 * most one registration in place at a time.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutAttachListener
        implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public final cy1 onLayoutAction;

    public boolean listening;

    public GlobalLayoutAttachListener(View view, cy1 onLayoutAction) {
        this.view = view;
        this.onLayoutAction = onLayoutAction;
        view.addOnAttachStateChangeListener(this);
        // The view may already be attached when this object is built, and then no attach callback
        // arrives for that attachment, so registration happens here at once.
        if (!this.listening && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.listening = true;
        }
    }

    @Override
    public final void onGlobalLayout() {
        this.onLayoutAction.a();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Returning early here stops the same listener from being added a second time.
        if (this.listening) return;
        if (this.view.isAttachedToWindow()) {
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.listening = true;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Nothing to remove if the listener was never registered.
        if (!this.listening) return;
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.listening = false;
    }
}
