/*
 * Composable-style lambda that stores the surface parameters. invoke takes the Composer as its
 * first argument, ignores the second, and forwards every stored value plus changed flags to
 * MethodLabelBase.renderSurface, returning Unit.
 */
package unnamed;

import android.content.Context;

public final class SurfaceRenderer implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean compact;
    public final Function1 errorHandler;
    public final ClickAction listener;
    public final Context context;
    public final Modifier2 scope;
    public final ChartLambdaState config;

    public SurfaceRenderer(boolean z, boolean z2, boolean z3, Function1 function1, ClickAction listener, Context context2, Modifier2 modifier2, ChartLambdaState chartLambdaState, int i) {
        this.enabled = z;
        this.visible = z2;
        this.compact = z3;
        this.errorHandler = function1;
        this.listener = listener;
        this.context = context2;
        this.scope = modifier2;
        this.config = chartLambdaState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        // Changed flags come from Spacer2.updateChangedFlags applied to a fixed mask, not from the
        // invoke arguments.
        final int q = Spacer2.updateChangedFlags(12582913);
        MethodLabelBase.renderSurface(this.enabled, this.visible, this.compact, this.errorHandler, this.listener, this.context, this.scope, this.config, composer, q);
        return Unit.INSTANCE;
    }
}
