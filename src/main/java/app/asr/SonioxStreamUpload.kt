/*
 * Streams recorded samples to Soniox at roughly real-time pace, then sends a finalize request and
 * returns the completed transcript. The session is closed whether or not the wait succeeds. Empty
 * input fails at once, and non-timeout cancellation is rethrown.
 */
package app.asr

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

internal suspend fun sonioxStreamUpload(
    samples: ShortArray,
    owner: SonioxAsrClient,
    logger: ((String, Map<String, Any?>) -> Unit)?,
): Result<String> = runCatching {
    if (samples.isNotEmpty()) {
        val session = owner.connect(logger)
        try {
            // 按 100 ms 节奏分块发送音频帧，模拟真实录音流速。
            val chunkSamples = (16_000L * 100 / 1000).toInt()
            var offset = 0
            while (offset < samples.size) {
                val end = (offset + chunkSamples).coerceAtMost(samples.size)
                val slice = samples.copyOfRange(offset, end)
                session.sendAudio(slice)
                offset = end
                // There is no pause after the last chunk; 4000 samples go out as 1600, 1600 and
                // 800, with 100 ms pauses after only the first two.
                if (offset < samples.size) {
                    delay(slice.size * 1000L / 16_000L)
                }
            }
            logger?.invoke("soniox_asr_audio_sent", mapOf("samples" to samples.size))
            // 追加 200 ms 静音，再请求 finalize。
            session.sendAudio(ShortArray((16_000L * 200 / 1000).toInt()))
            session.sendText("""{"type":"finalize"}""")
            session.sendText("")
            session.awaitFinalResult(logger = logger)
        } finally {
            session.close()
        }
    } else {
        error("没有录到音频")
    }
}.onFailure { failure ->
    if (failure is CancellationException && failure !is TimeoutCancellationException) throw failure
}
