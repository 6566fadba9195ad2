/*
 * Callback type that receives a single value and returns nothing.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
