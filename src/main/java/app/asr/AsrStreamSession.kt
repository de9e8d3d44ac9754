/*
 * Streams recorded audio to an ASR session and returns the final transcript as a Result. Samples
 * from the channel are regrouped into 3200-sample sends that are spaced at least 50 ms apart. The
 * session is then told the audio has ended, and the final result is awaited before the session is
 * closed. Progress is reported through the optional event sink, and a cancellation other than a
 * timeout is rethrown instead of wrapped.
 */
package app.asr

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal class AsrStreamSession(
    private val asrClient: AsrClient,
) {
    private suspend fun openStreamSession(eventSink: ((String, Map<String, Any?>) -> Unit)?) = asrClient.openSession(eventSink)

    suspend fun transcribeStream(
        eventSink: ((String, Map<String, Any?>) -> Unit)?,
        audio: Channel<ShortArray>,
    ): Result<String> = coroutineScope {
        val result = runCatching {
            // Fails before any session is opened when the client is not ready, and runCatching
            // turns the IllegalStateException into a failed Result.
            check(asrClient.isReady()) { "\u8bf7\u5148\u5b8c\u6210\u706b\u5c71\u5f15\u64ce ASR \u914d\u7f6e\u5e76\u68c0\u6d4b\u8054\u901a" }
            eventSink?.invoke("asr_stream_connect_start", mapOf("model" to "bigmodel_nostream"))
            val session = openStreamSession(eventSink)
            try {
                var chunksSent = 0
                var sentFirstAudio = false
                var lastAudioSentAt = 0L
                // emitPending clears this buffer after each send, so the buffer is reused across
                // sends; an input of 7000 samples goes out as 3200, 3200 and a final 600.
                val pending = ArrayList<Short>(3200)
                // Sends the buffered samples, keeping at least 50 ms between consecutive sends.
                suspend fun emitPending(pending: MutableList<Short>) {
                    if (pending.isEmpty()) {
                        return
                    }
                    if (sentFirstAudio) {
                        val elapsed = AsrSupport.monotonicMillis() - lastAudioSentAt
                        if (elapsed < 50L) {
                            delay(50L - elapsed)
                        }
                    }
                    session.sendAudio(pending.toShortArray())
                    sentFirstAudio = true
                    lastAudioSentAt = AsrSupport.monotonicMillis()
                    chunksSent += 1
                    if (chunksSent == 1) {
                        eventSink?.invoke("asr_stream_first_audio_sent", mapOf("samples" to pending.size))
                    }
                    pending.clear()
                }
                var totalSamples = 0
                for (chunk in audio) {
                    if (chunk.isEmpty()) {
                        continue
                    }
                    totalSamples += chunk.size
                    for (sample in chunk) {
                        pending += sample
                        if (pending.size >= 3200) {
                            emitPending(pending)
                        }
                    }
                }
                // A closed channel with no samples, or with only empty chunks, yields a failed
                // Result rather than an empty transcript.
                check(totalSamples != 0) { "\u6ca1\u6709\u5f55\u5230\u97f3\u9891" }
                if (pending.isNotEmpty()) {
                    emitPending(pending)
                }
                eventSink?.invoke("asr_stream_audio_sent", mapOf("samples" to totalSamples, "chunks" to chunksSent))
                delay(10L)
                session.finishAudio()
                eventSink?.invoke("asr_stream_audio_flushed", mapOf("chunks" to chunksSent))
                // The sample total is passed to awaitFinalResult, and the finally block closes the
                // session on success, failure or cancellation.
                session.awaitFinalResult(totalSamples) as String
            } finally {
                session.close()
            }
        }
        val error = result.exceptionOrNull()
        // Timeouts stay in the returned Result, while other cancellations propagate so that the
        // enclosing coroutine cancels normally.
        if (error is CancellationException && error !is TimeoutCancellationException) {
            throw error
        }
        result
    }
}
