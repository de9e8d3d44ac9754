package app.session

import android.media.AudioRecord
import kotlin.coroutines.Continuation
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The recorder's read loop, launched on the IO dispatcher. It reads 100 ms chunks (1600 samples of
 * 16 kHz PCM16) until the job is cancelled or the recorder is replaced. While prerolling a chunk
 * is kept in prerollBuffer; while capturing it goes to frameCallback and its RMS level (0..1) to
 * fallbackCallback. A read error is reported as audio_recorder_read_error and ends the loop.
 */
class ReadLoopTask(
    private val owner: VoiceRecorder,
    private val record: AudioRecord,
    private val onEvent: Function2<Any?, Any?, Any?>,
    // Java builds the task with a trailing completion and launches it as a coroutine body.
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val buffer = ShortArray(1600)
        while (scope.isActive && owner.record === record) {
            val read = record.read(buffer, 0, buffer.size)
            if (read < 0) {
                runCatching { onEvent.invoke("audio_recorder_read_error", mapOf("code" to read)) }
                return
            }
            if (read == 0) continue
            val chunk = buffer.copyOf(read)
            synchronized(owner.bufferLock) {
                if (owner.prerolling) {
                    for (sample in chunk) owner.prerollBuffer.add(sample)
                } else if (owner.active) {
                    owner.capturedChunks.add(chunk)
                    owner.frameCallback.invoke(chunk)
                    val level = AudioUtils.measureLevel(chunk, 0, read)
                    owner.fallbackCallback.invoke(sqrt(level.normalizedSquareSum / level.sampleCount).toFloat())
                }
            }
        }
    }
}
