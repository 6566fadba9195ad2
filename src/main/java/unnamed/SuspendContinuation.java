/*
 * Stores the value it is resumed with and sets the top bit of resultState. It then re-enters
 * AnimationRunner.run with itself and fixed zero, false and null arguments.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public int resultState;

    public boolean savedFlag;
    public Object result;
    public AnimationTarget target;

    public SuspendContinuation(qo0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.resultState |= Integer.MIN_VALUE;
        return AnimationRunner.run(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
