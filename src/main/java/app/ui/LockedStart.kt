/*
 * Runs one ASR stream session over a channel of Ogg frames and closes the channel once the stream
 * ends.
 */
package app.ui

import app.asr.AsrProvider
import kotlinx.coroutines.channels.Channel

class LockedStart(
    private val session: OwnAppVoiceController,
    private val config: OwnAppVoiceInputTarget,
    private val lock: AsrProvider,
    private val mutex: Channel<OggFrame>,
    private val sessionId: String
) {

    suspend fun run(): Result<Any?> {
        val runStream: Result<Any?>
        try {
            runStream = session.runStream(mutex, lock, config, sessionId)
        } catch (e: Throwable) {
            mutex.close(null)
            throw e
        }
        mutex.close(null)
        return runStream
    }
}
