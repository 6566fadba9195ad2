/*
 * Holds one snapshot flow delegate, set once at construction.
 */
package unnamed;

public final class StateHolder {

    public final SnapshotFlowBase delegate;

    public StateHolder(SnapshotFlowBase delegate) {
        this.delegate = delegate;
    }

}
