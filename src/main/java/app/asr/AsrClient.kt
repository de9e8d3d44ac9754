package app.asr

import app.config.VolcengineAsrConfig
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request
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
    @JvmName("sendAudio")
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
    @JvmName("pumpAudio")
    suspend fun pumpAudio(audio: Channel<ShortArray>, eventSink: DiagnosticEventListener?): Result<String> =
        withContext(Dispatchers.IO) { AsrStreamSession(this@AsrClient).transcribeStream(eventSink, audio) }

    /** Endpoint and headers for the configured auth mode (agent_plan has its own endpoint). */
    internal fun connectionSpec(): VolcengineConnectionSpec {
        val headers = LinkedHashMap<String, String>()
        val host = System.getProperty("britetix.volcengine.wsUrl", "wss://openspeech.bytedance.com")
        val endpoint = if (config.authMode == "agent_plan") "$host/api/v3/plan/sauc/bigmodel_nostream"
            else "$host/api/v3/sauc/bigmodel_nostream"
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

    /** Connection check: opens a session and closes it at once ([closeSession]). */
    @JvmName("awaitFinal")
    suspend fun awaitFinal(): Result<Unit> = withContext(Dispatchers.IO) { closeSession(this@AsrClient) }

    suspend fun openSession(eventSink: DiagnosticEventListener?): AsrSession2 {
        val spec = connectionSpec()
        val startedAt = AsrSupport.monotonicMillis()
        val opened = CompletableFuture<Unit>()
        val responses = Channel<ServerResponse>(Channel.UNLIMITED)
        val request = Request.Builder().url(spec.endpoint).apply {
            spec.headers.forEach { (name, value) -> header(name as String, value as String) }
        }.build()
        val webSocket = httpClient.newWebSocket(
            request,
            AsrWebSocketListener(Ref.LongRef(), eventSink, this, spec, startedAt, opened, Ref.LongRef(), Z2.e_2.of(responses)),
        )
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
