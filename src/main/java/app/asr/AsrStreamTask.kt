/*
 * Reads recorded audio from a channel, batches the samples and streams them to a connected
 * recognition session, then finishes the session and waits for the final transcript. Samples
 * collect in a pending list that the local flush function sends once it holds 3200 samples.
 * Consecutive sends are spaced at least 50 ms apart, and progress events go to the optional sink.
 * When the channel closes, the remainder is flushed and the session is finished and awaited. The
 * session is closed in a finally block. Errors become a failed Result, except non-timeout
 * cancellation, which is rethrown.
 */
package app.asr

import app.asr.AsrSupport.monotonicMillis as nowMillis
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

/**
 * 异步任务：从 [Channel] 读取录音数据，分块发送到流式识别会话，并返回最终识别文本。
 */
internal class AsrStreamTask(
    private val eventSink: ((String, Map<String, Any?>?) -> Unit)?,
    private val client: QwenAsrClient,
    private val audioFlow: Channel<ShortArray>,
) : suspend (CoroutineScope) -> Result<String> {

    override suspend fun invoke(scope: CoroutineScope): Result<String> {
        val result = runCatching {
            eventSink?.invoke("qwen_asr_stream_connect_start", mapOf("model" to client.config.model))
            val session = client.connect(eventSink, true)
            try {
                var fileChunkCounter = 0
                var sentAny = false
                var lastSentAt = 0L
                val pending = ArrayList<Short>(3200)
                var totalSamples = 0
                // Batch threshold in samples; pending is presized to the same value so it does not
                // grow during a normal batch.
                val minSend = 3200

                suspend fun flush() {
                    if (pending.isEmpty()) return
                    // 两次发送之间至少间隔 50 ms
                    if (sentAny) {
                        // For example, if the last send was 20 ms ago, this waits 30 ms before
                        // sending.
                        val elapsed = nowMillis() - lastSentAt
                        if (elapsed < 50L) delay(50L - elapsed)
                    }
                    session.appendAudio(pending.toShortArray())
                    sentAny = true
                    lastSentAt = nowMillis()
                    fileChunkCounter++
                    if (fileChunkCounter == 1) {
                        // This reads pending.size before the clear below, so it reports the first
                        // batch's real sample count.
                        eventSink?.invoke("qwen_asr_stream_first_audio_sent", mapOf("samples" to pending.size))
                    }
                    pending.clear()
                }

                val chunkIt = audioFlow.iterator()
                // The iterator suspends until data arrives and ends only when the channel is
                // closed.
                while (chunkIt.hasNext()) {
                    val chunk = chunkIt.next()
                    // Empty chunks are skipped and do not count toward totalSamples.
                    if (chunk.isEmpty()) {
                        continue
                    }
                    totalSamples += chunk.size
                    for (s in chunk) {
                        pending.add(s)
                        // Flushing inside the per-sample loop splits large chunks: a 5000-sample
                        // chunk sends 3200 and leaves 1800 pending.
                        if (pending.size >= minSend) flush()
                    }
                }

                // Throwing here yields a failed Result, and the finally block still closes the
                // session.
                if (totalSamples == 0) error("没有录到音频")
                if (pending.isNotEmpty()) flush()
                eventSink?.invoke("qwen_asr_stream_audio_sent", mapOf("samples" to totalSamples, "chunks" to fileChunkCounter))
                delay(10)
                session.finishSession()
                eventSink?.invoke("qwen_asr_stream_audio_flushed", mapOf("chunks" to fileChunkCounter))
                // The transcript returned here becomes the success value, with a 15 000 ms limit.
                session.awaitFinalTranscript(totalSamples, 15_000L)
            } finally {
                session.close()
            }
        }
        // 取消继续向上抛出，超时作为失败结果返回
        val failure = result.exceptionOrNull()
        // TimeoutCancellationException is a subclass of CancellationException, so it is excluded
        // explicitly to keep timeouts as failures.
        if (failure is CancellationException && failure !is TimeoutCancellationException) {
            throw failure
        }
        return result
    }
}
