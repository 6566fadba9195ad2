/*
 * Two-valued state with constants Shown then Hidden, declared in that order.
 */
package unnamed;

public enum VisibilityState {
    Shown,
    Hidden;

    VisibilityState() {
    }
}
