/*
 * Produces a one-line progress label for a DiaryMacro and hands it to ru4.c together with the tu4
 * scope. The remaining flag chooses between a remaining-amount form and a consumed-of-target form.
 */
package unnamed;

public final class ProgressLabelWriter implements ey1 {
    public final boolean $remaining;
    public final int $remainingCount;
    public final DiaryMacro $progress;

    /**
     * The constructor takes the flag, the macro and the count in a different order from the field
     * declarations.
     */
    public ProgressLabelWriter(boolean z, DiaryMacro diaryMacro, int i) {
        this.$remaining = z;
        this.$progress = diaryMacro;
        this.$remainingCount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        tu4 scopeBuilder = (tu4) obj;
        // Calling getClass() makes a null scope fail here with a NullPointerException.
        scopeBuilder.getClass();
        // The remaining form reads like "Protein: 20 g remaining". The other form builds "label:
        // consumed of target" and joins the unit with a space separator.
        ru4.c(scopeBuilder, this.$remaining ? this.$progress.label + ": " + this.$remainingCount + " " + this.$progress.unit + " remaining" : HashUtils.concatWithSeparator(new StringBuilder(this.$progress.label).append(": ").append(this.$progress.consumed).append(" of ").append(this.$progress.target), " ", this.$progress.unit));
        return xs5.a;
    }
}
