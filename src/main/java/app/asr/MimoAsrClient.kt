package app.asr

import app.config.MimoAsrConfig
import voice.support.VoiceHelpersKt.buildAsrRequest as buildAudioRequest
import voice.support.VoiceHelpersKt.pcmToWav as encodeWav
import app.asr.CompatibleResponseParser.extractCompatibleText as parseChatContent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * MiMo speech recognition over HTTP (whole audio only): the PCM goes as a WAV data URL in a
 * chat-completions request, and the transcript is the reply's message content. The reply status
 * is logged as mimo_asr_http_response (ResponseCallback kind 1). Request shape and Bearer auth are
 * inferred from the custom provider, which sends the same body.
 */
class MimoAsrClient(val config: MimoAsrConfig) {

    @JvmName("recognize")
    suspend fun recognize(samples: ShortArray, listener: DiagnosticEventListener?): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            check(samples.isNotEmpty()) { "没有录到音频" }
            val wav = encodeWav(samples)
            val baseUrl = config.endpoint.trim().trimEnd('/')
            val url = if (baseUrl.endsWith("/chat/completions")) baseUrl else "$baseUrl/chat/completions"
            listener?.invoke("mimo_asr_request_start", mapOf("model" to config.model, "samples" to samples.size, "audioBytes" to wav.size))
            val request = Request.Builder()
                .url(url)
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer ${config.apiKey}")
                .post(buildAudioRequest(config.model, "", wav).toString().toRequestBody(JSON_MEDIA_TYPE))
                .build()
            val body = suspendCancellableCoroutine<Any?> { continuation ->
                val call = httpClient.newCall(request)
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(ResponseCallback(X2.h_2.of(continuation), N2.e_2.of(listener), 1))
            } as String
            parseChatContent(JSONObject(body)).trim()
        }
    }

    /** Connection check: one recognition of 100 ms of silence. */
    @JvmName("connect")
    suspend fun connect(): Result<Unit> = coroutineScope { warmupSilence(this, this@MimoAsrClient) }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        private val httpClient = OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).callTimeout(5L, TimeUnit.MINUTES).build()
    }
}
