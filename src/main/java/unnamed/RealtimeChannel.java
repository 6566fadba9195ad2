/*
 * Keeps one channel's connection state and builds its outgoing JSON frames. disconnect clears
 * isConnected before cancelling the socket and dropping it. encodeMessage stamps each frame with
 * the next value of refCounter, which starts at 1.
 */
package unnamed;

import com.squareup.moshi.Moshi;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account's realtime channel: its topic (instanceKey), the OkHttp WebSocket that
 * ObserveChangesCoroutine opens for it, and the pull callback (onChange) that each change it
 * announces runs.
 */
public final class RealtimeChannel {
    public final Moshi messageSerializer;
    public WebSocket socket;
    /**
     * volatile, so the false written by disconnect is visible to threads that read it.
     */
    public volatile boolean isConnected;
    public final AtomicLong refCounter;
    public final String instanceKey;
    public final AccountManager client;
    public final String userId;
    public final String namespace;
    public final Function0<Unit> onChange;

    public RealtimeChannel(AccountManager client, String userId, String namespace, Function0<Unit> onChange) {
        this.client = client;
        this.userId = userId;
        this.namespace = namespace;
        this.onChange = onChange;
        Moshi.Builder config = new Moshi.Builder();
        this.messageSerializer = config.build();
        // The first ref sent is "1", then "2", and so on; getAndIncrement keeps the values
        // distinct across threads.
        this.refCounter = new AtomicLong(1L);
        // For example, userId abc and namespace diary give realtime:account-abc-diary.
        this.instanceKey = "realtime:account-" + userId + "-" + namespace;
    }

    public final void disconnect() {
        this.isConnected = false;
        // The socket is read into a local once, so cancel acts on the instance seen at that
        // moment; a null socket skips straight to clearing the field.
        WebSocket sock = this.socket;
        if (sock != null) {
            sock.cancel();
        }
        this.socket = null;
    }

    /**
     * Builds a JSON object with topic, event, payload and ref, with ref as a string; each call
     * uses up one counter value.
     */
    public final String encodeMessage(String event, JSONObject payload, String topic) throws JSONException {
        JSONObject message = new JSONObject()
                .put("topic", topic)
                .put("event", event)
                .put("payload", payload)
                .put("ref", String.valueOf(this.refCounter.getAndIncrement()));
        String result = message.toString();
        return result;
    }
}
