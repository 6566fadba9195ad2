/*
 * Adds a hash map lookup to a linked registry: getEntry reads only the map, while remove clears
 * both the parent's entry and the map's entry.
 */
package unnamed;

import java.util.HashMap;

public final class MapBackedRegistry extends LinkedRegistry {
    public final HashMap entries = new HashMap();

    @Override
    public final RegistryEntry getEntry(Object obj) {
        return (RegistryEntry) this.entries.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        Object objRemove = super.remove(obj);
        this.entries.remove(obj);
        return objRemove;
    }
}
