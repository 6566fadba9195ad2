/*
 * Iterable of entries with a lookup and a membership test, both keyed by ex1 names.
 */
package unnamed;

public interface PredicateCollection extends Iterable, uk2 {
    ik find(ex1 fqName);

    boolean isEmpty();

    boolean matches(ex1 fqName);
}
