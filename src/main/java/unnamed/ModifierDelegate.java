/*
 * Holds a replaceable v73 for an m03 node and reports whether it is attached through j() on the
 * node's D0 delegate.
 */
package unnamed;

public final class ModifierDelegate implements nu3 {
    public v73 current;
    public final m03 owner;

    public ModifierDelegate(v73 modifier, m03 layoutNode) {
        this.current = modifier;
        this.owner = layoutNode;
    }


    @Override
    public final boolean isAttached() {
        return owner.D0().j();
    }
}
