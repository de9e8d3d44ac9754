/*
 * Runs one streaming speech-recognition session over a WebSocket, sending JSON events out and
 * reading server events from the responses channel. sendSessionUpdate configures the stream,
 * appendAudio sends PCM chunks, and finishSession ends the input. awaitFinalTranscript then
 * collects completed and partial text in the shared transcript until the server sends
 * session.finished. Any step that cannot queue its message throws. close shuts the socket at most
 * once, guarded by the closed flag.
 */
package app.asr

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64

internal class AsrSession(
    private val webSocket: WebSocket,
    val responses: Channel<JSONObject>,
    val eventCallback: ((String, Map<String, Any?>) -> Unit)?,
    private val hotwords: List<String>,
    private val serverVad: Boolean
) {
    /**
     * Volatile so a close from another thread is seen by later close calls.
     */
    @Volatile
    private var closed = false
    /**
     * Completed segments and the current partial segment are kept apart, so finished text is never
     * mixed with text the server may still revise.
     */
    private val transcript = AsrStreamingTranscript()

    fun close() {
        if (closed) return
        closed = true
        // Code 1000 is the standard WebSocket normal-closure status.
        webSocket.close(1000, null)
    }

    /**
     * Sends no audio of its own; it only marks the end of input.
     */
    fun finishSession() {
        // With server-side VAD the server commits the audio buffer itself.
        if (!serverVad) {
            send(
                JSONObject()
                    .put("event_id", AsrSupport.newEventId())
                    .put("type", "input_audio_buffer.commit")
            )
        }
        send(
            JSONObject()
                .put("event_id", AsrSupport.newEventId())
                .put("type", "session.finish")
        )
    }

    /**
     * OkHttp's send returns false when the message cannot be queued, for example once the socket
     * is closing; check turns that into an IllegalStateException.
     */
    fun send(event: JSONObject) {
        val sent = webSocket.send(event.toString())
        check(sent) { "阿里云语音识别 WebSocket 发送队列已关闭" }
    }

    fun appendAudio(samples: ShortArray) {
        // An empty chunk sends nothing, so no empty append event reaches the server.
        if (samples.isEmpty()) return
        // 16-bit PCM, little endian, sent as Base64.
        val bytes = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        samples.forEach(bytes::putShort)
        send(
            JSONObject()
                .put("event_id", AsrSupport.newEventId())
                .put("type", "input_audio_buffer.append")
                .put("audio", Base64.getEncoder().encodeToString(bytes.array()))
        )
    }

    fun sendSessionUpdate() {
        // Recognition language is fixed here; hotword text, when AsrSupport yields any, is
        // attached as the corpus.
        val transcription = JSONObject().put("language", "zh")
        AsrSupport.hotwords(hotwords)?.let { hotwordText ->
            transcription.put("corpus", JSONObject().put("text", hotwordText))
        }
        send(
            JSONObject()
                .put("event_id", AsrSupport.newEventId())
                .put("type", "session.update")
                .put(
                    "session",
                    JSONObject()
                        .put("modalities", JSONArray().put("text"))
                        .put("input_audio_format", "pcm")
                        .put("sample_rate", 16000)
                        .put("input_audio_transcription", transcription)
                        .put("heartbeat", true)
                        .put(
                            "turn_detection",
                            if (serverVad) JSONObject()
                                .put("type", "server_vad")
                                .put("threshold", 0.2)
                                .put("silence_duration_ms", 800)
                            else JSONObject.NULL
                        )
                )
        )
        // hotwordCount is 1 when hotword text was produced and 0 otherwise, not the number of
        // words.
        eventCallback?.invoke(
            "qwen_asr_config_sent",
            mapOf("hotwordCount" to if (AsrSupport.hotwords(hotwords) == null) 0 else 1)
        )
    }

    /**
     * The timeout applies to each single read, not to the whole wait. Any steady stream of events
     * can keep the loop running past responseTimeoutMs in total.
     */
    suspend fun awaitFinalTranscript(
        audioSamples: Int,
        responseTimeoutMs: Long
    ): String {
        val startTime = AsrSupport.monotonicMillis()
        // Zero means no non-blank delta has arrived yet, so the first-delta event is reported only
        // once.
        var firstDeltaTime = 0L
        eventCallback?.invoke(
            "qwen_asr_wait_final_start",
            mapOf(
                "readTimeoutMs" to responseTimeoutMs,
                "sampleCount" to audioSamples
            )
        )
        var responseCount = 0
        while (true) {
            // withTimeoutOrNull yields null on timeout, which is different from a channel result
            // that reports closure.
            val result = withTimeoutOrNull(responseTimeoutMs) {
                receiveResponseJob()
            }
            if (result == null) {
                eventCallback?.invoke(
                    "qwen_asr_wait_final_read_timeout",
                    mapOf(
                        "readTimeoutMs" to responseTimeoutMs,
                        "responseCount" to responseCount,
                        "partialTextLength" to transcript.snapshot().length
                    )
                )
                error("阿里云 ASR 等待完整转写结果超时，请重试")
            }
            // A closed response channel means the connection ended early.
            val event = result.getOrNull()
            if (event == null) {
                eventCallback?.invoke(
                    "qwen_asr_wait_final_incomplete",
                    mapOf(
                        "responseCount" to responseCount,
                        "partialTextLength" to transcript.snapshot().length
                    )
                )
                error("阿里云 ASR 连接在转写完成前中断，请重试")
            }
            responseCount += 1
            val type = event.optString("type")
            when (type) {
                "conversation.item.input_audio_transcription.completed" -> {
                    // append returns the whole completed builder, so textLength is the trimmed
                    // length of all segments so far, not of this segment alone.
                    val completed = transcript.completed.append(event.optString("transcript"))
                    // The partial text has now been folded into a completed segment, so it is
                    // cleared to avoid counting it twice.
                    transcript.partial.setLength(0)
                    eventCallback?.invoke(
                        "qwen_asr_segment_completed",
                        mapOf(
                            "responseCount" to responseCount,
                            "textLength" to completed.toString().trim().length
                        )
                    )
                }

                "conversation.item.input_audio_transcription.delta" -> {
                    transcript.partial.append(event.optString("transcript"))
                    if (firstDeltaTime == 0L && transcript.snapshot().isNotBlank()) {
                        firstDeltaTime = AsrSupport.monotonicMillis()
                        eventCallback?.invoke(
                            "qwen_asr_first_delta",
                            mapOf(
                                "responseCount" to responseCount,
                                "waitElapsedMs" to (firstDeltaTime - startTime)
                            )
                        )
                    }
                }

                "session.finished" -> {
                    // Only completed segments are returned; partial text the server never
                    // completed is dropped.
                    val text = transcript.completed.toString().trim()
                    eventCallback?.invoke(
                        "qwen_asr_wait_final_done",
                        mapOf(
                            "responseCount" to responseCount,
                            "textLength" to text.length,
                            "empty" to text.isBlank(),
                            "waitElapsedMs" to (AsrSupport.monotonicMillis() - startTime)
                        )
                    )
                    return text
                }

                "error" -> error(AsrSupport.errorMessage(event))

                else -> eventCallback?.invoke(
                    "qwen_asr_server_event",
                    mapOf(
                        "type" to type,
                        "responseCount" to responseCount
                    )
                )
            }
        }
    }
}
