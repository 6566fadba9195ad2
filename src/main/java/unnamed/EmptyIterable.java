/*
 * An Iterable that always returns the shared Anims.EMPTY_ITERATOR instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return Anims.EMPTY_ITERATOR;
    }
}
