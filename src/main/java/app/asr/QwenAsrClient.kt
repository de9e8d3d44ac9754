/*
 * Transcribes arrays of 16-bit PCM samples over a realtime WebSocket that is opened against a
 * DashScope URL. transcribeBatch cuts the audio into segments and calls sendAudioSegment for each
 * one. Each attempt opens a fresh session through connect, paces the chunks, flushes, then waits
 * for the final transcript. A rate-limit error makes the same segment retry at the next, slower
 * replay speed. The streaming and connection-check entry points hand off to AsrStreamTask and
 * clientSessionBlock. The optional listener receives named progress events, each with a map of
 * details.
 */
package app.asr

import app.config.AliyunQwenAsrConfig
import app.http.ClientBuilder
import app.http.HttpClient
import okhttp3.WebSocket
import app.style.ModelSetup
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class QwenAsrClient(
    internal val config: AliyunQwenAsrConfig,
    private val hotwords: List<String>
) {

    internal companion object {
        /**
         * One WebSocket client is shared by every instance, so the timeouts set here apply to all
         * sessions.
         */
        private val webSocketClient = HttpClient(
            ClientBuilder().apply {
                connectTimeout(10L, TimeUnit.SECONDS)
                // In OkHttp a read timeout of zero means no limit, so an idle but open socket is
                // never dropped for silence.
                readTimeout(0L, TimeUnit.MILLISECONDS)
                applyDefaults()
            }
        )
        /**
         * Replay speeds are tried in this order, fastest first, and only after a rate-limit error
         * on the same segment.
         */
        private val replaySpeeds = doubleArrayOf(35.0, 25.0, 12.0, 6.0)

        /** The static form of [transcribeBatch] that its resume frame re-enters. */
        @JvmStatic
        suspend fun streamAudio(
            client: QwenAsrClient,
            samples: ShortArray,
            useServerVad: Boolean,
            listener: ((String, Map<String, Any>) -> Unit)?
        ): String = client.transcribeBatch(samples, useServerVad, listener)
    }
    // Streaming: the recorder's chunks go out through [AsrStreamTask] while they arrive.
    @JvmName("forwardEvents")
    suspend fun forwardEvents(
        eventSink: Channel<ShortArray>,
        listener: ((String, Map<String, Any>) -> Unit)?
    ): Result<String> = withContext(Dispatchers.IO) {
        // The listener is cast to the signature with nullable values that AsrStreamTask accepts,
        // without wrapping it.
        AsrStreamTask(listener as ((String, Map<String, Any?>?) -> Unit)?, this@QwenAsrClient, eventSink).invoke(this)
    }

    // Connection check: connects, then closes at once.
    @JvmName("stopSession")
    suspend fun stopSession(): Result<Unit> = withContext(Dispatchers.IO) {
        clientSessionBlock(this@QwenAsrClient)
    }

    @JvmName("transcribe")
    suspend fun transcribe(
        samples: ShortArray,
        listener: ((String, Map<String, Any>) -> Unit)?
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            // Batch mode passes useServerVad as false, so long audio is split into 880 000-sample
            // segments.
            transcribeBatch(samples, false, listener)
        }
    }

    suspend fun transcribeBatch(
        samples: ShortArray,
        useServerVad: Boolean,
        listener: ((String, Map<String, Any>) -> Unit)?
    ): String {
        // For example, 2 000 000 samples give three ranges: 0..879999, 880000..1759999 and
        // 1760000..1999999. Empty input gives no ranges and returns an empty string.
        val ranges = when {
            samples.isEmpty() -> emptyList()
            useServerVad -> listOf(0 until samples.size)
            else -> buildList {
                // Splits the audio into segments of at most 880 000 samples.
                for (start in samples.indices step 880_000) {
                    add(start until minOf(samples.size, start + 880_000))
                }
            }
        }
        val output = StringBuilder()
        for ((segmentIndex, range) in ranges.withIndex()) {
            var lastError: Throwable? = null
            var transcribed = false
            for (attempt in replaySpeeds.indices) {
                val replaySpeed = replaySpeeds[attempt]
                try {
                    output.append(
                        sendAudioSegment(
                            samples = samples,
                            range = IntRange(range.first, range.last),
                            useServerVad = useServerVad,
                            replaySpeed = replaySpeed,
                            segmentIndex = segmentIndex,
                            segmentCount = ranges.size,
                            listener = listener
                        )
                    )
                    transcribed = true
                    break
                } catch (error: Throwable) {
                    // Real cancellation propagates at once. A timeout from withTimeout goes on to
                    // the rate-limit check, and because it is not rate-limited it is rethrown.
                    if (error is CancellationException && error !is TimeoutCancellationException) {
                        throw error
                    }
                    lastError = error
                    val normalized = error.message.orEmpty().lowercase()
                    // The error message is matched against these fragments in lower case. Any
                    // other error, or a failure on the slowest speed, ends the whole batch.
                    val isRateLimited = "input traffic exceeds" in normalized ||
                        "2560kb/s" in normalized ||
                        "traffic exceeds the limit" in normalized
                    if (!isRateLimited || attempt + 1 >= replaySpeeds.size) {
                        throw error
                    }
                    // The retry event reports a one-based segment number, the speed that failed
                    // and the speed to try next.
                    listener?.invoke(
                        "qwen_asr_batch_rate_retry",
                        mapOf(
                            "segmentIndex" to (segmentIndex + 1),
                            "segmentCount" to ranges.size,
                            "replaySpeed" to replaySpeed,
                            "nextReplaySpeed" to replaySpeeds[attempt + 1]
                        )
                    )
                }
            }
            if (!transcribed) {
                // If no attempt succeeded, the last error is rethrown, or a fallback exception if
                // there was none.
                throw lastError ?: IllegalStateException("阿里云 ASR 批量转写失败")
            }
        }
        return output.toString()
    }

    suspend fun sendAudioSegment(
        samples: ShortArray,
        range: IntRange,
        useServerVad: Boolean,
        replaySpeed: Double,
        segmentIndex: Int,
        segmentCount: Int,
        listener: ((String, Map<String, Any>) -> Unit)?
    ): String {
        // Each attempt opens its own session, so a retry resends the whole segment from its first
        // sample.
        val session = connect(listener, useServerVad)
        try {
            var chunkCount = 0
            var offset = range.first

            while (offset < range.last + 1) {
                // Chunks hold at most 6400 samples, and the final chunk may be shorter.
                val endExclusive = minOf(range.last + 1, offset + 3200 * 2)
                session.appendAudio(samples.copyOfRange(offset, endExclusive))
                chunkCount++
                val sentSamples = endExclusive - offset
                // Paces chunks at the replay speed, but no faster than the base64 upload payload allows.
                val delayMs = if (sentSamples <= 0) {
                    0L
                } else {
                    // The delay is the larger of the audio time at 16000 samples per second
                    // divided by the replay speed, and the estimated base64 payload size plus 192,
                    // in milliseconds against the 1.31072E6 divisor, with a floor of 1 ms. For a
                    // full 6400-sample chunk at speed 35, the audio term is 400/35 = 11.43 ms. The
                    // payload term is ((12800+2)/3*4+192) = 17260, which gives 13.17 ms, so the
                    // delay is 14 ms. At speed 6 the audio term wins and the delay is 67 ms.
                    ceil(
                        max(
                            sentSamples * 1000.0 / 16000.0 / replaySpeed,
                            max(((sentSamples * 2L + 2L) / 3L * 4L + 192) * 1000.0 / 1.31072E6, 1.0)
                        )
                    ).toLong()
                }
                offset = endExclusive
                delay(delayMs)
            }

            // The audio_sent event reports the samples and chunks sent, the VAD mode, the replay
            // speed and the one-based segment position.
            listener?.invoke(
                "qwen_asr_audio_sent",
                mapOf(
                    "samples" to range.count(),
                    "chunks" to chunkCount,
                    "useServerVad" to useServerVad,
                    "replaySpeed" to replaySpeed,
                    "segmentIndex" to (segmentIndex + 1),
                    "segmentCount" to segmentCount
                )
            )
            delay(20L)
            session.finishSession()
            listener?.invoke("qwen_asr_audio_flushed", mapOf("chunks" to chunkCount))
            // The wait for the final transcript is given the segment's sample count and a 30 000
            // ms limit.
            return session.awaitFinalTranscript(
                range.count(),
                30_000L
            )
        } finally {
            // The session is closed on success, on error and on cancellation, so a retry never
            // reuses a socket.
            session.close()
        }
    }

    suspend fun connect(
        listener: ((String, Map<String, Any>) -> Unit)?,
        useServerVad: Boolean
    ): AsrSession {
        val start = AsrSupport.monotonicMillis()
        var webSocket: WebSocket? = null
        var session: AsrSession? = null
        try {
            // A blank API key fails before any socket is opened. The catch below then has nothing
            // to close.
            if (config.apiKey.isBlank()) {
                throw IllegalStateException("请先填写阿里云 API Key 并检测联通")
            }

            val openReady = CompletableFuture<Unit>()
            // The channel is unbounded, so socket callbacks can queue events before the session
            // exists to read them.
            val events = Channel<org.json.JSONObject>(Channel.UNLIMITED)
            // A blank model falls back to qwen3-asr-flash. A name without the -realtime suffix
            // gets it, so "qwen3-asr-flash" becomes "qwen3-asr-flash-realtime".
            val normalizedModel = config.model.trim().ifBlank { "qwen3-asr-flash" }
            val realtimeModel = if (normalizedModel.endsWith("-realtime")) {
                normalizedModel
            } else {
                "$normalizedModel-realtime"
            }

            // The base URL can be overridden with the britetix.dashscope.wsUrl system property.
            val request = ModelSetup()
                .url("${System.getProperty("britetix.dashscope.wsUrl", "wss://dashscope.aliyuncs.com")}/api-ws/v1/realtime?model=$realtimeModel")
                .header("Authorization", "Bearer ${config.apiKey}")
                .header("OpenAI-Beta", "realtime=v1")
                .build()
            webSocket = webSocketClient.newWebSocket(
                request,
                AsrOpenListener(N2.e_2.of(listener), start, openReady, Z2.e_2.of(events))
            )

            // The handshake order matters. The socket must open first, then the session.created
            // event must arrive, then the session update is sent, then session.updated must
            // arrive. Each step has a 10 000 ms limit.
            withTimeout(10_000L) {
                openReady.await()
            }

            session = AsrSession(webSocket, events, listener as ((String, Map<String, Any?>) -> Unit)?, hotwords, useServerVad)
            withTimeout(10_000L) {
                session.waitForEventJob(
                    "session.created",
                    "qwen_asr_session_created",
                    AsrSupport.monotonicMillis()
                )
            }
            // The session update is sent only after session.created has been seen.
            session.sendSessionUpdate()
            withTimeout(10_000L) {
                session.waitForEventJob(
                    "session.updated",
                    "qwen_asr_session_updated",
                    AsrSupport.monotonicMillis()
                )
            }
            listener?.invoke(
                "qwen_asr_session_ready",
                mapOf("totalElapsedMs" to (AsrSupport.monotonicMillis() - start))
            )
            return session
        } catch (error: Throwable) {
            // On any failure, the session is closed once it exists. Otherwise only the raw socket
            // is closed, with code 1001. The error is then rethrown.
            if (session != null) {
                session.close()
            } else {
                webSocket?.close(1001, "connect_failed")
            }
            throw error
        }
    }
}
