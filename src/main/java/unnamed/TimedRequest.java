/*
 * Suspend frame subclass that adds a completion flag, a long time value and a request state.
 */
package unnamed;

public final class TimedRequest extends SuspendFrame {
    public boolean completed;
    public long time;
    public RequestState request;
}
