/*
 * Builds a modifier inside composition. invoke takes the incoming modifier, a composer and a flags
 * number, none of which shape the result except the composer. Inside one replaceable group it
 * fetches a remembered brush, creating it through HashUtils when the slot is empty, paints a
 * background with that brush and the stored shape, then chains a ContentModifierElement built from
 * the same brush and the other four fields.
 */
package unnamed;

public final class NutritionScreenContent implements ComposableFunction {
    public final Shape store;
    public final LayoutDirection viewModel;
    public final boolean expanded;
    public final BorderStroke onToggle;
    public final Action onDismiss;

    public NutritionScreenContent(Shape shape, LayoutDirection layoutDirection, boolean z, BorderStroke borderStroke, Action action) {
        this.store = shape;
        this.viewModel = layoutDirection;
        this.expanded = z;
        this.onToggle = borderStroke;
        this.onDismiss = action;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifier composeModifier = (ComposeModifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceableGroup(-1525724089);
        // EMPTY marks a slot with nothing stored yet, so the brush is created only on the first
        // pass and then reused.
        Object remembered = composer.rememberedValue();
        Object brush = remembered;
        if (remembered == ComposerDefaults.EMPTY) {
            brush = HashUtils.createRemembered(composer);
        }
        ComposeModifier result = BrushModifiers.background(ModifierCompanion.INSTANCE, (Brush) brush, this.store).then(new ContentModifierElement(this.viewModel, (Brush) brush, null, this.expanded, this.onToggle, this.onDismiss));
        // Closes the group opened at the start; the start and end calls must stay paired.
        composer.endGroup(false);
        return result;
    }
}
