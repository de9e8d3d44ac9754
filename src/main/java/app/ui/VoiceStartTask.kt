/*
 * Finishes starting a voice session. It first starts recording on the IO dispatcher, then updates
 * the shared controller. On failure it stops the ASR stream, logs the error, clears the session id
 * and job, completes the start signal and returns to idle with an error message. On success it
 * checks that the session is still current, then enters a pending state, logs readiness and
 * records usage analytics.
 */
package app.ui

import android.os.SystemClock
import android.util.Log
import app.analytics.Analytics
import app.session.GainProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoiceStartTask(
    private val session: OwnAppVoiceController,
    private val sessionId: String,
    private val config: OwnAppVoiceInputTarget,
    private val startedAt: Long,
    private val clock: GainProcessor,
    private val cache: ActiveAsrStream?
) {

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            StartRecordingTask(session, clock, cache, config, sessionId).run()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            session.stopAsrStream("recording_start_failed")
            val props = arrayOfNulls<Pair<String, Any?>>(3)
            props[0] = Pair("ownAppVoiceSessionId", sessionId)
            props[1] = Pair("errorType", error.javaClass.name)
            props[2] = Pair("message", error.message)
            session.logEvent("own_app_voice_start_failed", config, mapOf(*(props as Array<Pair<String, Any?>>)))
            // Clearing these before completing startSignal means anything that resumes on that
            // signal sees no active session.
            session.sessionId = null
            session.sessionJob = null
            session.startSignal.complete(Unit)
            session.state = IdleState
            session.onStateChanged(IdleState)
            val message = error.message
            session.onError(message ?: "录音启动失败")
            return
        }
        // Another session took over while recording was starting
        if (session.sessionId != sessionId) {
            session.stopAsrStream("recording_start_stale")
            session.startSignal.complete(Unit)
            session.sessionJob = null
            return
        }
        // The pending state stores the uptime at which recording became ready.
        val uptimeMillis = SystemClock.uptimeMillis()
        val pendingState = PendingState(config, uptimeMillis)
        session.state = pendingState
        session.onStateChanged(pendingState)
        // preroll shows whether startTimeMs was nonzero, and it is reset to 0 right after.
        Log.println(4, "SdsVoiceStart", "ready costMs=" + (SystemClock.uptimeMillis() - startedAt) + " preroll=" + (session.startTimeMs != 0L))
        session.startTimeMs = 0L
        session.logEvent("own_app_voice_recording_ready", config, mapOf(Pair("ownAppVoiceSessionId", sessionId)))
        Analytics.trackUserUsed(session.appContext, config.analyticsSource, config.page)
    }
}
