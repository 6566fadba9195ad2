/*
 * Abstract base implementing mm2 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractFlowCollector implements mm2 {
}
