/*
 * Sends recorded 16 kHz PCM to a provider's chat-completions endpoint and returns the recognized
 * text. Both public entry points move to the IO dispatcher and wrap transcribe in a Result, so
 * setting errors, HTTP failures and empty replies come back as failures. transcribe validates the
 * audio and provider, encodes WAV, derives a timeout from the audio length, and bridges OkHttp's
 * asynchronous callback into a suspending call.
 */
package app.asr

import app.config.CustomAsrProvider
import voice.support.VoiceHelpersKt.buildAsrRequest as buildAudioRequest
import voice.support.VoiceHelpersKt.pcmToWav as encodeWav
import app.asr.CompatibleResponseParser.extractCompatibleText as parseChatContent
import java.io.IOException
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * 自定义语音识别引擎（OpenAI 聊天接口兼容）。
 *   • 接受 16k 单声道 16bit PCM
 *   • 打成 WAV 后通过 /chat/completions 接口识别
 */
class AudioTranscriber(private val provider: CustomAsrProvider) {

    /**
     * Every request shares one client with a 15 s connect timeout; each call then sets its own
     * call timeout from the audio length.
     */
    companion object {
        /** 所有识别请求共用同一个 OkHttpClient */
        private val httpClient = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .callTimeout(5, TimeUnit.MINUTES)
            .build()
        /** 请求体使用的 JSON 媒体类型 */
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }

    /** 供协程调用：在 IO 线程上识别，结果包装为 Result */
    @JvmName("closeSession")
    suspend fun transcribeSuspend(pcm16k: ShortArray): Result<String> = withContext(Dispatchers.IO) {
        runCatching { transcribe(pcm16k, null) }
    }

    /**
     * 带进度回调的语音识别（供管线进度显示用）。
     * @param onProgress 回调 (步骤key, 详情)
     */
    @JvmName("transcribeWithProgress")
    suspend fun transcribeWithProgress(
        pcm16k: ShortArray,
        onProgress: ((String, Any?) -> Unit)?
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching { transcribe(pcm16k, onProgress) }
    }

    /**
     * 发送识别请求并挂起等待结果，协程取消时同时取消 HTTP 请求。
     */
    private suspend fun transcribe(
        pcm16k: ShortArray,
        onProgress: ((String, Any?) -> Unit)?
    ): String {
        if (pcm16k.isEmpty()) error("没有录到音频")

        val p = provider
        val model = p.resolveDefaultModel()
            ?: error("请先为「${p.name}」添加语音识别模型")
        val key = p.apiKey
        if (key.isBlank()) error("请先填写「${p.name}」的 Access Token / API Key")
        val endpoint = p.endpoint
        if (endpoint.isBlank()) error("请先填写「${p.name}」的地址")

        val wav = encodeWav(pcm16k)
        val encoded = Base64.getEncoder().encodeToString(wav)
        // The limit counts Base64 characters, about 4/3 of the WAV size, so 10 MiB of text is
        // roughly 7.9 MB of WAV, about 245 s of audio.
        if (encoded.length > 10 * 1024 * 1024) error("「${p.name}」音频过长")

        // 按音频时长估算超时：每秒音频给 2s 预算，再加 15s 固定开销，最短 30s
        val audioBytes = if (wav.size >= 44 && wav[0] == 'R'.code.toByte() && wav[8] == 'W'.code.toByte()) {
            wav.size - 44
        } else wav.size
        val audioSeconds = audioBytes.toDouble() / (16000 * 1 * 2)
        // For 10 s of audio, 15,000 + 10 × 2,000 = 35,000 ms; for 5 s, 25,000 ms is raised to the
        // 30,000 ms floor.
        val dynamicTimeoutMs = maxOf(30L * 1000L, (15L * 1000L) + (audioSeconds * 2L * 1000L).toLong())

        onProgress?.invoke("custom_asr_request_start", mapOf(
            "provider" to p.providerId,
            "model" to model,
            "samples" to pcm16k.size,
            "audioBytes" to wav.size,
            "timeoutMs" to dynamicTimeoutMs
        ))

        val baseUrl = endpoint.trim().trimEnd('/')
        val url = if (baseUrl.endsWith("/chat/completions")) baseUrl else "$baseUrl/chat/completions"
        val payload = buildAudioRequest(model, "", wav)
        // normalizeLanguage receives an empty string here, so the language sent is always auto.
        payload.put("asr_options", JSONObject().put("language", normalizeLanguage("")))
        val request = Request.Builder()
            .url(url)
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer $key")
            .post(payload.toString().toRequestBody(JSON_MEDIA_TYPE))
            .build()

        return suspendCancellableCoroutine { cont ->
            val call = httpClient.newCall(request)
            // Setting the call's own timeout replaces the client's five-minute call timeout for
            // this request only.
            call.timeout().timeout(dynamicTimeoutMs, TimeUnit.MILLISECONDS)
            // Registered before enqueue so that a cancelled coroutine also cancels the HTTP call.
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx status, unparsable JSON or blank text each becomes a failed
                    // Result, and use closes the response in every case.
                    val result = runCatching {
                        response.use {
                            if (!it.isSuccessful) {
                                val body = it.body?.string().orEmpty()
                                // Only the first 300 characters of the error body go into the
                                // message.
                                error("「${p.name}」返回 HTTP ${it.code}：${body.take(300)}")
                            }
                            val text = parseChatContent(JSONObject(it.body?.string().orEmpty())).trim()
                            if (text.isBlank()) error("「${p.name}」没有识别到内容")
                            text
                        }
                    }
                    cont.resumeWith(result)
                }
            })
        }
    }
}

/** 把语言代码归一为 2~3 位小写字母；为空、为 "auto" 或不合法时返回 "auto" */
private fun normalizeLanguage(language: String): String {
    if (language.isEmpty() || language == "auto") return "auto"
    // Only the part before the first hyphen is checked: zh-CN gives zh, while EN or english fall
    // back to auto.
    val code = language.substringBefore('-')
    if (code.length in 2..3 && code.all { it in 'a'..'z' }) return code
    return "auto"
}
