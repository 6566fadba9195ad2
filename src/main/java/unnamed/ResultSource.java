/*
 * Declares an event listener that can hand back a result object.
 */
package unnamed;

public interface ResultSource extends EventListener {
    Object getResult();
}
