/*
 * Wraps one WebSocket for streaming recognition. Outgoing messages go straight to the socket: a
 * JSON config, 16-bit little-endian audio as binary frames, and a JSON end frame. Incoming server
 * messages are read as JSONObjects from the shared responses channel by waitUntilConnected,
 * awaitReady and awaitFinalText, so each message is consumed by whichever of them reads it first.
 * awaitFinalText builds the transcript from "result" and "final" messages and runs the deliverable
 * one through applyCorrection. Failed sends and server errors surface as IllegalStateException
 * from error(...).
 */
package app.asr

import app.voiceinput.llm.LlmRequestUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.WebSocket
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject

/**
 * One in-progress recognition session: owns the WebSocket and turns the server's messages into text. 一次进行中的识别会话：持有 WebSocket，并把服务器消息转换为文本。
 *
 * [close] is safe to call more than once. [close] 可安全重复调用。
 */
public class SpeechRecognitionSession(
    private val webSocket: WebSocket,
    val responses: Channel<JSONObject>,
    val eventLogger: ((String, Map<String, Any?>) -> Unit)?,
    private val hotwords: List<String>,
    private val correctionConfig: CorrectionSessionConfig?,
) {
    /**
     * Set by the first close call, so later calls return before touching the socket; volatile so a
     * write on one thread is visible to others.
     */
    @Volatile
    private var closed = false

    /**
     * Text of the latest "result" message; each one replaces it, and a "final" clears it once its
     * segment is committed.
     */
    private var partialText: String = ""

    /**
     * Concatenation of committed "final" segments; a deliverable "result" replaces it with the
     * corrected partial text instead of appending.
     */
    private var finalText: String = ""

    /**
     * awaitReady returns at once while this is Ready, which is also the starting value, so its
     * wait loop runs only after state has been set to something else.
     */
    var state = SessionState.Ready

    public fun close() {
        if (closed) return
        closed = true
        // 1000 is the WebSocket normal-closure status code; no reason text is sent.
        webSocket.close(1000, null)
    }

    /** Tell the server the audio is done. 通知服务器音频已结束。 */
    internal fun sendEnd() {
        val frame =
            JSONObject()
                .put("type", "end")
                .put("timestamp", System.currentTimeMillis())
                .toString()
        // OkHttp's send returns false when the message cannot be enqueued, which error() turns
        // into an IllegalStateException.
        if (!webSocket.send(frame)) error("飞语语音识别 WebSocket 发送队列已关闭")
    }

    /**
     * Returns the input unchanged when the message has no non-blank originalText; otherwise the
     * candidate is correctedText, or the input when that is blank, judged against the dictionary,
     * or an empty string without a correction config.
     */
    private fun applyCorrection(string: String, obj: JSONObject): String {
        val originalText = obj.optString("originalText").takeUnless { it.isBlank() } ?: return string
        val decision =
            LlmRequestUtils.evaluateCandidateText(originalText, obj.optString("correctedText").takeUnless { it.isBlank() } ?: string, correctionConfig?.dictionary.orEmpty())
        // The event carries only lengths and a count, never text; the returned value is still
        // decision.text.
        if (decision.dictionaryLeakBlocked) {
            eventLogger?.invoke(
                "member_asr_dictionary_leak_blocked",
                mapOf(
                    Pair("originalLength", originalText.length),
                    Pair("rejectedOutputLength", string.length),
                    Pair("newDictionaryEntryCount", decision.newDictionaryEntryCount),
                ),
            )
        }
        return decision.text
    }

    internal fun sendAudio(string: ShortArray) {
        // An empty frame sends nothing rather than an empty binary message.
        if (string.isEmpty()) return
        // Two bytes per sample, low byte first, so a 1600-sample frame becomes a 3200-byte binary
        // message; the buffer is sized exactly, so array() holds only audio.
        val byteBuffer = ByteBuffer.allocate(string.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        string.forEach(byteBuffer::putShort)
        if (!webSocket.send(ByteString.of(*byteBuffer.array()))) error("飞语语音识别 WebSocket 发送队列已关闭")
    }

    internal fun sendConfig() {
        val obj =
            JSONObject()
                .put("type", "config")
                .put("timestamp", System.currentTimeMillis())
        // Hotwords are deduplicated first, and the field is left out entirely when none remain.
        val distinctHotwords = AsrSupport.distinctHotwords(hotwords)
        if (distinctHotwords.isNotEmpty()) {
            val array =
                JSONArray(
                    distinctHotwords.map { hotword -> JSONObject().put("word", hotword) },
                )
            // The hotwords field is a JSON string, not a nested object: two words give the string
            // {"hotwords":[{"word":"a"},{"word":"b"}]}.
            obj.put("hotwords", JSONObject().put("hotwords", array).toString())
        }

        val correctionConfig = correctionConfig
        if (correctionConfig != null) {
            // Optional dictionary, preference and memory fields are added only when non-null and
            // non-blank.
            val json =
                JSONObject()
                    .put("enabled", true)
                    .put("voice_input_revision", "1.4")
                    .put("organize_level", correctionConfig.organizeLevel)
            correctionConfig.dictionary
                ?.takeUnless { it.isBlank() }
                ?.let { json.put("dictionary", it) }
            correctionConfig.personalPreference
                ?.takeUnless { it.isBlank() }
                ?.let { json.put("personal_preference", it) }
            correctionConfig.personalMemory
                ?.takeUnless { it.isBlank() }
                ?.let { json.put("personal_memory", it) }
            obj.put("member_correction", json)
        }

        // The send comes before the log call, so a failed send throws without logging
        // "member_asr_config_sent".
        if (!webSocket.send(obj.toString())) error("飞语语音识别 WebSocket 发送队列已关闭")
        eventLogger?.invoke(
            "member_asr_config_sent",
            mapOf(
                Pair("hotwordCount", AsrSupport.distinctHotwords(hotwords).size),
                Pair("memberCorrectionBound", correctionConfig != null),
                Pair("voiceInputRevision", correctionConfig?.let { "1.4" }),
                Pair("organizeLevel", correctionConfig?.organizeLevel),
            ),
        )
    }

    /**
     * Read messages until the final transcript arrives; each read waits at most [readTimeoutMs]. 读消息直到收到最终文本；每次读取最多等待 [readTimeoutMs]。
     */
    suspend fun awaitFinalText(sampleCount: Int, readTimeoutMs: Long): String {
        val startedAt = AsrSupport.monotonicMillisAlt()
        var responseCount = 0
        // Holds the clock reading at the first non-blank text, not an elapsed time; 0 means none
        // seen yet.
        var firstTextElapsedMillis = 0L
        eventLogger?.invoke(
            "member_asr_wait_final_start",
            mapOf(
                Pair("readTimeoutMs", readTimeoutMs),
                Pair("sampleCount", sampleCount),
            ),
        )
        while (true) {
            // The timeout applies to each read, not the whole wait: with readTimeoutMs 5000 and a
            // message every 4 seconds this never times out; withTimeoutOrNull yields null only on
            // timeout, since a closed channel still returns a ChannelResult.
            val message =
                withTimeoutOrNull(readTimeoutMs) { responses.receiveCatching() }
                    ?: run {
                        eventLogger?.invoke(
                            "member_asr_wait_final_read_timeout",
                            mapOf(
                                Pair("readTimeoutMs", readTimeoutMs),
                                Pair("responseCount", responseCount),
                                Pair("partialTextLength", partialText.length + finalText.length),
                            ),
                        )
                        error("飞语语音识别 等待完整转写结果超时，请重试")
                    }
            // getOrNull is null when the channel is closed or failed; any close cause is dropped.
            val response = message.getOrNull()
            if (response == null) {
                eventLogger?.invoke(
                    "member_asr_wait_final_incomplete",
                    mapOf(
                        Pair("responseCount", responseCount),
                        Pair("partialTextLength", partialText.length + finalText.length),
                    ),
                )
                error("飞语语音识别 连接在转写完成前中断，请重试")
            }
            responseCount += 1
            val type = response.optString("type")
            val responseText = response.optString("text")
            // Only "result" or "final" messages with isFinal true end the wait.
            val isDeliverableFinal =
                type in setOf("result", "final") && response.optBoolean("isFinal", false)
            eventLogger?.invoke(
                "member_asr_server_message",
                AsrSupport.buildEventFields(response) + mapOf(Pair("responseCount", responseCount)),
            )
            // Types other than "error", "result" and "final" are logged and skipped; an "error"
            // throws its message, else its code, else "ASR error".
            when (type) {
                "error" ->
                    error(
                        response.optString("message").takeUnless { it.isBlank() }
                            ?: response.optString("code", "ASR error"),
                    )

                "result" -> {
                    partialText = responseText
                    if (responseText.isNotBlank() && firstTextElapsedMillis == 0L) {
                        firstTextElapsedMillis = AsrSupport.monotonicMillisAlt()
                        eventLogger?.invoke(
                            "member_asr_first_text",
                            mapOf(
                                Pair("responseCount", responseCount),
                                Pair("textLength", partialText.length),
                                Pair("type", type),
                                Pair("waitElapsedMs", firstTextElapsedMillis - startedAt),
                            ),
                        )
                    }
                    // Whatever finals were committed before are replaced here, not prefixed:
                    // finals "Hello " then a deliverable result "world" return the corrected
                    // "world".
                    if (isDeliverableFinal) {
                        finalText = applyCorrection(partialText, response)
                        eventLogger?.invoke(
                            "member_asr_wait_final_done",
                            mapOf(
                                Pair("responseCount", responseCount),
                                Pair("textLength", finalText.length),
                                Pair("empty", finalText.isBlank()),
                                Pair("waitElapsedMs", AsrSupport.monotonicMillisAlt() - startedAt),
                            ),
                        )
                        return finalText
                    }
                }

                "final" -> {
                    // Each final segment is appended: finalText "Hi " plus a non-final "there"
                    // gives "Hi there" and the loop continues; only the segment of a deliverable
                    // final goes through applyCorrection.
                    val committedText = finalText
                    val committedSegment =
                        if (isDeliverableFinal) {
                            applyCorrection(responseText, response)
                        } else {
                            responseText
                        }
                    finalText =
                        committedText + committedSegment
                    // Cleared because this segment is now part of finalText.
                    partialText = ""
                    // Unlike the "result" branch, the logged length is the cumulative finalText.
                    if (responseText.isNotBlank() && firstTextElapsedMillis == 0L) {
                        firstTextElapsedMillis = AsrSupport.monotonicMillisAlt()
                        eventLogger?.invoke(
                            "member_asr_first_text",
                            mapOf(
                                Pair("responseCount", responseCount),
                                Pair("textLength", finalText.length),
                                Pair("type", type),
                                Pair("waitElapsedMs", firstTextElapsedMillis - startedAt),
                            ),
                        )
                    }
                    if (isDeliverableFinal) {
                        eventLogger?.invoke(
                            "member_asr_wait_final_done",
                            mapOf(
                                Pair("responseCount", responseCount),
                                Pair("textLength", finalText.length),
                                Pair("empty", finalText.isBlank()),
                                Pair("waitElapsedMs", AsrSupport.monotonicMillisAlt() - startedAt),
                            ),
                        )
                        return finalText
                    }
                }
            }
        }
    }

    /** Reads until the server's "connected" message; an "error" message or a closed socket fails. */
    internal suspend fun waitUntilConnected(startTimeMs: Long) {
        // No timeout of its own; every message other than "connected" and "error" is consumed and
        // dropped.
        while (true) {
            // A closed channel throws here instead of waiting forever.
            val message = responses.receiveCatching().getOrNull()
                ?: throw IllegalStateException("闪电说语音识别 连接在转写完成前中断，请重试")
            when (message.optString("type")) {
                "connected" -> {
                    eventLogger?.invoke(
                        "member_asr_wait_connected_done",
                        mapOf("durationMs" to (AsrSupport.monotonicMillisAlt() - startTimeMs)),
                    )
                    return
                }
                "error" -> throw IllegalStateException(message.optString("message").ifBlank { message.optString("code", "ASR error") })
            }
        }
    }

    /** Wait until the service is ready, for at most 20 seconds. 等待服务就绪，最多 20 秒。 */
    internal suspend fun awaitReady() {
        if (state == SessionState.Ready) return
        val ready =
            withTimeoutOrNull(20_000L) {
                while (state != SessionState.Ready) {
                    // A closed channel ends the wait with false, which fails with the same error
                    // as a timeout.
                    val response = responses.receiveCatching().getOrNull() ?: return@withTimeoutOrNull false
                    // Messages other than "ready" are consumed and dropped while waiting.
                    if (response.optString("type") == "ready") state = SessionState.Ready
                }
                true
            }
        // ready is null after the 20-second timeout and false when the channel closed.
        if (ready != true) error("飞语语音识别服务就绪 等待完整转写结果超时，请重试")
    }
}
