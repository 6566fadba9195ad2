/*
 * Lets a type expose its annotations as a PredicateCollection.
 */
package unnamed;

public interface Annotated {
    PredicateCollection getAnnotations();
}
