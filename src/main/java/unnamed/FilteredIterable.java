/*
 * Views a PredicateCollection through a predicate on ex1 keys. find and matches consult the source
 * only when the predicate accepts the key; otherwise they return null or false without touching
 * the source. iterator keeps only the entries whose g() is non-null and accepted. It copies them
 * into a new ArrayList on every call, so a returned iterator does not see later changes to the
 * source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredIterable implements PredicateCollection {
    public final ar2 predicate;
    public final PredicateCollection source;

    public FilteredIterable(PredicateCollection predicateCollection, ar2 predicate) {
        this.source = predicateCollection;
        this.predicate = predicate;
    }

    @Override // unnamed.PredicateCollection
    public final ik find(ex1 fqName) {
        // getClass() makes a null fqName fail with NullPointerException before the predicate is
        // invoked.
        fqName.getClass();
        if (((Boolean) this.predicate.invoke(fqName)).booleanValue()) {
            return this.source.find(fqName);
        }
        return null;
    }

    @Override // unnamed.PredicateCollection
    public final boolean isEmpty() {
        Iterable iterable = this.source;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            ex1 fqName = null;
            do {
                if (!it.hasNext()) {
                    return false;
                }
                fqName = ((ik) it.next()).g();
            } while (fqName == null || !((Boolean) this.predicate.invoke(fqName)).booleanValue());
            return true;
        }
        return false;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        boolean booleanValue;
        ArrayList arrayList = new ArrayList();
        // Walks the whole source on every call, so each call to iterator costs one full pass plus
        // one predicate call per entry with a key.
        for (Object obj : this.source) {
            ik entry = (ik) obj;
            ex1 classifier = entry.g();
            // An entry whose g() is null is dropped without being passed to the predicate.
            if (classifier != null) {
                booleanValue = ((Boolean) this.predicate.invoke(classifier)).booleanValue();
            } else {
                booleanValue = false;
            }
            if (booleanValue) {
                arrayList.add(obj);
            }
        }
        return arrayList.iterator();
    }

    @Override // unnamed.PredicateCollection
    public final boolean matches(ex1 fqName) {
        // Same gate as find: a rejected key returns false without asking the source.
        fqName.getClass();
        if (((Boolean) this.predicate.invoke(fqName)).booleanValue()) {
            return this.source.matches(fqName);
        }
        return false;
    }
}
