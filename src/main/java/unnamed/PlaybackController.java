/*
 * Describes a controller that receives pointer events through dispatchEvent and must implement
 * release. Context and configuration changes both call release, and the other methods have
 * defaults.
 */
package unnamed;

public interface PlaybackController extends ManagedContextListener {

    default void onDetached() {
    }

    void release();

    default boolean isActive() {
        return false;
    }

    default long getTimeoutMillis() {
        int marker = TimeoutDefaults.MARKER;
        return TimeoutDefaults.DEFAULT;
    }

    void dispatchEvent(PointerEventInfo previousEvent, PointerEventSource pointerEvent, long currentEvent);

    @Override
    default void onContextChanged() {
        release();
    }

    default void onConfigurationChanged() {
        release();
    }
}
