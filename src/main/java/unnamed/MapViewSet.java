/*
 * Set view over one of three map types, picked by kind: 0 uses ArrayMapBase, 1 uses
 * SortedEntryMap, and any other kind uses SortedArrayEntries for iteration and size. Kinds 1 and 2
 * treat elements as map entries. They test membership by looking up the key and comparing values,
 * and they write through to the map on add, remove and clear. Kind 0 supplies only iteration and
 * size, and leaves the other operations to AbstractSet, which builds contains, remove and clear on
 * the iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapViewSet extends AbstractSet {
    public final int kind;
    public final Map map;

    public MapViewSet(Map map, int n) {
        this.kind = n;
        this.map = map;
    }

    @Override
    public boolean add(Object object) {
        // Adding an entry whose key already maps to an equal value changes nothing and returns
        // false. Otherwise the pair is stored through putSorted, so the key must be Comparable.
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry)object;
                if (this.contains(entry)) return false;
                ((SortedEntryMap)this.map).putSorted((Comparable)entry.getKey(), entry.getValue());
                return true;
            }
            case 2: {
                Map.Entry entry = (Map.Entry)object;
                if (this.contains(entry)) return false;
                ((SortedArrayEntries)this.map).putSorted((Comparable)entry.getKey(), entry.getValue());
                return true;
            }
            // For the remaining kinds, AbstractSet.add throws UnsupportedOperationException.
            default: {
                return super.add(object);
            }
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1: {
                ((SortedEntryMap)this.map).clear();
                return;
            }
            case 2: {
                ((SortedArrayEntries)this.map).clear();
                return;
            }
            default: {
                super.clear();
                return;
            }
        }
    }

    @Override
    public boolean contains(Object object) {
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry)object;
                Object stored = ((SortedEntryMap)this.map).get(entry.getKey());
                Object value = entry.getValue();
                // Values match by identity or by equals, so two null values count as a match.
                return stored == value || (stored != null && stored.equals(value));
            }
            case 2: {
                Map.Entry entry = (Map.Entry)object;
                Object stored = ((SortedArrayEntries)this.map).get(entry.getKey());
                Object value = entry.getValue();
                return stored == value || (stored != null && stored.equals(value));
            }
            default: {
                // Kind 0 falls back to a linear scan through the iterator.
                return super.contains(object);
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return new ArrayMapIterator((ArrayMapBase)this.map);
            }
            case 1: {
                return new SortedEntryIterator((SortedEntryMap)this.map, 0);
            }
            default: {
                return new SortedEntryIterator((SortedArrayEntries)this.map, 1);
            }
        }
    }

    @Override
    public boolean remove(Object object) {
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry)object;
                // Removes the key only when it currently maps to an equal value. An entry with a
                // different value is left in place and false is returned.
                if (!this.contains(entry)) return false;
                ((SortedEntryMap)this.map).remove(entry.getKey());
                return true;
            }
            case 2: {
                Map.Entry entry = (Map.Entry)object;
                if (!this.contains(entry)) return false;
                ((SortedArrayEntries)this.map).remove(entry.getKey());
                return true;
            }
            default: {
                return super.remove(object);
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the count field directly rather than calling a method.
                return ((ArrayMapBase)this.map).count;
            }
            case 1: {
                return ((SortedEntryMap)this.map).size();
            }
            default: {
                return ((SortedArrayEntries)this.map).size();
            }
        }
    }
}
