/*
 * Hash key that pairs an object, compared by reference, with an int slot.
 */
package unnamed;

public final class IdentityKey {
    public final Object object;
    public final int slot;

    public IdentityKey(int slot, Object object) {
        this.object = object;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityKey)) return false;
        IdentityKey that = (IdentityKey) other;
        // Equality is by reference, so two equal but distinct objects give different keys.
        return object == that.object && slot == that.slot;
    }

    @Override
    public final int hashCode() {
        int id = System.identityHashCode(object);
        // For example, identity hash 2 and slot 1 give 131071. Large values wrap on overflow.
        return id * 65535 + slot;
    }
}
