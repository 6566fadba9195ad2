/*
 * Declares the lookup, collection and filtered search of entries keyed by FqName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface EntryCollector {
    boolean contains(FqName name);
    void collect(FqName name, ArrayList result);
    Collection findAll(FqName name, Function1 predicate);
}
