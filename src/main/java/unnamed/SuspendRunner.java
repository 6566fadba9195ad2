/*
 * Continuation holding the owner, the last result and the label for awaitSettledValue. On resume
 * it stores the result, sets the top bit of label, and calls awaitSettledValue again with itself.
 */
package unnamed;

public final class SuspendRunner extends Continuation2 {

    public StateStore owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NutritionUiHelpers.awaitSettledValue(null, this);
    }

    public SuspendRunner(qo0 continuation) {
        super(continuation);
    }
}
