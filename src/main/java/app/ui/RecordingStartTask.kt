package app.ui

import android.view.View
import android.widget.Toast
import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.async

internal suspend fun RecordingStartTask(
    service: BritetixAccessibilityService,
    recordingHolder: RecordingSession,
    showOverlay: Boolean,
    entryPoint: String,
    onReady: ((View) -> Unit)?,
) {
    // The config is loaded on the IO dispatcher; the start and blocked paths both depend on it.
    val selectedConfig = withContext(Dispatchers.IO) { service.loadSelectedAsrConfig() }
    val asrConfig = selectedConfig.config
    val selectedProvider = selectedConfig.providerId
    val selectedBackend = selectedConfig.backend.name
    val selectedModel = asrConfig.modelName()
    service.logRecordingEvent(
        "recording_config_load_done",
        mapOf(
            "ready" to asrConfig.isReady(),
            "selectedProvider" to selectedProvider,
            "backend" to selectedBackend,
            "model" to selectedModel,
            "source" to "recording_preflight",
        ),
        recordingHolder,
    )
    // ASR is not usable: abort the start and fall back.
    if (!asrConfig.isReady()) {
        // The blocked path clears the pending start as the success and failure paths do, so no
        // start is left pending.
        service.recordingInit = null
        service.recordOverlayEvent("recording_start_blocked:asr_not_ready")
        service.logRecordingEvent(
            "recording_start_blocked",
            mapOf<String, Any?>(
                "reason" to "asr_not_ready",
                "selectedProvider" to selectedProvider,
                "backend" to selectedBackend,
            ),
            recordingHolder,
        )
        service.reportStepFailure("recording_start", "asr_not_ready")
        BritetixAccessibilityService.showOverlayError(service, "请登录会员，或去模型页配置模型", "recording_start_blocked:asr_not_ready")
        // Goes back to the panel when the service asks for it; otherwise only the overlay is
        // hidden.
        if (service.shouldReturnToPanel()) {
            service.returnToPanel()
        } else {
            BritetixAccessibilityService.hideOverlay(service, "recording_start_blocked:asr_not_ready", 0)
        }
        // Returns before any panel is shown or recorder started.
        return
    }
    // The session records with this config: its model names the history entry (TranscriptionHistorySaver).
    service.currentProvider = asrConfig
    if (showOverlay) {
        service.showRecordingPanel(recordingHolder, "recording_start:$entryPoint", "recording_start")
    }
    // The start result is handled below; a failure is reported, not thrown, and never reaches the
    // watcher.
    val result = withContext(Dispatchers.IO) { service.startRecording(recordingHolder) }
    result.onSuccess {
        service.overlayState = RecordingState.Recording
        val recordingView = service.buildOverlayState(false, SessionKind.VoiceInput)
        // A caller-supplied onReady takes the view instead; only without it is the 218 by 46 dp
        // overlay attached here.
        if (onReady != null) {
            onReady.invoke(recordingView)
        } else {
            BritetixAccessibilityService.showRecordingWindow(
                service,
                recordingView,
                service.dpToPx(218),
                service.dpToPx(46),
                0,
            )
        }
        service.logRecordingEvent("recording_ui_ready", emptyMap<String, Any?>(), recordingHolder)
        // Voice assistant entry points, in any letter case, start an assistant session;
        // hold-to-talk is the one excluded.
        if (entryPoint.startsWith("voice_assistant", ignoreCase = true) &&
            !entryPoint.equals("voice_assistant_hold_to_talk", ignoreCase = true)
        ) {
            service.beginVoiceAssistantProcessing(recordingHolder, entryPoint, "voice_assistant_recording_start")
        }
        service.recordingInit = null
        // Replace any previous watcher with one for this recording.
        service.recordingWatchJob?.cancel()
        // The watcher runs in the service scope, so it outlives this call until replaced or
        // cancelled.
        service.recordingWatchJob = service.serviceScope.launch { service.watchRecording(recordingHolder) }
    }.onFailure { t ->
        service.recordingInit = null
        // Stops the recorder on failure and clears the pending start, as the blocked path does.
        service.getCaptureController().stop()
        service.recordOverlayEvent("recording_start_failed")
        service.logRecordingEvent(
            "recording_start_failed",
            mapOf(
                "errorType" to t.javaClass.name,
                "message" to t.message,
            ),
            recordingHolder,
        )
        service.reportStepFailure("recording_start", t.message)
        // Falls back to fixed text when the error has no message.
        Toast.makeText(service, t.message ?: "录音启动失败", Toast.LENGTH_SHORT).show()
        if (service.shouldReturnToPanel()) {
            service.returnToPanel()
        } else {
            BritetixAccessibilityService.hideOverlay(service, "recording_start_failed", 0)
        }
    }
}

// ---- The service members the start calls that the service holds under no name.

/** A step of the start failed: logged with its message. */
internal fun BritetixAccessibilityService.reportStepFailure(step: String, message: String?) =
    logRecordingEvent("recording_step_failure", mapOf("step" to step, "message" to message), recordingSession)

/** Guess: a pill or panel stood in place of the ball when the start was asked for: it is the one to go back to. */
internal fun BritetixAccessibilityService.shouldReturnToPanel(): Boolean = hasExpandedPanel()

internal fun BritetixAccessibilityService.returnToPanel() = updateOverlayState("return_to_panel", null, RecordingState.Idle)

/** The ball turns into the recording pill for the session before the microphone opens. */
internal fun BritetixAccessibilityService.showRecordingPanel(session: RecordingSession, reason: String, source: String) {
    logRecordingEvent("recording_panel_show", mapOf("reason" to reason, "source" to source), session)
    updateOverlayState(reason, null, RecordingState.Recording)
}

/** Opens the microphone for the session (RecordingCaptureSetup); a failure comes back as a failed Result. */
internal fun BritetixAccessibilityService.startRecording(session: RecordingSession): Result<Unit> {
    val outcome = (RecordingCaptureSetup(this, session, null).invokeSuspend(Unit) as A2.k_2).a
    A2.k_2.a(outcome)?.let { return Result.failure(it) }
    // The recording streams to the selected recognizer while it lasts (AsrStreamTask); the stop awaits it.
    @Suppress("UNCHECKED_CAST")
    val frames = audioChannel as? Z2.e_2<ShortArray>
    val config = loadSelectedAsrConfig().config
    if (frames != null) {
        streamingAsrJob = serviceScope.async(Dispatchers.IO) { AsrStreamTask(this@startRecording, config, session, frames) }
    }
    return Result.success(Unit)
}

/**
 * Guess: watches a running recording: when the recorder stops on its own (a read error) while the
 * session still records, the recording is dropped and the ball goes back to idle.
 */
internal suspend fun BritetixAccessibilityService.watchRecording(session: RecordingSession) {
    while (recordingSession === session && overlayState == RecordingState.Recording) {
        if (!getCaptureController().active) {
            logRecordingEvent("recording_watch_recorder_stopped", emptyMap<String, Any?>(), session)
            BritetixAccessibilityService.cancelRecording(this, "recorder_stopped", 0)
            return
        }
        delay(500L)
    }
}
