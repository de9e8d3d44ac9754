/*
 * Wraps an already open WebSocket to a streaming recognizer. sendAudio packs PCM samples into
 * gzip-compressed binary frames stamped with a running sequence number. sendEndOfStream sends an
 * empty frame carrying the negated number, and awaitFinalText reads server responses from the
 * channel until one arrives with a negative sequence. The sequence counter is the state shared by
 * sending and framing, so audio goes out before the end frame, and awaitFinalText is meant to
 * follow it. finishAudio, awaitFinalResult and close are aliases; finish closes the socket with
 * code 1000.
 */
package app.asr

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.WebSocket
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.GZIPOutputStream

/**
 * 已建连的火山引擎 ASR 会话。
 *
 * 音频帧按当前序号发送，发送成功后序号加一；结束包为音频序号取反。
 */
class AsrSession2(
    private val webSocket: WebSocket,
    val responses: ReceiveChannel<ServerResponse>,
    internal val eventListener: DiagnosticEventListener?,
    hotwords: List<String>,
) {
    /**
     * Starts at 1 and changes only after a successful audio send, so it holds the number the next
     * frame will carry.
     */
    private var audioSequence = 1
    /**
     * Null until the end frame is sent, then the positive form of that frame's sequence; it is
     * read only for diagnostic events.
     */
    private var finalAudioSequence: Int? = null
    /**
     * finalText holds the last non-blank text received, definite or not. lastPartialText holds
     * that text only when it was not definite, and a definite result clears it. Both are replaced
     * on each response, not appended to.
     */
    private var finalText = ""
    private var lastPartialText = ""

    /** 发送结束帧。 */
    fun sendEndOfStream() {
        // The end frame reuses the current number without advancing it. For example, after three
        // audio frames this is 4, the frame carries -4, and finalAudioSequence becomes 4.
        val endSequence = audioSequence
        // 结束包用序号取反
        val endFrame = buildFrame(2, isNegative = true, byteArrayOf())
        // If the socket refuses to queue the frame, check throws IllegalStateException and
        // finalAudioSequence stays null.
        check(webSocket.send(endFrame)) { "火山引擎 WebSocket 发送队列已关闭" }
        finalAudioSequence = endSequence
    }

    /** 发送一帧 16kHz Int16 PCM 音频。 */
    fun sendAudio(samples: ShortArray) {
        // Empty input sends nothing and uses up no sequence number.
        if (samples.isEmpty()) return
        val pcmBytes = ByteArray(samples.size * 2)
        // Each Int16 sample becomes two little-endian bytes, so n samples give 2n payload bytes.
        val buffer = ByteBuffer.wrap(pcmBytes).order(ByteOrder.LITTLE_ENDIAN)
        for (sample in samples) {
            buffer.putShort(sample)
        }
        val frame = buildFrame(
            messageType = 2,
            isNegative = false,
            payload = pcmBytes,
        )
        check(webSocket.send(frame)) { "火山引擎 WebSocket 发送队列已关闭" }
        // This is advanced only after the send was accepted, so a refused frame leaves the number
        // for the next attempt.
        audioSequence += 1
    }

    /** 以正常关闭码 1000 关闭 WebSocket。 */
    fun finish() {
        webSocket.close(1000, null)
    }

    // The names the stream driver (AsrStreamSession) calls these by.
    fun finishAudio() = sendEndOfStream()

    suspend fun awaitFinalResult(sampleCount: Int): String = awaitFinalText(sampleCount)

    fun close() = finish()

    /**
     * On the JVM this is named awaitChunk. Each call keeps reading until the server sends a
     * negative sequence.
     */
    @JvmName("awaitChunk")
    suspend fun awaitFinalText(sampleCount: Int): String {
        val waitStartedMillis = AsrSupport.monotonicMillis()
        eventListener?.invoke(
            "asr_wait_final_start",
            mapOf(
                "readTimeoutMs" to 10_000L,
                "streamingMode" to false,
                "finalAudioSequenceAbs" to finalAudioSequence,
                "sampleCount" to sampleCount,
            )
        )
        var firstTextElapsedMillis: Long = 0
        var responseCount = 0
        while (true) {
            // The 10-second limit applies to each single receive, not to the whole wait, so a
            // steady stream of responses keeps the loop going.
            val channelResult = withTimeoutOrNull(10_000L) {
                responses.receiveCatching()
            } ?: run {
                eventListener?.invoke(
                    "asr_wait_final_read_timeout",
                    mapOf(
                        "readTimeoutMs" to 10_000L,
                        "responseCount" to responseCount,
                        "partialTextLength" to (finalText.length + lastPartialText.length),
                        "streamingMode" to false,
                        "finalAudioSequenceAbs" to finalAudioSequence,
                    )
                )
                throw IllegalStateException("火山引擎 ASR 等待完整转写结果超时，请重试")
            }
            // getOrNull is null when the channel was closed before a final response arrived.
            val response = channelResult.getOrNull()
            if (response == null) {
                eventListener?.invoke(
                    "asr_wait_final_incomplete",
                    mapOf(
                        "responseCount" to responseCount,
                        "partialTextLength" to (finalText.length + lastPartialText.length),
                        "streamingMode" to false,
                        "finalAudioSequenceAbs" to finalAudioSequence,
                    )
                )
                throw IllegalStateException("火山引擎 ASR 连接在转写完成前中断，请重试")
            }
            responseCount += 1
            eventListener?.invoke(
                "asr_server_response",
                (response.toMap() as Map<String, Any?>) + mapOf("responseCount" to responseCount),
            )
            // A failed response ends the wait with the server's message, or with a default message
            // when that one is blank.
            if (!response.isSuccess) {
                throw IllegalStateException(response.message.ifBlank { "火山引擎转写失败" })
            }
            val text = response.text
            if (text.isNotBlank()) {
                val definite = response.definite
                // Zero means no text has been seen yet, so the first-text event fires at most once
                // per call.
                if (firstTextElapsedMillis == 0L) {
                    firstTextElapsedMillis = AsrSupport.monotonicMillis()
                    eventListener?.invoke(
                        "asr_first_text",
                        mapOf(
                            "responseCount" to responseCount,
                            "textLength" to text.length,
                            "definite" to definite,
                            "sequence" to response.sequence,
                            "waitElapsedMs" to firstTextElapsedMillis - waitStartedMillis,
                        )
                    )
                }
                // 确定结果直接作为最终文本，未确定结果同时记为最新的中间结果
                val merged = if (text.isBlank()) {
                    TranscriptState(finalText, lastPartialText)
                } else if (definite) {
                    TranscriptState(text, "")
                } else {
                    TranscriptState(text, text)
                }
                finalText = merged.finalText
                lastPartialText = merged.lastPartialText
            }
            // A negative sequence marks the server's last response. The trimmed finalText is
            // returned, falling back to lastPartialText, and it is empty when no response carried
            // text.
            if (response.sequence < 0) {
                val result = finalText.ifBlank { lastPartialText }.trim()
                eventListener?.invoke(
                    "asr_wait_final_done",
                    mapOf(
                        "responseCount" to responseCount,
                        "textLength" to result.length,
                        "empty" to result.isBlank(),
                        "waitElapsedMs" to (AsrSupport.monotonicMillis() - waitStartedMillis),
                    )
                )
                return result
            }
        }
    }

    /**
     * Layout: four header bytes, a big-endian signed sequence, a big-endian payload length, then
     * the gzip payload, which explains the 12-byte initial capacity. With messageType 2, the
     * second header byte is 0x21 for audio and 0x23 for the end frame. The method reads
     * audioSequence but never changes it.
     */
    private fun buildFrame(
        messageType: Int,
        isNegative: Boolean,
        payload: ByteArray,
    ): ByteString {
        // 结束包的消息标志为 3，其余为 1
        val messageFlags = if (isNegative) 3 else 1
        val sequence = if (isNegative) {
            -audioSequence
        } else {
            audioSequence
        }
        val gzipBuffer = ByteArrayOutputStream()
        // Gzip output is never empty, so even the end frame's empty payload gives a nonzero length
        // field.
        GZIPOutputStream(gzipBuffer).use { it.write(payload) }
        val gzipPayload = gzipBuffer.toByteArray()
        val frame = ByteArrayOutputStream(12 + gzipPayload.size)
        frame.write(0x11)
        frame.write((messageType shl 4) or messageFlags)
        frame.write(0x11)
        frame.write(0)
        frame.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(sequence).array())
        frame.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(gzipPayload.size).array())
        frame.write(gzipPayload)
        return frame.toByteArray().toByteString()
    }
}
