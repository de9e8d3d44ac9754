/*
 * Obtains a short-lived token over HTTP, opens a WebSocket speech-recognition session with it,
 * streams 16-bit PCM samples in paced chunks and returns the final recognized text. Both public
 * entry points run on the IO dispatcher and follow the same order: fetchToken, then openSession
 * (socket open, connected, config sent, ready loop), then streamAudio, which ends the stream and
 * awaits the final text. Progress at each stage is reported through the optional onEvent callback
 * as a name plus a map of timings and counts. A single OkHttp client in the companion object is
 * shared by every instance.
 */
package app.asr

import app.config.MemberAsrConfig
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.future.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import app.collections.classifyErrorMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * Connection details parsed from a successful token response; expiresIn is 0 when the backend
 * omits it.
 */
data class TokenResponse(
    @JvmField val expiresIn: Int,
    val wsUrl: String
)

/**
 * Raw outcome of the token HTTP call, captured inside the OkHttp callback so that status and body
 * can be checked after the coroutine resumes.
 */
private data class TokenHttpResponse(
    val code: Int,
    val ok: Boolean,
    val body: String
)

/**
 * Recognizes speech for one configuration, passing the hotwords and the optional correction
 * settings unchanged to every session it creates.
 */
class AsrStreamClient(
    internal val config: MemberAsrConfig,
    private val hotwords: List<String>,
    private val correctionConfig: CorrectionSessionConfig?
) {
    /**
     * Recognizes an already-recorded buffer in one call; any failure, including a token,
     * connection or timeout error, is returned as Result.failure rather than thrown.
     */
    @JvmName("submitAudio")
    suspend fun transcribe(
        samples: ShortArray,
        onEvent: ((String, Map<String, Any?>) -> Unit)?
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            // Capacity 1 lets the single send complete without suspending, and closing the channel
            // ends streamAudio's loop after this one buffer.
            val audio = Channel<ShortArray>(1)
            audio.send(samples)
            audio.close()
            val session = openSession(onEvent, "transcribe", null)
            streamAudio(audio, session, onEvent)
        }
    }

    /**
     * Recognizes audio that the caller keeps producing; the result arrives only after the caller
     * closes the channel.
     */
    @JvmName("runSession")
    suspend fun transcribeStream(
        audio: Channel<ShortArray>,
        onEvent: ((String, Map<String, Any?>) -> Unit)?
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val session = openSession(onEvent, "stream", null)
            streamAudio(audio, session, onEvent)
        }
    }

    /**
     * Regroups incoming chunks of any size into sends of 3200 samples and returns the session's
     * final text. For example, chunks of 5000 and 1000 samples give one send of 3200 in the loop
     * and a final send of 2800 after it.
     */
    internal suspend fun streamAudio(
        source: ReceiveChannel<ShortArray>,
        session: SpeechRecognitionSession,
        onEvent: ((String, Map<String, Any?>) -> Unit)?
    ): String {
        var sentChunks = 0
        var hasSentChunk = false
        var lastSentAt = 0L
        val pending = ArrayList<Short>(3200)

        // Sends the buffered samples, keeping at least 50 ms between consecutive chunks
        suspend fun flushPending() {
            // Spacing is measured only from the second send on, so the first chunk goes out
            // without delay; a send 20 ms after the previous one waits 30 ms.
            if (pending.isEmpty()) return
            if (hasSentChunk) {
                val sinceLastMs = AsrSupport.monotonicMillis() - lastSentAt
                if (sinceLastMs < 50L) {
                    delay(50L - sinceLastMs)
                }
            }
            session.sendAudio(pending.toShortArray())
            hasSentChunk = true
            lastSentAt = AsrSupport.monotonicMillis()
            sentChunks += 1
            // The first-audio event reports the size of the first send, before pending is cleared.
            if (sentChunks == 1) {
                onEvent?.invoke("member_asr_stream_first_audio_sent", mapOf("samples" to pending.size))
            }
            pending.clear()
        }

        var totalSamples = 0
        for (chunk in source) {
            // Empty chunks are neither counted nor buffered, so a stream of only empty chunks
            // counts as no audio.
            if (chunk.isEmpty()) continue
            totalSamples += chunk.size
            for (s in chunk) {
                pending.add(s)
                if (pending.size >= 3200) {
                    flushPending()
                }
            }
        }
        // Runs before any end signal, so a session that received no audio is never asked for a
        // final text.
        if (totalSamples == 0) {
            throw IllegalStateException("没有录到音频")
        }
        // Sends the remainder smaller than 3200 that the loop left buffered.
        if (pending.isNotEmpty()) {
            flushPending()
        }
        onEvent?.invoke("member_asr_stream_audio_sent", mapOf("samples" to totalSamples, "chunks" to sentChunks))
        // Waits briefly after the last audio before sending the end signal.
        delay(10)
        session.sendEnd()
        onEvent?.invoke("member_asr_stream_audio_flushed", mapOf("chunks" to sentChunks))
        // The sample count goes with the request for the final text, which is allowed up to 30
        // seconds.
        return session.awaitFinalText(sampleCount = totalSamples, readTimeoutMs = 30_000L)
    }

    /**
     * Builds a ready session in four stages, each bounded by its own timeout: token, WebSocket
     * open, connected, and the ready loop after the config is sent. readyEvent, when given, names
     * the event emitted on success.
     */
    @JvmName("connect")
    suspend fun openSession(
        onEvent: ((String, Map<String, Any?>) -> Unit)?,
        source: String,
        readyEvent: String?
    ): SpeechRecognitionSession {
        val startedAt = AsrSupport.monotonicMillis()
        val tokenStartedAt = AsrSupport.monotonicMillis()
        val token = fetchToken(config, onEvent, source)
        val tokenDoneAt = AsrSupport.monotonicMillis()
        onEvent?.invoke("member_asr_token_stage_done", mapOf("durationMs" to (tokenDoneAt - tokenStartedAt), "expiresIn" to token.expiresIn))

        val openLatch = CompletableFuture<Unit>()
        // Unlimited capacity lets the listener's trySend always succeed, so messages arriving
        // before the session exists are kept in order.
        val incoming = Channel<JSONObject>(Channel.UNLIMITED)
        // Written on OkHttp's listener thread and read afterwards only for the timing report.
        var openedAt = 0L
        val request = Request.Builder()
            .url(token.wsUrl)
            .build()
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                openedAt = AsrSupport.monotonicMillis()
                onEvent?.invoke("member_asr_websocket_open", mapOf("durationMs" to (openedAt - tokenDoneAt), "totalElapsedMs" to (openedAt - startedAt)))
                openLatch.complete(Unit)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                incoming.trySend(JSONObject(text))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // A socket failure both fails the open wait and closes the message channel with
                // the same exception, so a waiter at any stage sees the error.
                val exception = IOException(t.message ?: "stream failed", t)
                onEvent?.invoke("member_asr_websocket_failure", mapOf("errorMessage" to (exception.message ?: "stream failed")))
                openLatch.completeExceptionally(exception)
                incoming.close(exception)
            }
        }
        // The URL is reported without its query string; the pool figures repeat the companion
        // client's settings.
        onEvent?.invoke("member_asr_websocket_create", mapOf("url" to token.wsUrl.substringBefore('?'), "connectionPoolMaxIdle" to 5, "connectionPoolKeepAliveMinutes" to 5L))
        val ws = httpClient.newWebSocket(request, listener)

        var session: SpeechRecognitionSession? = null
        try {
            // A failure before open makes await throw the listener's IOException; no open within
            // 10 seconds raises a timeout instead.
            withTimeout(10_000L) { openLatch.await() }
            // If the open timestamp was not recorded, the current time is used as the open time.
            onEvent?.invoke("member_asr_websocket_open_wait_done", mapOf("durationMs" to ((openedAt.takeIf { it > 0L } ?: AsrSupport.monotonicMillis()) - tokenDoneAt)))

            val created = SpeechRecognitionSession(ws, incoming, onEvent, hotwords, correctionConfig)
            // Recorded before the remaining waits so the catch block closes the session itself
            // rather than only the raw socket.
            session = created
            val connectWaitStartedAt = AsrSupport.monotonicMillis()
            onEvent?.invoke("member_asr_wait_connected_start", emptyMap())
            withTimeout(10_000L) { created.waitUntilConnected(connectWaitStartedAt) }

            created.sendConfig()
            val readyWaitStartedAt = AsrSupport.monotonicMillis()
            created.eventLogger?.invoke("member_asr_wait_ready_start", emptyMap())
            withTimeout(10_000L) { AsrMessageLoop(created, readyWaitStartedAt).run() }

            // The ready event is emitted only when both its name and a callback are given.
            if (readyEvent != null && onEvent != null) {
                onEvent.invoke(readyEvent, mapOf("totalElapsedMs" to (AsrSupport.monotonicMillis() - startedAt)))
            }
            return created
        } catch (t: Throwable) {
            // Any failure, a timeout included, closes whatever was opened and is then rethrown
            // unchanged to the caller.
            val openedSession = session
            if (openedSession != null) {
                openedSession.close()
            } else {
                ws.close(1001, "connect_failed")
            }
            throw t
        }
    }

    companion object {
        /**
         * Shared by token requests and sockets; a ping interval of 0 turns off OkHttp's WebSocket
         * pings.
         */
        private val httpClient = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(5, 5, TimeUnit.MINUTES))
            .connectTimeout(10, TimeUnit.SECONDS)
            .pingInterval(0, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()

        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /** The static form of [streamAudio] that its resume frame re-enters. */
        @JvmStatic
        suspend fun streamAudio(
            client: AsrStreamClient,
            source: ReceiveChannel<ShortArray>,
            session: SpeechRecognitionSession,
            onEvent: ((String, Map<String, Any?>) -> Unit)?
        ): String = client.streamAudio(source, session, onEvent)
    }

    /**
     * Exchanges the member token for a socket URL. The base URL comes from a system property with
     * trailing slashes trimmed, and a blank value falls back to the default host. A blank model
     * name is replaced by a default.
     */
    suspend fun fetchToken(
        config: MemberAsrConfig,
        onEvent: ((String, Map<String, Any?>) -> Unit)?,
        source: String
    ): TokenResponse {
        val baseUrl = System.getProperty("britetix.speech.baseUrl", "https://api.speech-service.example").trimEnd('/').ifBlank { "https://api.speech-service.example" }
        val url = "$baseUrl/v1/speech/token"
        val tokenStartedAt = AsrSupport.monotonicMillis()
        onEvent?.invoke("member_asr_token_request_start", mapOf("url" to url.substringBefore('?'), "source" to source))
        val body = JSONObject()
            .put("model", config.model.trim().ifBlank { "britetix-asr" })
            .toString()
            .toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url(url)
            .post(body)
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("X-App-Platform", "android")
            .header("X-App-Version", "0.2.1")
            .header("Authorization", "Bearer ${config.token}")
            .build()

        val response = suspendCancellableCoroutine<TokenHttpResponse> { continuation ->
            val call = httpClient.newCall(request)
            // Caps the whole token call, connect and body read included, at 20 seconds.
            call.timeout().timeout(20_000L, TimeUnit.MILLISECONDS)
            // Cancelling the waiting coroutine also cancels the HTTP call.
            continuation.invokeOnCancellation { call.cancel() }

            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The isCompleted checks keep a callback that arrives after cancellation from
                    // resuming the continuation a second time.
                    if (continuation.isCompleted) return
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response body on every path, including the early returns.
                    response.use {
                        if (continuation.isCompleted) return
                        // A failure while reading the body fails the coroutine with that
                        // IOException.
                        val payload = try {
                            it.body?.string().orEmpty()
                        } catch (e: IOException) {
                            if (!continuation.isCompleted) continuation.resumeWithException(e)
                            return
                        }
                        continuation.resume(
                            TokenHttpResponse(
                                code = it.code,
                                ok = it.isSuccessful,
                                body = payload
                            )
                        )
                    }
                }
            })
        }

        onEvent?.invoke("member_asr_token_response", mapOf("code" to response.code, "bodyLength" to response.body.length, "source" to source, "durationMs" to (AsrSupport.monotonicMillis() - tokenStartedAt)))
        // The error text comes from the body's "message" field, then "error", and otherwise from a
        // status-based text such as "speech token HTTP 401"; an unparsable body counts as no
        // message. classifyErrorMessage then shapes it into the ApiException.
        if (!response.ok) {
            val backendMessage = runCatching {
                val json = JSONObject(response.body)
                json.optString("message").ifBlank { json.optString("error") }
            }.getOrDefault("")
            val message = backendMessage.ifBlank { "speech token HTTP ${response.code}" }
            throw ApiException(response.code, classifyErrorMessage(response.body, response.code, message))
        }

        // A success status with no usable wsUrl is treated as an error, not as a token.
        val json = JSONObject(response.body)
        val wsUrl = json.optString("wsUrl")
        if (wsUrl.isBlank()) {
            throw IOException("speech token response missing wsUrl")
        }
        val expiresIn = json.optInt("expiresIn", 0)
        onEvent?.invoke("member_asr_token_ready", mapOf("source" to source, "expiresIn" to expiresIn, "durationMs" to (AsrSupport.monotonicMillis() - tokenStartedAt)))
        return TokenResponse(
            expiresIn = expiresIn,
            wsUrl = wsUrl
        )
    }
}
