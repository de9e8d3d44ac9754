/*
 * Transcribes recorded samples through the Qwen client in one batch, first with server-side VAD
 * and, if that attempt throws, once more without it. Empty input fails at once, and ordinary
 * coroutine cancellation is rethrown rather than wrapped in the Result.
 */
package app.asr

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun qwenBatchTranscribe(
    samples: ShortArray,
    onLog: ((String, Map<String, Any?>) -> Unit)?,
    owner: QwenAsrClient,
): Result<String> = runCatching {
    val result = if (samples.isNotEmpty()) {
        onLog?.invoke(
            "qwen_asr_connect_start",
            mapOf("model" to owner.config.model, "samples" to samples.size),
        )
        try {
            owner.transcribeBatch(samples = samples, useServerVad = true, listener = onLog)
        } catch (feedbackFailure: Throwable) {
            // Real cancellation must propagate, but a timeout cancellation is treated like any
            // other failure and triggers the manual retry.
            if (feedbackFailure is CancellationException && feedbackFailure !is TimeoutCancellationException) {
                throw feedbackFailure
            }
            onLog?.invoke(
                "qwen_asr_batch_vad_fallback_manual",
                mapOf(
                    "errorType" to feedbackFailure.javaClass.name,
                    "messageLength" to (feedbackFailure.message.orEmpty().length),
                    "samples" to samples.size,
                ),
            )
            // A failure in this second attempt is not caught again and ends up in the Result.
            owner.transcribeBatch(samples = samples, useServerVad = false, listener = onLog)
        }
    } else {
        error("没有录到音频")
    }
    result
}.onFailure { failure ->
    if (failure is CancellationException && failure !is TimeoutCancellationException) throw failure
}
