package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class RealtimeChannel {
    public final ClientOptions messageSerializer;
    public RealtimeSocket socket;
    public volatile boolean isConnected;
    public final AtomicLong refCounter;
    public final String instanceKey;
    public final AccountManager client;
    public final String projectId;
    public final String userId;
    public final Action2 options;

    public RealtimeChannel(AccountManager client, String projectId, String userId, Action2 options) {
        this.client = client;
        this.projectId = projectId;
        this.userId = userId;
        this.options = options;
        ClientConfig config = new ClientConfig();
        this.messageSerializer = new ClientOptions(config);
        // Refs start at 1 and rise by one per encoded message. The atomic counter keeps them
        // distinct across threads.
        this.refCounter = new AtomicLong(1L);
        this.instanceKey = HashUtils.concat("realtime:account-", projectId, "-", userId);
    }

    /**
     * isConnected is cleared before the connection is cancelled. The socket reference is dropped
     * even when it was already null.
     */
    public final void disconnect() {
        this.isConnected = false;
        RealtimeSocket sock = this.socket;
        if (sock != null) {
            sock.connection.cancel();
        }
        this.socket = null;
    }

    /**
     * The first argument becomes "event" and the third becomes "topic". ref is the counter as a
     * string, for example "1" for the first message.
     */
    public final String encodeMessage(String projectId, JSONObject payload, String userId) throws JSONException {
        JSONObject message = new JSONObject()
                .put("topic", userId)
                .put("event", projectId)
                .put("payload", payload)
                .put("ref", String.valueOf(this.refCounter.getAndIncrement()));
        String result = message.toString();
        return result;
    }
}
