/*
 * Pairs two parallel arrays of the same length with an owner context and an index cursor that
 * starts at 0.
 */
package unnamed;

public final class SlotBuffer {
    public int index;
    public final DispatcherContext owner;
    public final Object[] values;
    public final ThreadStateElement[] nodes;

    public SlotBuffer(int i, DispatcherContext dispatcherContext) {
        this.owner = dispatcherContext;
        this.values = new Object[i];
        this.nodes = new ThreadStateElement[i];
    }
}
