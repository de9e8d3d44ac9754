package app.asr

import app.config.CustomAsrProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import voice.support.VoiceHelpersKt.buildAsrRequest
import voice.support.VoiceHelpersKt.pcmToWav

/**
 * A custom speech provider's OpenAI-compatible /chat/completions request (the recording as a WAV, as
 * AudioTranscriber sends it), answering the reply body unparsed: ChatCompletionCheck checks its shape,
 * ChatCompletionTextExtractor takes the text from it. A refused request fails with its HTTP status.
 */
class ChatCompletionClient(val provider: CustomAsrProvider) {
    suspend fun transcribe(audio: ShortArray, eventSink: ((String, Map<String, Any?>?) -> Unit)?): String =
        withContext(Dispatchers.IO) {
            val model = provider.resolveDefaultModel() ?: error("请先为「${provider.name}」添加语音识别模型")
            if (provider.apiKey.isBlank()) error("请先填写「${provider.name}」的 Access Token / API Key")
            if (provider.endpoint.isBlank()) error("请先填写「${provider.name}」的地址")
            val baseUrl = provider.endpoint.trim().trimEnd('/')
            val url = if (baseUrl.endsWith("/chat/completions")) baseUrl else "$baseUrl/chat/completions"
            eventSink?.invoke("custom_asr_request_start", mapOf("provider" to provider.providerId, "model" to model))
            val request = Request.Builder()
                .url(url)
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer ${provider.apiKey}")
                .post(buildAsrRequest(model, "", pcmToWav(audio)).toString().toRequestBody(JSON_MEDIA_TYPE))
                .build()
            httpClient.newCall(request).execute().use {
                val body = it.body?.string().orEmpty()
                if (!it.isSuccessful) error("「${provider.name}」返回 HTTP ${it.code}：${body.take(300)}")
                body
            }
        }

    private companion object {
        val httpClient = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).callTimeout(60, TimeUnit.SECONDS).build()
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
