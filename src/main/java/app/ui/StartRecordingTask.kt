package app.ui

import app.session.GainAccumulator
import app.session.GainProcessor
import kotlinx.coroutines.channels.Channel

/**
 * Opens the microphone for one in-app dictation session (adopting a running preroll). Each frame
 * is gained by the session's streaming processor and offered to the stream's channel when the
 * backend streams; the recorder keeps the raw samples for the stop flow. Recorder events are
 * logged under the own_app_voice_ prefix. A failure to start comes back as a failed Result.
 */
class StartRecordingTask(
    private val session: OwnAppVoiceController,
    private val gain: GainProcessor,
    private val stream: ActiveAsrStream?,
    private val target: OwnAppVoiceInputTarget,
    private val sessionId: String
) {
    @Suppress("UNCHECKED_CAST")
    fun run(): Result<Unit> = runCatching {
        val chunks = stream?.audioChunks as Channel<OggFrame>?
        session.sessionManager.startCapture(
            { _: Any? -> },
            { chunk: Any? ->
                val stats = GainAccumulator(gain.config)
                val processed = gain.process(chunk as ShortArray, stats)
                stats.summarize()
                // A closed or missing stream drops the frame; the recorder still keeps it.
                chunks?.trySend(processed)
                Unit
            },
            DispatchAction2(10, session)
        )
    }
}
