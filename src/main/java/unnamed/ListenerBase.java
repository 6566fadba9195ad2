/*
 * Abstract base that declares one handle(sa5) method for subclasses to implement.
 */
package unnamed;

public abstract class ListenerBase {
    public abstract void handle(sa5 event);
}
