/*
 * Holds one running animation's target, start time, last frame time and a copied working vector,
 * plus two snapshot states: one for the current value and one for whether it is still running.
 * Calling cancel sets the running state to false, then runs the cancel callback.
 */
package unnamed;

public final class AnimationController {
    public final ColorTransition converter;
    public final Object targetValue;
    public final long startTime;
    public final Action onCancel;
    public final SnapshotState valueState;
    public VectorValue vector;
    public long lastFrameTime;
    /**
     * Starts at Long.MIN_VALUE until some caller assigns a finish time.
     */
    public long finishedTime = Long.MIN_VALUE;
    public final SnapshotState runningState;

    public AnimationController(Object obj, ColorTransition colorTransition, VectorValue vectorValue, long lastFrameTime, Object obj2, long startTime, Action action) {
        this.converter = colorTransition;
        this.targetValue = obj2;
        this.startTime = startTime;
        this.onCancel = action;
        this.valueState = ResultUtils2.stateOf(obj);
        this.vector = ScopeFactory.copyVector(vectorValue);
        this.lastFrameTime = lastFrameTime;
        this.runningState = ResultUtils2.stateOf(Boolean.TRUE);
    }

    public final void cancel() {
        this.runningState.setValue(Boolean.FALSE);
        this.onCancel.invoke();
    }
}
