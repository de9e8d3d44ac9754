package app.asr

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Transcribe a buffer of samples in one shot. 一次性转写一段采样。
 *
 * Opens a session, streams the audio in frames of 1600 samples with a short pause between them, then waits for the
 * final result and closes the session. Failures come back as a failed [Result]; cancellation other than a timeout is
 * rethrown. 打开会话，把音频按 1600 个采样分帧发送、帧间短暂停顿，等到最终结果后关闭会话。失败以失败的 [Result] 返回；超时以外的取消会被重新抛出。
 */
public suspend fun VocabularyClient.transcribe(
    samples: ShortArray,
    eventLogger: ((String, Map<String, Any?>) -> Unit)?,
): Result<String> =
    coroutineScope {
        val result =
            runCatching {
                // An empty buffer fails before any session is opened.
                if (samples.isEmpty()) error("没有录到音频")
                retryVerifiedOneShotRecognition(eventLogger) { token ->
                    val session = openSession(token, eventLogger)
                    try {
                        var offset = 0
                        while (offset < samples.size) {
                            // The last frame may be shorter: 4000 samples go out as 1600, 1600 and
                            // 800.
                            val end = minOf(offset + 1600, samples.size)
                            session.sendAudio(samples.copyOfRange(offset, end))
                            // Adds about 16 ms per frame, so 100 frames take at least 1.6 s to
                            // send.
                            delay(16L)
                            offset = end
                        }
                        session.finishTask()
                    } finally {
                        // Runs on success, failure and cancellation alike.
                        session.close()
                    }
                }
            }
        val failure = result.exceptionOrNull()
        // runCatching also catches cancellation; only a timeout stays a failed Result, and any
        // other cancellation propagates.
        if (failure is CancellationException && failure !is TimeoutCancellationException) throw failure
        result
    }
