/*
 * Shared static helpers for the speech-recognition clients. parseResponse decodes one binary frame
 * (header nibbles, optional sequence, size-prefixed and possibly gzipped JSON body) into a
 * ServerResponse. Malformed or empty frames become a neutral acknowledgement rather than throwing.
 * resolveModelType maps the configured model name to a ModelType, and runSession, sendAudio and
 * finishSession use it to build a fresh client for each call. The other helpers normalise
 * hotwords, format error text and summarise event JSON.
 */
package app.asr

import app.config.AliyunQwenAsrConfig
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedHashSet
import java.util.UUID
import java.util.zip.GZIPInputStream
import kotlin.math.abs
import org.json.JSONObject

object AsrSupport {
    /**
     * Derived from nanoTime, so wall-clock changes do not affect it; the two variants below
     * compute the same value.
     */
    fun monotonicMillis(): Long = System.nanoTime() / 1_000_000L

    @JvmStatic
    fun monotonicMillisAlt(): Long = System.nanoTime() / 1_000_000L

    @JvmStatic
    fun monotonicMillisSecond(): Long = System.nanoTime() / 1_000_000L

    @JvmStatic
    fun parseResponse(data: ByteArray): ServerResponse {
        // Frames too short to hold a header and a size field are treated as a harmless ack with
        // code 0, not as an error.
        if (data.size < 8) return ServerResponse(0, "ack", 0, "", true, false, null, null, null)
        // Header size is given in 4-byte words.
        val headerSizeBytes = (data[0].toInt() and 0x0F) * 4
        // High nibble of byte 1 is the message type, its low nibble is the flag bits, and the low
        // nibble of byte 2 is the compression kind.
        val messageType = (data[1].toInt() shr 4) and 0x0F
        val flags = data[1].toInt() and 0x0F
        val compression = data[2].toInt() and 0x0F
        if (data.size < headerSizeBytes) {
            return ServerResponse(0, "ack", 0, "", true, false, null, null, null)
        }
        var offset = headerSizeBytes
        var sequence: Int
        // Flag bit 0x01 means a 4-byte big-endian sequence follows the header; if the frame is cut
        // short there, the sequence stays 0.
        if ((flags and 0x01) != 0) {
            if (data.size >= offset + 4) {
                sequence = ByteBuffer.wrap(data, offset, 4).order(ByteOrder.BIG_ENDIAN).int
                offset += 4
            } else {
                sequence = 0
            }
        } else {
            sequence = 0
        }
        // Flag bit 0x04 marks a 4-byte field that is skipped without being read.
        if ((flags and 0x04) != 0) {
            offset += 4
        }
        // Type 15 frames carry an extra 4-byte field before the size, skipped only when at least 8
        // bytes remain for it and the size.
        if (messageType == 15 && data.size >= offset + 8) {
            offset += 4
        }
        if (data.size < offset + 4) {
            return ServerResponse(0, "ack", 0, "", true, false, null, null, null)
        }
        val payloadSize = ByteBuffer.wrap(data, offset, 4).order(ByteOrder.BIG_ENDIAN).int
        offset += 4
        // A declared size of 0 or 1, or a negative one, is reported as an ack.
        if (payloadSize <= 1) {
            return ServerResponse(0, "ack", 0, "", true, false, null, null, null)
        }
        // A declared size larger than the remaining bytes yields code -1.
        if (data.size < offset + payloadSize) {
            return ServerResponse(-1, "火山引擎响应不完整", 0, "", true, false, null, null, null)
        }
        var payload = data.copyOfRange(offset, offset + payloadSize)
        if (compression == 1) {
            val input = ByteArrayInputStream(payload)
            GZIPInputStream(input).use { gzip ->
                payload = gzip.readBytes()
            }
        }
        // Any bytes before the first '{' are skipped; a body with no brace at all is an ack.
        val jsonStart = payload.indexOfFirst {
            it == '{'.code.toByte()
        }
        if (jsonStart < 0) {
            return ServerResponse(0, "ack", 0, "", true, false, null, null, null)
        }
        val json = JSONObject(payload.copyOfRange(jsonStart, payload.size).toString(Charsets.UTF_8))
        val code = json.optInt("code", 0)
        val message = json.optString("message", "")
        val sequenceValue = if (json.has("sequence")) {
            json.optInt("sequence")
        } else {
            null
        }
        val isDefiniteFlag = (flags and 0x02) != 0
        // With flag 0x02 the sequence is forced negative: a body sequence of 5 gives -5, and 0
        // gives -1. Without the flag, the body's sequence is preferred over the header's. A
        // negative header sequence passes through unchanged.
        val parsedSequence = if (sequence >= 0) {
            if (isDefiniteFlag) {
                -abs((sequenceValue ?: sequence).takeIf {
                    it != 0
                } ?: 1)
            } else {
                sequenceValue ?: sequence
            }
        } else {
            sequence
        }
        val result = json.optJSONObject("result")
        val text = result?.optString("text", "") ?: ""
        val utterances = result?.optJSONArray("utterances")
        // Stays true when utterances are absent or empty, and also for entries with no definite
        // key; it turns false only when an entry has definite set to false.
        var isDefinite = true
        if (utterances != null && utterances.length() != 0) {
            var i = 0
            while (true) {
                if (i < utterances.length()) {
                    val item = utterances.optJSONObject(i)
                    if (item != null && !item.optBoolean("definite", true)) {
                        isDefinite = false
                        break
                    }
                    i++
                } else {
                    break
                }
            }
        }
        // Java order: code, message, sequence, text, definite, isError (type 15), header/payload sequence, flags.
        return ServerResponse(code, message, parsedSequence, text, isDefinite, messageType == 15, sequence, sequenceValue, flags)
    }

