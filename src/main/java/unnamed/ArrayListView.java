/*
 * Presents an ArrayList as a mutable list whose indexes are translated through ListUtils before
 * each delegate call: inserts use reversePositionIndex, while get, set and removeAt use
 * reverseElementIndex. Size and clear pass straight through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListView extends AbstractMutableList {
    /**
     * All storage lives here and the view keeps no copy, so changes made directly on the delegate
     * show through this view.
     */
    public final ArrayList delegate;

    public ArrayListView(ArrayList delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public final int getSize() {
        return this.delegate.size();
    }

    @Override
    public final void add(int index, Object element) {
        this.delegate.add(ListUtils.reversePositionIndex(index, this), element);
    }

    @Override
    public final Object removeAt(int index) {
        return this.delegate.remove(ListUtils.reverseElementIndex(index, this));
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object get(int index) {
        return this.delegate.get(ListUtils.reverseElementIndex(index, this));
    }

    @Override
    public final Object set(int index, Object element) {
        return this.delegate.set(ListUtils.reverseElementIndex(index, this), element);
    }

    @Override
    public final Iterator iterator() {
        // Both iterator forms wrap this view, not the delegate, and start at index 0.
        return new ListViewIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListViewIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListViewIterator(this, index);
    }
}
