/*
 * Walks either an object array or one single object, forward and backward, keeping its position in
 * the inherited index. The constructor fixes kind, and kind selects which of the two it does.
 */
package unnamed;

public final class ArrayIterator extends IndexedIterator {
    public final Object source;
    /**
     * 0 means source is an Object[] that is read by index. 1 means source is one element, which is
     * returned as it is at every step.
     */
    public final int kind;

    public ArrayIterator(Object[] os, int i, int i1) {
        super(i, i1);
        this.kind = 0;
        this.source = os;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                if (!this.hasNext()) {
                    IteratorExt.throwNoSuchElement();
                    return null;
                }
                // The post-increment reads the current slot and then moves past it.
                return ((Object[]) source)[this.index++];
            default:
                if (!this.hasNext()) {
                    IteratorExt.throwNoSuchElement();
                    return null;
                }
                this.index += 1;
                return source;
        }
    }

    @Override
    public final Object previous() {
        switch (kind) {
            case 0:
                if (!this.hasPrevious()) {
                    IteratorExt.throwNoSuchElement();
                    return null;
                }
                // The pre-decrement steps back first, so a call to previous right after next
                // returns the same element.
                return ((Object[]) source)[--this.index];
            default:
                if (!this.hasPrevious()) {
                    IteratorExt.throwNoSuchElement();
                    return null;
                }
                this.index -= 1;
                return source;
        }
    }

    public ArrayIterator(int i, Object obj) {
        super(i, 1);
        this.kind = 1;
        this.source = obj;
    }

}
