/*
 * Holds a source sequence, a reverse flag and a predicate. Each iterator() call hands this whole
 * object to a new SequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterable implements FilterMode {
    public final FilterMode source;
    public final boolean reverse;
    public final UnaryFunction predicate;

    public FilteringIterable(FilterMode source, boolean reverse, UnaryFunction predicate) {
        this.source = source;
        this.reverse = reverse;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
