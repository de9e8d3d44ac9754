package app.asr

import app.config.VolcengineAsrConfig
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONObject

/**
 * Volcengine streaming speech recognition (bigmodel_nostream): one WebSocket per recording. The
 * audio frames and the final-text wait are [AsrSession2]'s; this client connects, sends the
 * request frame and pumps the recording through the session.
 */
class AsrClient(
    val config: VolcengineAsrConfig,
    private val hotwords: List<String>,
) {
    fun isReady(): Boolean = config.isConfigured

    /** Transcribes one finished recording. */
    suspend fun sendAudio(samples: ShortArray, eventSink: DiagnosticEventListener?): Result<String> {
        // Capacity 1 lets the single send finish without a reader; closing ends the pump after it.
        val audio = Channel<ShortArray>(1)
        audio.send(samples)
        audio.close()
        return pumpAudio(audio, eventSink)
    }

    /**
     * Sends the recording's chunks as they arrive and returns the final transcript. Failures come
     * back as a failed Result, except non-timeout cancellation, which is rethrown.
     */
    suspend fun pumpAudio(audio: Channel<ShortArray>, eventSink: DiagnosticEventListener?): Result<String> =
        withContext(Dispatchers.IO) {
            val result = runCatching {
                check(isReady()) { "请先完成火山引擎 ASR 配置并检测联通" }
                eventSink?.invoke("asr_stream_connect_start", mapOf("model" to config.model))
                val session = openSession(eventSink)
                try {
                    var totalSamples = 0
                    var chunks = 0
                    for (chunk in audio) {
                        if (chunk.isEmpty()) continue
                        session.sendAudio(chunk)
                        totalSamples += chunk.size
                        chunks += 1
                    }
                    check(totalSamples != 0) { "没有录到音频" }
                    eventSink?.invoke("asr_stream_audio_sent", mapOf("samples" to totalSamples, "chunks" to chunks))
                    session.sendEndOfStream()
                    session.awaitFinalText(totalSamples)
                } finally {
                    session.finish()
                }
            }
            val error = result.exceptionOrNull()
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            result
        }

    /** Endpoint and headers for the configured auth mode (agent_plan has its own endpoint). */
    internal fun connectionSpec(): VolcengineConnectionSpec {
        val headers = LinkedHashMap<String, String>()
        val endpoint = if (config.authMode == "agent_plan") "wss://openspeech.bytedance.com/api/v3/plan/sauc/bigmodel_nostream"
            else "wss://openspeech.bytedance.com/api/v3/sauc/bigmodel_nostream"
        when (config.authMode) {
            "legacy" -> {
                headers["X-Api-App-Key"] = config.appId.trim()
                headers["X-Api-Access-Key"] = config.accessToken.trim()
            }
            "agent_plan" -> headers["X-Api-Key"] = config.agentPlanApiKey.trim()
            else -> headers["X-Api-Key"] = config.apiKey.trim()
        }
        headers["X-Api-Resource-Id"] = "volc.bigasr.sauc.duration"
        headers["X-Api-Connect-Id"] = UUID.randomUUID().toString()
        return VolcengineConnectionSpec(endpoint, headers)
    }

    private suspend fun openSession(eventSink: DiagnosticEventListener?): AsrSession2 {
        val spec = connectionSpec()
        val startedAt = AsrSupport.monotonicMillis()
        val opened = CompletableFuture<Unit>()
        val responses = Channel<ServerResponse>(Channel.UNLIMITED)
        val request = Request.Builder().url(spec.endpoint).apply {
            spec.headers.forEach { (name, value) -> header(name as String, value as String) }
        }.build()
        val webSocket = httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                eventSink?.invoke("asr_websocket_open", mapOf("code" to response.code, "model" to config.model, "authMode" to config.authMode, "endpoint" to spec.endpoint, "openElapsedMs" to (AsrSupport.monotonicMillis() - startedAt)))
                opened.complete(Unit)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                // A frame that does not parse goes on the channel as a failed response.
                val response = runCatching { AsrSupport.parseResponse(bytes.toByteArray()) }
                    .getOrElse { ServerResponse(-1, it.message ?: "", 0, "", true, false, null, null, null) }
                responses.trySend(response)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                eventSink?.invoke("asr_websocket_closed", mapOf("code" to code, "reasonLength" to reason.length))
                responses.close()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                eventSink?.invoke("asr_websocket_failure", mapOf("errorType" to t.javaClass.name, "message" to t.message, "responseCode" to response?.code))
                opened.completeExceptionally(t)
                responses.close(t)
            }
        })
        try {
            withTimeout(10_000L) { opened.await() }
        } catch (e: Throwable) {
            webSocket.cancel()
            throw e
        }
        // The full client request: audio format and hotwords, sent before any audio frame.
        val payload = JSONObject()
            .put("user", JSONObject().put("uid", "britetix_android"))
            .put("audio", JSONObject().put("format", "pcm").put("rate", 16000).put("bits", 16).put("channel", 1))
            .put("request", JSONObject().put("model_name", "bigmodel").put("enable_punc", true).apply {
                AsrSupport.hotwords(hotwords)?.let { words ->
                    put("corpus", JSONObject().put("context", JSONObject().put("hotwords", org.json.JSONArray(words.split("\u3001").map { JSONObject().put("word", it) })).toString()))
                }
            })
        check(webSocket.send(requestFrame(payload.toString().toByteArray(Charsets.UTF_8)))) { "火山引擎 WebSocket 发送队列已关闭" }
        return AsrSession2(webSocket, responses, eventSink, hotwords)
    }

    /** Header 0x11 0x10 0x11 0x00 (full client request, JSON, gzip, no sequence), size, gzip body. */
    private fun requestFrame(json: ByteArray): ByteString {
        val gzip = ByteArrayOutputStream()
        GZIPOutputStream(gzip).use { it.write(json) }
        val body = gzip.toByteArray()
        val frame = ByteArrayOutputStream(8 + body.size)
        frame.write(0x11)
        frame.write(0x10)
        frame.write(0x11)
        frame.write(0)
        frame.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(body.size).array())
        frame.write(body)
        return frame.toByteArray().toByteString()
    }

    companion object {
        private val httpClient = OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).build()
    }
}
