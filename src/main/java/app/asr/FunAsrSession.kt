/*
 * Streams 16-bit PCM audio over a WebSocket to a speech recognition task and returns its
 * transcript. startTask must run first: it opens the socket with a SkillPolicy listener built from
 * this session, sends a run-task command and waits for a first message. Afterwards sendAudio
 * pushes binary frames, finishTask requests the result and close shuts the socket. The internal
 * channels and text buffers are only read here, except for the null that close sends.
 */
package app.asr

import app.json.JsonBuilder
import app.style.ModelSetup
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import org.json.JSONObject
import java.util.UUID

class FunAsrSession(
    private val service: VocabularyClient,
    private val eventListener: ((String, Map<String, Any?>) -> Unit)?,
) {
    /**
     * The same id goes into both run-task and finish-task, so both commands address one task.
     */
    private val taskId = "task_${UUID.randomUUID()}"
    /**
     * This is set only in startTask. Calling sendAudio or finishTask before that throws, while
     * close absorbs the failure through runCatching.
     */
    private lateinit var webSocket: WebSocket
    /**
     * Null marks a closed session, and an unlimited buffer means trySend never fails for lack of
     * space.
     */
    internal val messageChannel = Channel<String?>(Channel.UNLIMITED)
    /**
     * Conflated, so only the most recent error is kept.
     */
    internal val errorChannel = Channel<Throwable>(Channel.CONFLATED)
    internal val textBuffer = StringBuilder()
    internal var lastPartial = ""

    suspend fun startTask(hotwords: String?) {
        val request = ModelSetup()
            .url("${System.getProperty("britetix.dashscope.wsUrl", "wss://dashscope.aliyuncs.com")}/api-ws/v1/inference/")
            .header("Authorization", "Bearer ${service.config.apiKey}")
            .build()
        webSocket = VocabularyClient.streamClient.newWebSocket(request, SkillPolicy(this))

        val model = service.getModel()
        val parameters = JSONObject()
            .put("sample_rate", 16000)
            .put("format", "pcm")
        // Blank hotwords such as "  " leave vocabulary_id out entirely.
        hotwords?.trim()?.takeIf(String::isNotEmpty)?.let { parameters.put("vocabulary_id", it) }

        val header = JsonBuilder.jsonOf("action", "run-task", "task_id", taskId)
            .put("streaming", "duplex")
        val payload = JsonBuilder.jsonOf("task_group", "audio", "task", "asr")
            .put("function", "recognition")
            .put("model", model)
            .put("parameters", parameters)
            .put("input", JSONObject())

        webSocket.send(
            JSONObject()
                .put("header", header)
                .put("payload", payload)
                .toString(),
        )
        // The start event is logged only after a first message arrives, so a failed connection
        // never reports a started task.
        waitForConnected()
        eventListener?.invoke(
            "fun_asr_task_started",
            mapOf(
                "model" to service.getModel(),
                "taskId" to taskId,
            ),
        )
    }

    fun sendAudio(samples: ShortArray) {
        if (samples.isEmpty()) return
        // Each sample becomes two bytes with the low byte first. For example, 0x1234 becomes 0x34,
        // 0x12, and -1 becomes 0xFF, 0xFF.
        val bytes = ByteArray(samples.size * 2)
        for (index in samples.indices) {
            val value = samples[index].toInt()
            bytes[index * 2] = (value and 0xFF).toByte()
            bytes[index * 2 + 1] = ((value shr 8) and 0xFF).toByte()
        }
        webSocket.send(bytes.toByteString())
    }

    suspend fun finishTask(): String {
        webSocket.send(
            JSONObject()
                .put(
                    "header",
                    JsonBuilder.jsonOf("action", "finish-task", "task_id", taskId)
                        .put("streaming", "duplex"),
                )
                .put("payload", JSONObject().put("input", JSONObject()))
                .toString(),
        )

        // A non-null message within 30 seconds is returned as the transcript. A null from close,
        // or a timeout, falls back to the buffered text, then to the last partial result, and
        // throws only if both are blank.
        withTimeoutOrNull(30_000) { messageChannel.receive() }?.let { return it }
        return textBuffer.toString().ifEmpty { lastPartial }.trim().ifEmpty {
            throw IllegalStateException("阿里云 Fun-ASR 等待转写结果超时，请重试")
        }
    }

    suspend fun waitForConnected() {
        // Any non-null message counts as started. A null from close or no message within 8 seconds
        // counts as failure.
        val startedOrClosed = withTimeoutOrNull(8_000) { messageChannel.receive() != null }
        if (startedOrClosed != true) {
            // A recorded socket error is rethrown in preference to the generic timeout message.
            errorChannel.tryReceive().getOrNull()?.let { throw it }
            throw IllegalStateException("阿里云 Fun-ASR 连接超时，请检查网络")
        }
    }

    fun close() {
        runCatching { webSocket.close(1000, null) }
        // Sending null wakes a coroutine waiting in finishTask or waitForConnected, so it does not
        // sit out its full timeout.
        messageChannel.trySend(null)
    }
}
