/*
 * Interface with one method taking a string, a Function1 callback and a continuation.
 */
package unnamed;

public interface ScopedRunner {
    Object runWithCallback(String str, Function1 function1, Continuation2 continuation);
}
