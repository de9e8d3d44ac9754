package app.ui

import app.asr.AsrProvider
import kotlinx.coroutines.sync.Mutex

class LockedStart(
    private val session: AnalyticsTracker,
    private val config: EventTarget,
    private val lock: AsrProvider,
    private val mutex: Mutex,
    private val sessionId: String
) {

    suspend fun run(): Result<Any?> {
        val runStream: Result<Any?>
        // The caller must hold the mutex. It is unlocked exactly once, whether runStream returns
        // or throws.
        try {
            runStream = session.runStream(mutex, lock, config, sessionId)
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        return runStream
    }
}
