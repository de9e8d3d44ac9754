/*
 * Feeds PCM chunks from a channel into a Soniox session and returns the final transcript as a
 * Result. Empty chunks are skipped and progress goes to the optional event sink. After the channel
 * closes, the audio is padded, finalization is requested and the final result is awaited. An
 * opened session is closed whether this succeeds or fails.
 */
package app.asr

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.cancellation.CancellationException

internal object AudioStreamer {
    suspend fun run(
        client: SonioxAsrClient,
        audioChannel: Channel<ShortArray>,
        eventSink: ((String, Map<String, Any?>) -> Unit)?
    ): Result<String> = runCatching {
        val session = client.connect(eventSink)
        try {
            var totalSamples = 0
            var chunkCount = 0
            // The loop ends only when the producer closes the channel.
            for (samples in audioChannel) {
                if (samples.isEmpty()) {
                    continue
                }
                session.sendAudio(samples)
                totalSamples += samples.size
                chunkCount += 1
                if (chunkCount == 1) {
                    eventSink?.invoke(
                        "soniox_asr_stream_first_audio_sent",
                        mapOf("samples" to samples.size)
                    )
                }
            }
            // Thrown when the channel closed without any non-empty chunk; runCatching turns it
            // into a failed Result after the session is closed.
            if (totalSamples == 0) throw IllegalStateException("没有录到音频")
            eventSink?.invoke(
                "soniox_asr_stream_audio_sent",
                mapOf("samples" to totalSamples, "chunks" to chunkCount)
            )
            // Pad with silence and request finalization before waiting for the result.
            session.sendAudio(ShortArray(3200))
            // The padding is 3200 zero samples, which is 200 ms of silence at the 16000 Hz rate
            // set in connect.
            session.sendText("{\"type\":\"finalize\"}")
            session.sendText("")
            session.awaitFinalResult(eventSink)
        } finally {
            session.close()
        }
    }.onFailure { error ->
        // Cancellation propagates; timeouts are reported as failures.
        if (error is CancellationException && error !is TimeoutCancellationException) throw error
    }
}
