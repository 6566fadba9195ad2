/*
 * Hosts one piece of sy1 content in a view built with MainActivity. setContent raises
 * shouldCreateComposition, which getShouldCreateCompositionOnAttachedToWindow reports, so the flag
 * stays false until content is first set, and stores the content in contentState. The a method
 * reads contentState and calls the content's p with the composer and 0, or makes only the c0 and q
 * calls when nothing is set.
 */
package unnamed;

import com.telritec.fitbuddy.MainActivity;

public final class ComposeHostView extends m0 {
    public final kx3 contentState = qj1.X(null);
    public boolean shouldCreateComposition;

    public ComposeHostView(MainActivity activity) {
        super(activity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void a(int changed, g02 composer) {
        composer.e0(420213850);
        int dirty = (composer.i(this) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            sy1 content = (sy1) this.contentState.getValue();
            if (content != null) {
                composer.c0(98585282);
                content.p(composer, 0);
                composer.q(false);
            } else {
                composer.c0(-1238823553);
                composer.q(false);
            }
        } else {
            composer.W();
        }

        nd4 scope = composer.u();
        if (scope != null) {
            // The l0 receives the incoming changed value rather than dirty, and it is attached
            // only when u returns a scope.
            scope.d = new l0(this, changed, 3);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(sy1 content) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        // d runs at once only when the view is attached or already has a view context; otherwise
        // the stored value simply waits.
        if (this.isAttachedToWindow() || this.getComposeViewContext$ui() != null) {
            this.d();
        }
    }
}
