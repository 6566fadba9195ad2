/*
 * Composable lambda that draws ArrowBackIcon with its stored modifier, amount, color and maxLines.
 * It derives the change flags from the stored style.
 */
package unnamed;

public final class TextContentComposable implements Function2 {

    public final ComposeModifier modifier;
    public final float amount;
    public final long color;
    public final int style;
    public final int maxLines;

    public TextContentComposable(ComposeModifier composeModifier, float f, long j, int i, int i2) {

        this.modifier = composeModifier;
        this.amount = f;
        this.color = j;
        this.style = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets bit 0 before updateChangedFlags is applied; for example, a style of 6
        // becomes 7.
        int i = this.style | 1;
        int i2 = ComposableFactory.updateChangedFlags(i);
        // The stored maxLines value is passed in the last argument position of draw.
        ArrowBackIcon.draw(this.modifier, amount, color, composer, i2, maxLines);
        return Unit.INSTANCE;
    }

}
