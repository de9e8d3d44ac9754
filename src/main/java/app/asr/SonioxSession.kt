/*
 * Wraps one open Soniox WebSocket and the channel its incoming JSON messages arrive on. Callers
 * push PCM audio and text commands through the socket, then suspend in awaitFinalResult. That call
 * drains the channel until a terminal message, a protocol error, channel closure or a 30-second
 * deadline. Progress accumulates in one ResponseState for the session's lifetime, so finalized
 * tokens from earlier messages carry into later ones; close shuts down both socket and channel.
 */
package app.asr

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject

internal class SonioxSession(
    private val socket: WebSocket,
    private val listener: Channel<JSONObject>,
) {
    /**
     * Never reset in this class, so final text keeps growing for as long as the session lives.
     */
    private val state = ResponseState()

    fun close() {
        // Code 1000 is a normal WebSocket closure; closing the channel afterwards makes a pending
        // receiveCatching report closed.
        socket.close(1000, null)
        listener.close(null)
    }

    fun sendAudio(samples: ShortArray) {
        if (samples.isEmpty()) return
        
        // Convert PCM 16-bit to bytes
        val bytes = ByteBuffer.allocate(samples.size * 2)
            .order(ByteOrder.LITTLE_ENDIAN)
        for (s in samples) {
            bytes.putShort(s)
        }
        
        // 发送原始二进制数据，不转Base64
        val payload = bytes.array().toByteString()
        // OkHttp's send returns false when it will not enqueue the frame, and check turns that
        // into an IllegalStateException.
        check(socket.send(payload)) { "Soniox ASR 发送音频失败" }
    }

    fun sendText(text: String) {
        check(socket.send(text)) { "Soniox ASR 发送消息失败" }
    }

    // 挂起等待最终转写结果，途中按消息记录进度
    suspend fun awaitFinalResult(logger: ((String, Map<String, Any?>) -> Unit)?): String {
        val startedAtMs = nowMs()
        // The deadline uses the monotonic clock from nowMs, so wall-clock changes do not shift it.
        val deadlineMs = startedAtMs + 30_000L

        logger?.invoke("soniox_asr_wait_final_start", mapOf("timeoutMs" to 30_000L))

        // 协程挂起等待 WebSocket 消息
        while (nowMs() < deadlineMs) {
            // A null step means the remaining time ran out, which leaves the loop and reaches the
            // timeout error below.
            val step = readStep(deadlineMs) ?: break
            when (val event = step.getOrNull()) {
                // No value means the channel was closed before any terminal message arrived.
                null -> {
                    logger?.invoke(
                        "soniox_asr_wait_final_incomplete",
                        mapOf(
                            "partialTextLength" to state.lastPartialText.length,
                            "stableTextLength" to state.finalText.length,
                        ),
                    )
                    error("Soniox ASR 连接在转写完成前中断，请重试")
                }
                else -> {
                    // 顶层 error_code 表示 Soniox 协议级错误，直接抛出；
                    // tokens 内部的 is_final=false 仅是临时结果，不属于错误。
                    val topErrorCode = event.opt("error_code")
                        ?.toString()
                        ?.trim().orEmpty()
                    // opt returns JSONObject.NULL for an explicit null, whose string form is
                    // "null", so that text is excluded along with blank values.
                    if (topErrorCode.isNotBlank() && topErrorCode != "null") {
                        state.isClosed = true
                        val errorType = event.optString("error_type")
                        val errorMessage = event.optString("error_message")
                        val requestId = event.optString("request_id")
                            .takeIf { it.isNotBlank() }
                            ?.let { "request_id: $it" }
                            .orEmpty()
                        // Only the non-blank parts are joined, in the order code, type, message,
                        // request id.
                        throw IllegalStateException(
                            listOf(topErrorCode, errorType, errorMessage, requestId)
                                .filter { it.isNotBlank() }
                                .joinToString(" ")
                                .let { "Soniox ASR $it" },
                        )
                    }
                    val previousPartial = state.lastPartialText
                    var sawFin = false
                    var sawEnd = false
                    // Missing tokens count as an empty array, so such a message can still end the
                    // wait through its finished flag.
                    val tokens = event.optJSONArray("tokens") ?: JSONArray()
                    var nonFinalText = ""
                    // Final tokens are appended to the shared final text for good, while non-final
                    // text is rebuilt per message. For example, final text "Hel" plus a final "lo"
                    // and a non-final " wor" gives final text "Hello" and current text "Hello
                    // wor".
                    for (index in 0 until tokens.length()) {
                        val token = tokens.optJSONObject(index) ?: continue
                        val tokenText = token.optString("text")
                        when {
                            // Marker tokens only set flags and never enter the text.
                            tokenText == "<fin>" -> sawFin = true
                            tokenText == "<end>" -> sawEnd = true
                            tokenText.isNotBlank() ->
                                if (token.optBoolean("is_final", false)) {
                                    state.finalText += tokenText
                                } else {
                                    nonFinalText += tokenText
                                }
                        }
                    }

                    val currentText = state.finalText + nonFinalText
                    // Measured after this message's final tokens were added; in the example above
                    // it is 5.
                    val stableLen = state.finalText.length
                    // Either the finished flag or a <fin> marker ends the wait with the trimmed
                    // combined text, which may be empty.
                    val terminal = event.optBoolean("finished", false) || sawFin
                    if (terminal) {
                        state.isClosed = true
                        val finalText = currentText.trim()
                        logger?.invoke(
                            "soniox_asr_wait_final_done",
                            mapOf(
                                "textLength" to finalText.length,
                                "empty" to finalText.isBlank(),
                                "waitElapsedMs" to nowMs() - startedAtMs,
                            ),
                        )
                        return finalText
                    }

                    // A partial is logged only when the text differs from the last logged one, or
                    // when an <end> marker forces it; empty text is never logged.
                    if (currentText.isNotEmpty() && (currentText != previousPartial || sawEnd)) {
                        state.lastPartialText = currentText
                        logger?.invoke(
                            "soniox_asr_partial",
                            mapOf(
                                "textLength" to currentText.trim().length,
                                "stableLen" to stableLen,
                            ),
                        )
                    }
                }
            }
        }

        logger?.invoke(
            "soniox_asr_wait_final_timeout",
            mapOf(
                "partialTextLength" to state.lastPartialText.length,
                "stableTextLength" to state.finalText.length,
            ),
        )

        error("Soniox ASR 等待完整转写结果超时，请重试")
    }

    /**
     * Milliseconds from System.nanoTime, meaningful only as differences.
     */
    private fun nowMs(): Long = System.nanoTime() / 1_000_000L

    // 在截止时间前挂起等待下一条消息，超时返回 null
    private suspend fun readStep(deadlineMs: Long): ChannelResult<JSONObject>? =
        withTimeoutOrNull(deadlineMs - nowMs()) { listener.receiveCatching() }
}
