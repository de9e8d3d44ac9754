/*
 * Opens a stream session, feeds it audio from the channel and returns the transcript as a Result.
 * It fails early when the config is not set up. The session is closed however streaming ends.
 * Failures and timeouts become Result.failure, while other cancellations keep propagating.
 */
package app.asr

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel

internal suspend fun AsrStreamClient.streamConnectJob(
    listener: ((String, Map<String, Any?>) -> Unit)?,
    audio: Channel<ShortArray>
): Result<String> = try {
    if (!config.isConfigured) throw IllegalStateException("请先登录并确保会员有效后使用闪电说官方语音识别")
    listener?.invoke("member_asr_stream_connect_start", mapOf("model" to config.model))
    val sink = openSession(
        onEvent = listener,
        source = "connect",
        readyEvent = "member_asr_stream_ready"
    )
    val transcript = try {
        streamAudio(audio, sink, listener)
    } finally {
        // Runs even when streamAudio throws, so the sink is closed before the error reaches the
        // catch blocks.
        sink.close()
    }
    Result.success(transcript)
} catch (error: CancellationException) {
    // Timeouts become failures; any other cancellation keeps propagating.
    if (error is TimeoutCancellationException) Result.failure(error) else throw error
} catch (error: Throwable) {
    // Any non-cancellation error, including the missing-config check, is returned instead of
    // thrown.
    Result.failure(error)
}
