package app.asr

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.channels.Channel
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/** Completes [connected] when the socket opens and queues each JSON text message for [SonioxSession]. */
internal class SonioxListener(
    private val connected: CompletableFuture<Unit>,
    private val messages: Channel<JSONObject>,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        connected.complete(Unit)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = runCatching { JSONObject(text) }.getOrNull() ?: return
        messages.trySend(message)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        messages.close()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        connected.completeExceptionally(t)
        messages.close(t)
    }
}
