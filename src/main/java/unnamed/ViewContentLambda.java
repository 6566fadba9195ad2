/*
 * Holds two composable content bodies chosen by caseIndex, which each constructor fixes: the
 * three-argument constructor sets 0, the four-argument one sets 1. Both bodies take the composer
 * and a change mask. Case 0 wraps ContentColor.Provide over the view, the holder's content and the
 * state holder in a replace group; any other index calls holder.Content directly.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewContentLambda extends LambdaBase implements SuspendFunction2 {
    public final int caseIndex;
    public final AndroidComposeView view;
    public final ViewCompositionHost holder;
    public final ChartLambdaState stateHolder;

    // Case 1
    public ViewContentLambda(ViewCompositionHost content, AndroidComposeView view, ChartLambdaState key, int arity) {
        // Both constructors pass 2 to LambdaBase, matching the two arguments invoke takes.
        super(2);
        this.caseIndex = 1;
        this.holder = content;
        this.view = view;
        this.stateHolder = key;
    }

    // Case 0
    public ViewContentLambda(AndroidComposeView view, ViewCompositionHost holder, ChartLambdaState stateHolder) {
        super(2);
        this.caseIndex = 0;
        this.view = view;
        this.holder = holder;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseIndex) {
            case 0: {
                UiComposer $composer = (UiComposer) arg1;
                int $changed = ((Number) arg2).intValue();
                // Uses mask 3 rather than 0x11: $changed = 2 gives (0, false) and the body is
                // skipped, while 3 gives (1, true).
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // startReplaceGroup and endReplaceGroup(false) bracket the Provide call on the
                    // executing path only, so the pair must stay together.
                    $composer.startReplaceGroup(866651995);
                    ContentColor.Provide(view, holder.content, stateHolder, $composer, 0);
                    $composer.endReplaceGroup(false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                UiComposer $composer = (UiComposer) arg1;
                ((Number) arg2).intValue();
                // This branch has no shouldExecute check, so holder.Content runs on every
                // invocation.
                holder.Content(view, stateHolder, $composer, ComposableFactory.updateChangedFlags(1));
                return VoidResult.INSTANCE;
            }
        }
    }
}
