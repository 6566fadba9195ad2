/*
 * Holds suspend state for NutritionExportDeps.execute: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and then calls execute again, passing this object as the
 * continuation.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public final NutritionExportDeps outer;
    public NutritionExportDeps delegate;

    public ContinuationState(NutritionExportDeps nutritionExportDeps, Continuation2 continuation2) {
        super(continuation2);
        this.outer = nutritionExportDeps;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return outer.execute(null, this);
    }
}
