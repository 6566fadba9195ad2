/*
 * Optional start and stop callbacks whose defaults do nothing.
 */
package unnamed;

public interface Lifecycle {

    default void onStart() {
    }

    default void onStop() {
    }
}
