/*
 * An Action that, when run, starts a ThresholdCheckContinuation in the given launch scope. The
 * continuation receives the store, alpha, enabled flag and both field states. The action returns
 * Boolean.TRUE immediately.
 */
package unnamed;

public final class ScopedLaunchAction implements Action {
    public final LaunchScope scope;
    public final Store store;
    public final float alpha;
    public final boolean enabled;
    public final FieldState sourceState;
    public final FieldState targetState;

    public ScopedLaunchAction(LaunchScope scope, Store store, float alpha, boolean enabled, FieldState sourceState, FieldState targetState) {
        this.scope = scope;
        this.store = store;
        this.alpha = alpha;
        this.enabled = enabled;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Object run() {
        LaunchScope scope = this.scope;
        Store store = this.store;
        float alpha = this.alpha;
        boolean enabled = this.enabled;
        FieldState affectedState = this.sourceState;
        FieldState changedState = this.targetState;
        // All captured values are copied into the continuation, so the launched work reads them as
        // they were at run time.
        ThresholdCheckContinuation state = new ThresholdCheckContinuation(store, alpha, enabled, affectedState, changedState, null, 2);
        CoroutineLaunchers.launch(scope, null, null, state, 3);
        // The result does not depend on the launched work, which may still be running.
        return Boolean.TRUE;
    }
}