    /**
     * Summarises an event for diagnostics. Text is reported only by its length, a blank code
     * becomes null, and modelMs is kept only when positive.
     */
    fun buildEventFields(obj: JSONObject): Map<String, Any?> {
        return mapOf(
            Pair("type", obj.optString("type")),
            Pair("code", obj.optString("code").let { code ->
                code.takeIf {
                    it.isNotBlank()
                }
            }),
            Pair("textLength", obj.optString("text").length),
            Pair("isFinal", obj.optBoolean("isFinal", false)),
            Pair("hasOriginalText", obj.has("originalText")),
            Pair("hasCorrectedText", obj.has("correctedText")),
            Pair(
                "modelMs",
                obj.optJSONObject("timings")?.optLong("modelMs")?.takeIf { it > 0 },
            ),
        )
    }

    /**
     * Trims each word, drops blanks and removes duplicates while keeping first-seen order. It
     * joins them with U+3001 and cuts the result to 5000 characters, so [" a", "a", "b"] gives
     * "a、b". Returns null when nothing remains.
     */
    fun hotwords(hotwords: List<String>): String? {
        val unique = linkedSetOf<String>()
        for (word in hotwords) {
            val trimmed = word.trim()
            if (trimmed.isNotBlank()) {
                unique += trimmed
            }
        }
        if (unique.isEmpty()) {
            return null
        }
        return unique.joinToString("\u3001").take(5000)
    }

    /**
     * Builds one of four messages, depending on which of error.code and error.message are
     * non-blank.
     */
    fun errorMessage(obj: JSONObject): String {
        val error = obj.optJSONObject("error")
        val code = error?.optString("code").orEmpty()
        val message = error?.optString("message").orEmpty()
        return if (code.isNotBlank() && message.isNotBlank()) {
            "阿里云 ASR 错误 $code: $message"
        } else if (message.isNotBlank()) {
            "阿里云 ASR 错误: $message"
        } else if (code.isNotBlank()) {
            "阿里云 ASR 错误 $code"
        } else {
            "阿里云 ASR 返回未知错误"
        }
    }

    /**
     * Comparison uses the trimmed name; anything that matches neither prefix, including an empty
     * name, falls back to QwenRealtime.
     */
    fun resolveModelType(config: AliyunQwenAsrConfig): ModelType {
        val model = config.model.trim()
        return when {
            model == "fun-asr-flash-2026-06-15" || model.startsWith("fun-asr-flash-") -> ModelType.FunAsrFlash
            model == "fun-asr-realtime" || model.startsWith("fun-asr-realtime-") -> ModelType.FunAsrRealtime
            else -> ModelType.QwenRealtime
        }
    }

    /**
     * Yields "evt_" followed by the 32 hex digits of a random UUID.
     */
    fun newEventId(): String {
        return "evt_${UUID.randomUUID().toString().replace("-", "")}"
    }

    /**
     * Same normalisation as hotwords, but the cap of 5000 applies to the number of entries, not
     * characters.
     */
    fun distinctHotwords(hotwords: List<String>): List<String> {
        return LinkedHashSet<String>().let { unique ->
            for (word in hotwords) {
                val trimmed = word.trim()
                if (trimmed.isNotBlank()) {
                    unique += trimmed
                }
            }
            unique.take(5000)
        }
    }

    fun distinctHotwordList(hotwords: List<String>): List<String?> {
        val unique = LinkedHashSet<String>()
        for (word in hotwords) {
            val trimmed = word.trim()
            if (trimmed.isNotBlank()) {
                unique += trimmed
            }
        }
        return unique.take(5000)
    }

    @JvmName("runSession")
    suspend fun runSession(
        config: AliyunQwenAsrConfig,
    ): Result<Any?> {
        // Each model type maps to a different client operation, always with an empty hotword list.
        return when (resolveModelType(config)) {
            ModelType.QwenRealtime -> QwenAsrClient(config, emptyList()).stopSession()
            ModelType.FunAsrRealtime -> VocabularyClient(config, emptyList()).fetchStatus()
            ModelType.FunAsrFlash -> FunAsrClient(config, emptyList()).connect()
        }
    }

    @JvmName("sendAudio")
    suspend fun sendAudio(
        config: AliyunQwenAsrConfig,
        samples: ShortArray,
        hotwords: List<String>,
        callback: DiagnosticEventListener?,
    ): Result<Any?> {
        // A new client is constructed on every call, so no connection state carries over between
        // calls.
        return when (resolveModelType(config)) {
            ModelType.QwenRealtime -> QwenAsrClient(config, hotwords).transcribe(samples, callback)
            ModelType.FunAsrRealtime -> VocabularyClient(config, hotwords).recognizeAudio(
                samples,
                callback,
            )

            ModelType.FunAsrFlash -> FunAsrClient(config, hotwords).recognize(samples, callback)
        }
    }

    suspend fun finishSession(
        config: AliyunQwenAsrConfig,
        audioFlow: kotlinx.coroutines.channels.Channel<ShortArray>,
        hotwords: List<String>,
        callback: DiagnosticEventListener?,
    ): Serializable? {
        // FunAsrFlash has no streaming path and returns null without building a client; the other
        // results are cast to Serializable?.
        return when (resolveModelType(config)) {
            ModelType.QwenRealtime -> QwenAsrClient(config, hotwords).forwardEvents(
                audioFlow,
                callback,
            ) as Serializable?

            ModelType.FunAsrRealtime -> VocabularyClient(config, hotwords).transcribeStream(
                audioFlow,
                callback,
            ) as Serializable?

            ModelType.FunAsrFlash -> null
        }
    }
}
