/*
 * Exposes the entries of an IndexedMap as a read-and-remove Collection view. Each query and each
 * removal goes straight to the map by index or by its size field, so the view always shows the
 * map's current contents and removals through it change the map. Adding is rejected, and iteration
 * is handed to an IndexedIterator over the same map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class IndexedKeySet implements Collection {
    public final IndexedMap map;

    public IndexedKeySet(IndexedMap indexedMap) {
        this.map = indexedMap;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Membership is decided by the map's index lookup; any negative index counts as absent.
        return this.map.indexOf(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // The iterator reads the live map, so it sees removals made through this view.
        return new IndexedIterator(this.map, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        SimpleIndexedMap indexedMap = this.map;
        int index = indexedMap.indexOf(obj);
        if (index < 0) {
            return false;
        }
        indexedMap.removeAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        SimpleIndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        boolean z = false;
        int i2 = 0;
        // The bound i is a local copy of the size and must shrink with each removal, or the loop
        // would read past the end.
        while (i2 < i) {
            if (collection.contains(indexedMap.valueAt(i2))) {
                indexedMap.removeAt(i2);
                // removeAt shifts later entries down one slot, so the index steps back to test the
                // entry that moved in. E.g. size 3 with slot 0 removed: i becomes 2, i2 returns to
                // 0, and the old slot 1 is checked next.
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        SimpleIndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            if (!collection.contains(indexedMap.valueAt(i2))) {
                indexedMap.removeAt(i2);
                // Same step-back as removeAll, but here entries the argument does not contain are
                // removed.
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    /**
     * Reads the map's size field directly rather than counting entries.
     */
    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        SimpleIndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        // A too-small array is replaced by a new one of the same component type, sized exactly to
        // the map.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = indexedMap.valueAt(i2);
        }
        // When the array has room left, the slot after the last entry is set to null; e.g. size 3
        // in a length-5 array fills slots 0 to 2 and nulls slot 3, leaving slot 4 untouched.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        SimpleIndexedMap indexedMap = this.map;
        int i = indexedMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = indexedMap.valueAt(i2);
        }
        return objArr;
    }
}
