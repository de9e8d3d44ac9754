/*
 * Opens a Soniox real-time ASR WebSocket, sends its JSON configuration and returns a SonioxSession
 * that carries audio and results. connect checks the config and waits up to 20 s for the listener
 * to complete a future. It then sends the model, a fixed 16 kHz mono PCM format, a language hint
 * and filtered hotword terms. The suspend entry points move this blocking work onto
 * Dispatchers.IO. streamAudio passes the client to AudioStreamer, which calls connect back, and
 * runSession only opens and closes a session as a check.
 */
package app.asr

import app.config.SonioxAsrConfig
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class SonioxAsrClient(
    private val config: SonioxAsrConfig,
    private val hotwords: List<String>
) {
    @JvmName("runSession")
    suspend fun runSession() = withContext(Dispatchers.IO) { runSessionBlock() }

    @JvmName("sendAudio")
    suspend fun sendAudio(samples: ShortArray, eventSink: ((String, Map<String, Any?>) -> Unit)?) = withContext(Dispatchers.IO) {
        sonioxStreamUpload(samples, this@SonioxAsrClient, eventSink)
    }

    @JvmName("streamAudio")
    suspend fun streamAudio(
        audioChannel: Channel<ShortArray>,
        eventSink: ((String, Map<String, Any?>) -> Unit)?
    ): Result<String> = withContext(Dispatchers.IO) { AudioStreamer.run(this@SonioxAsrClient, audioChannel, eventSink) }

    internal fun connect(eventSink: ((String, Map<String, Any?>) -> Unit)?): SonioxSession {
        // The config is checked before any network work, so a blank key, endpoint or model fails
        // at once with IllegalStateException.
        if (config.apiKey.isBlank()) throw IllegalStateException("请先填写 Soniox API Key 并检测联通")
        val endpoint = config.endpoint
        if (endpoint.isBlank() || config.model.isBlank()) throw IllegalStateException("请先完成 Soniox ASR 配置并检测联通")
        eventSink?.invoke("soniox_asr_connect_start", mapOf("model" to config.model))
        val connected = CompletableFuture<Unit>()
        val messageChannel = Channel<JSONObject>(Channel.UNLIMITED)
        // The listener gets the future awaited below and the unbounded channel that the session
        // later reads.
        val webSocket = httpClient.b(
            D0.p_2().apply { n(endpoint.trim()) }.e(),
            SonioxListener(connected, messageChannel)
        )
        try {
            // Blocks the calling thread for up to 20000 ms; any exception, a timeout included, is
            // rethrown as IllegalStateException carrying the original message.
            connected.get(20000L, TimeUnit.MILLISECONDS)
        } catch (error: Exception) {
            webSocket.g!!.d()
            throw IllegalStateException("Soniox ASR 连接失败: ${error.message}")
        }
        val session = SonioxSession(webSocket, messageChannel)
        val payload = JSONObject().put("api_key", config.apiKey)
        val model = config.model.trim()
        payload.put("model", if (model.isBlank()) "stt-rt-v5" else model)
            .put("audio_format", "pcm_s16le")
            .put("sample_rate", 16000)
            .put("num_channels", 1)
            .put("enable_endpoint_detection", true)
            .put("max_endpoint_delay_ms", 500)
        // With the fixed "zh", the split yields the hint "zh"; a value such as "zh-CN" would
        // reduce to "zh" the same way.
        val language = "zh".trim().lowercase(Locale.ROOT)
        val languageHint = if (language.isBlank() || language == "auto") {
            null
        } else {
            language.split('-', '_').firstOrNull { it.isNotBlank() } ?: language
        }
        if (languageHint != null) {
            payload.put("language_hints", JSONArray().put(languageHint))
        }
        // Keep unique terms within the total length and count limits.
        val selectedTerms = LinkedHashSet<String>()
        var totalLength = 0
        // Example: trimmed terms of lengths 6000, 5000 and 3000 keep 6000 and 3000, for a total of
        // 9000. A term that would overflow the limit is skipped rather than ending the loop, and
        // blanks and repeats are dropped.
        for (hotword in hotwords) {
            val term = hotword.trim()
            if (term.isBlank() || selectedTerms.contains(term)) continue
            if (term.length <= 10000) {
                val nextLength = term.length + totalLength
                if (nextLength <= 10000 && selectedTerms.size < 500) {
                    selectedTerms.add(term)
                    totalLength = nextLength
                }
            }
        }
        // When no terms are kept, the context field is left out of the payload.
        val terms = selectedTerms.toList().takeIf { it.isNotEmpty() }
        if (terms != null) {
            payload.put("context", JSONObject().put("terms", JSONArray(terms)))
        }
        // Sent before the session is returned, so it goes out ahead of any audio from the caller.
        session.sendText(payload.toString())
        eventSink?.invoke("soniox_asr_session_configured", mapOf("model" to config.model))
        return session
    }

    // Opens a session and closes it at once; a failure is returned, cancellation other than a timeout is rethrown.
    private fun runSessionBlock(): Result<Unit> = runCatching { connect(null).close() }.onFailure { failure ->
        if (failure is kotlin.coroutines.cancellation.CancellationException && failure !is kotlinx.coroutines.TimeoutCancellationException) throw failure
    }

    companion object {
        /** The static form of [connect] that the connection-check task calls. */
        @JvmStatic
        fun connect(client: SonioxAsrClient, eventSink: ((String, Map<String, Any?>) -> Unit)?): SonioxSession = client.connect(eventSink)

        @JvmField
        val httpClient: h3.s_2 = h3.s_2(
            h3.r_2().apply {
                a(20L, TimeUnit.SECONDS)
                c(60L, TimeUnit.SECONDS)
                d(30L)
            }
        )
    }
}
