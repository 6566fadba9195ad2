/*
 * Function holding two composable bodies that share one constructor shape. Kind 0 re-invokes the
 * daily nutrition history with the stored label, items and callback. Kind 1 draws a clickable
 * remove icon whose action is built from the same three values.
 */
package unnamed;

import java.util.List;

public final class RemoveKeyLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Function1 onRemove;
    public final List items;

    public RemoveKeyLambda(int id, Function1 onRemove, String label, List items) {
        // This constructor always selects kind 0, the history body.
        this.kind = 0;
        this.label = label;
        this.items = items;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0:
                ((Integer) p1).getClass();
                // Forces the changed flags to 1 so the history body is recomposed on this call.
                NutritionChartsKt.DailyNutritionHistory(this.label, this.items, this.onRemove, composer, ComposableFactory.composable(1));
                return Unit.INSTANCE;
            default: {
                int changedFlags = (Integer) p1;
                // Skips the icon unless something changed or the low bit forces a pass.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    IconVector icon = UiUtils.removeIcon();
                    ComposeModifier size = androidx.compose.foundation.layout.b.n(ComposeModifierCompanion.INSTANCE, 18.0f);
                    boolean changed = composer.changed(this.onRemove) | composer.changedInstance(this.items) | composer.changed(this.label);
                    Object rememberedValue = composer.rememberedValue();
                    // The click action is rebuilt only when the callback, list or label changes,
                    // or when nothing has been remembered yet.
                    if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new RemoveKeyAction(this.onRemove, this.items, this.label, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // "Remove key" is passed as the icon's description, and the click action is
                    // attached through the 18-sized modifier.
                    IconViews.icon(icon, "Remove key", Clickables.clickable(size, false, null, null, (Function0) rememberedValue, 15), 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public RemoveKeyLambda(Function1 onRemove, List items, String label) {
        // This constructor selects kind 1, the icon body.
        this.kind = 1;
        this.onRemove = onRemove;
        this.items = items;
        this.label = label;
    }
}
