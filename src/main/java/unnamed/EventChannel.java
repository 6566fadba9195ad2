/*
 * Contract for a channel that is opened or started per class id, emits objects, handles messages
 * and can be cleared.
 */
package unnamed;

public interface EventChannel {
    public void clear();

    public OpenedChannel open(ClassId classId);

    public void emit(Object object);

    public void start(ClassId classId, ChannelOptions options);

    public void handle(ChannelMessage message);
}
