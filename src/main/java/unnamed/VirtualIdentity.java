package unnamed;

import java.util.UUID;

/**
 * Wraps another instance under a unique "virtual-" id and shifts its indices by an offset.
 */
public final class VirtualIdentity extends xw1 {
    public int offset;
    public final String id;

    public VirtualIdentity(ViewModelCallbacks p) {
        super(p);
        // The random UUID suffix keeps ids distinct even for two wrappers of the same p.
        this.id = "virtual-" + p.e() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int getRootIndex() {
        return getAdjusted(0);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getAdjusted(int index) {
        // offset is subtracted from the inherited result before ln5.i is applied, e.g. 10 with
        // offset 3 gives 7.
        return ln5.i(super.getAdjusted(index) - this.offset);
    }
}
