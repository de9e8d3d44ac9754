/*
 * Performs one synchronous recognition over HTTP. It checks the samples, the key and the duration,
 * turns the PCM into WAV, sizes the read timeout from the audio length, posts the JSON body from
 * AsrJsonHelper, and pulls the trimmed transcript from the JSON reply. Failures, timeouts
 * included, come back as a failed Result, while any other coroutine cancellation is rethrown.
 */
package app.asr

import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.math.ceil

/**
 * 阿里云 Fun-ASR Flash 同步 HTTP 转写原语。
 * 一次 ASR 尝试 = 构建请求体 → 发送 → 提取转写文本。
 */
suspend fun recognizeFlash(
    audioSamples: ShortArray,
    client: FunAsrClient,
    eventListener: DiagnosticEventListener? = null,
): Result<String> {
    val result = runCatching {
        check(audioSamples.isNotEmpty()) { "没有录到音频" }

        val config = client.config
        val hotwords = client.hotwords

        check(config.apiKey.isNotBlank()) {
            "请先填写阿里云 API Key"
        }
        // Integer division truncates, so anything under 301 seconds passes; for example, 4,815,999
        // samples give 300 and are accepted.
        val durationSeconds = audioSamples.size / 16000
        check(durationSeconds <= 300) {
            "阿里云 Fun-ASR Flash 同步转写最长支持 5 分钟音频，请缩短录音或改用实时模型"
        }

        val wavBytes = voice.support.VoiceHelpersKt.pcmToWav(audioSamples)
        // 从 WAV 头读取字节率估算音频时长，读不到时按每秒 32000 字节计算
        var byteRate = 0
        // The little-endian int at bytes 28 to 31 is taken as the byte rate only when the buffer
        // starts with 'R' and has 'W' at offset 8. Otherwise the fallback of 32000 bytes per
        // second (16000 two-byte samples) applies.
        if (wavBytes.size >= 44 && wavBytes[0] == 'R'.code.toByte() && wavBytes[8] == 'W'.code.toByte()) {
            byteRate = ((wavBytes[31].toInt() and 0xff) shl 24) or
                ((wavBytes[30].toInt() and 0xff) shl 16) or
                ((wavBytes[29].toInt() and 0xff) shl 8) or
                (wavBytes[28].toInt() and 0xff)
        }
        val audioSeconds = if (byteRate > 0 && wavBytes.size > 44) {
            ceil((wavBytes.size - 44).toDouble() / byteRate)
        } else {
            ceil(wavBytes.size.toDouble() / 32000)
        }
        // The timeout is the audio length plus 20 seconds, but never below 30 seconds; 60 s of
        // audio gives 80,000 ms, and 5 s gives 30,000 ms.
        val readTimeoutMs = maxOf(
            30L,
            audioSeconds.toLong() + 20L,
        ) * 1000L
        eventListener?.invoke(
            "fun_asr_flash_request_start",
            mapOf(
                "model" to config.model,
                "samples" to audioSamples.size,
                "audioBytes" to wavBytes.size,
                "hotwords" to hotwords.size,
                "timeoutMs" to readTimeoutMs,
            )
        )
        val model = config.model.trim().ifBlank { "fun-asr-flash-2026-06-15" }
        val requestBuilder = Request.Builder()
            .url("${System.getProperty("britetix.dashscope.httpUrl", "https://dashscope.aliyuncs.com")}/api/v1/services/aigc/multimodal-generation/generation")
            .addHeader("Authorization", "Bearer ${config.apiKey}")
            .addHeader("Content-Type", "application/json")
            .addHeader("X-DashScope-SSE", "disable")
            .post(AsrJsonHelper.buildRequest(wavBytes, model, hotwords).toString().toRequestBody(FunAsrClient.JSON_MEDIA_TYPE))
        val request = requestBuilder.build()
        val body = client.executeCall(request, readTimeoutMs, eventListener)
        AsrJsonHelper.extractTranscript(JSONObject(body)).trim()
    }
    // 取消照常向上抛出，超时则作为失败结果返回
    val error = result.exceptionOrNull()
    // runCatching also catches cancellation, so it is rethrown here unless it came from a timeout.
    if (error is CancellationException && error !is TimeoutCancellationException) {
        throw error
    }
    return result
}
