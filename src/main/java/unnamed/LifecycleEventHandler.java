/*
 * Reacts to lifecycle events in one of two ways, chosen by kind. Kind 0 binds a StateHolder to an
 * observer on ON_CREATE. Any other kind refreshes a PlanState when the event matches a target
 * event.
 */
package unnamed;

public final class LifecycleEventHandler implements LifecycleObserver {

    public final Object firstArg, secondArg;

    public final int kind;

    public LifecycleEventHandler(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        Object firstArg = this.firstArg, secondArg = this.secondArg;

        switch(kind) {
            case 0: {
                StateHolder stateHolder = (StateHolder) firstArg;
                ObserverSource observerSource = (ObserverSource) secondArg;

                if (event == LifecycleEvent.ON_CREATE) {
                    stateHolder.binding = Observers.create(observerSource);
                    // The binding is set before apply runs, so the pending value is applied with
                    // the new binding already in place.
                    stateHolder.apply(stateHolder.pending);
                }

                break;
            }
            default: {
                LifecycleEvent target = (LifecycleEvent) firstArg;
                PlanState planState = (PlanState) secondArg;

                // Nothing is recomputed while the current value equals StateConstants.EMPTY;
                // otherwise the computed result is pushed into stateFlow.
                if (event == target && !ObjectUtils.equal(planState.current(), StateConstants.EMPTY)) {
                    PlanResult newValue = planState.compute();
                    planState.stateFlow.setValue(newValue);
                }

                break;
            }
        }
    }
}
