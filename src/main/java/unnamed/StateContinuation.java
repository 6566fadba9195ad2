/*
 * Suspend-state frame for StateOwner.resumeState. The L$ and J$ fields keep values across
 * suspension points, and label holds the resume position.
 */
package unnamed;

public final class StateContinuation extends ro0 {
    public long J$0;
    public String L$0;
    public x20 L$1;
    public ey1 L$2;
    public ee4 L$3;
    public AutoCloseable L$4;
    public w10 L$5;
    public Object result;
    public final StateOwner this$0;
    public int label;

    public StateContinuation(StateOwner stateOwner, ro0 continuation) {
        super(continuation);
        this.this$0 = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without touching its lower bits. resumeState then gets this
        // frame, with null for its three other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeState(null, null, null, this);
    }
}
