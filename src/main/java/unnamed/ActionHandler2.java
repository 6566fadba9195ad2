/*
 * Listener interface, extending EventListener, with one method that receives a ProgressEvent.
 */
package unnamed;

public interface ActionHandler2 extends EventListener {
    void handle(ProgressEvent e);
}
