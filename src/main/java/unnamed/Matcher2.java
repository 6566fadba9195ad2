/*
 * Predicate over a Candidate, with a shared DEFAULT ItemDescriptor built from 26.
 */
package unnamed;

public interface Matcher2 {
    ItemDescriptor DEFAULT = new ItemDescriptor(26);

    boolean accepts(Candidate candidate);
}
