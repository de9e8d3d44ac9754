package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Body of VoiceRecorder.shutdown: stops the session and releases the recorder. */
class StopTask(
    private val owner: VoiceRecorder,
    // Java builds the task with a trailing completion and runs it as a coroutine body.
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.stop()
    }
}
