/*
 * Contract for a cancellable request exposing its spec, results, activity and parent.
 */
package unnamed;

public interface CancellableRequest {
    boolean isActive();

    Spec getSpec();

    RequestResult getDisplay();

    RequestResult getResult();

    void cancel();

    CancellableRequest getParent();
}
