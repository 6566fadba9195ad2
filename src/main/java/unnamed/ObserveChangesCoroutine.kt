package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * Runs [channel] over OkHttp's WebSocket at the account service's /realtime/v1/websocket: joins the
 * channel's topic with the account's access token, and runs the channel's pull callback for every
 * change ("postgres_changes") the topic announces. Returns when the socket closes or fails, or at
 * once when no access token can be had; the poll job still syncs then. Cancelling disconnects.
 */
internal class ObserveChangesCoroutine(private val channel: RealtimeChannel) {
    suspend fun run() {
        val token = runCatching { channel.client.getAccessToken(channel.userId) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: return
        val closed = CompletableDeferred<Unit>()
        val request = Request.Builder().url(AccountManager.baseUrl + "/realtime/v1/websocket").build()
        channel.socket = channel.client.httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                channel.isConnected = true
                webSocket.send(channel.encodeMessage("phx_join", JSONObject().put("access_token", token), channel.instanceKey))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = JSONObject(text)
                if (message.optString("topic") == channel.instanceKey && message.optString("event") == "postgres_changes") {
                    channel.onChange.invoke()
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
                closed.complete(Unit)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                closed.complete(Unit)
            }
        })
        try {
            closed.await()
        } finally {
            channel.disconnect()
        }
    }
}
