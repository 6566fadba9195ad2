/*
 * Supplies one macro figure from the tracker, read fresh on each call: kind 0 gives the current
 * value, kind 1 the goal, and any other kind total minus used as a float.
 */
package unnamed;

public final class MacroRemainingSupplier implements Action {

    public final int kind;

    public final ProgressTracker tracker;

    public MacroRemainingSupplier(ProgressTracker progressTracker, int i) {
        this.kind = i;
        this.tracker = progressTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.tracker.macros.getCurrent();
            case 1:
                return this.tracker.macros.getGoal();
            default:
                return (float) (this.tracker.macros.getTotal() - this.tracker.macros.getUsed());
        }
    }
}
