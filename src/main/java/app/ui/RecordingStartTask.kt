package app.ui

import android.view.View
import android.widget.Toast
import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun RecordingStartTask(
    service: BritetixAccessibilityService,
    recordingHolder: HolderState,
    showOverlay: Boolean,
    entryPoint: String,
    onReady: ((View) -> Unit)?,
) {
    // The config is loaded on the IO dispatcher; the start and blocked paths both depend on it.
    val selectedConfig = withContext(Dispatchers.IO) { service.loadRecordingConfig() }
    val asrConfig = selectedConfig.asrConfig
    val selectedProvider = selectedConfig.provider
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
        holderState = recordingHolder,
    )
    // ASR is not usable: abort the start and fall back.
    if (!asrConfig.isReady()) {
        // The blocked path clears the pending start as the success and failure paths do, so no
        // start is left pending.
        service.pendingRecordingStart = null
        service.updateRecordingStatus("recording_start_blocked:asr_not_ready")
        service.logRecordingEvent(
            "recording_start_blocked",
            mapOf<String, Any?>(
                "reason" to "asr_not_ready",
                "selectedProvider" to selectedProvider,
                "backend" to selectedBackend,
            ),
            holderState = recordingHolder,
        )
        service.reportStepFailure("recording_start", "asr_not_ready")
        service.showBlockedNotice("请登录会员，或去模型页配置模型", "recording_start_blocked:asr_not_ready")
        // Goes back to the panel when the service asks for it; otherwise only the overlay is
        // hidden.
        if (service.shouldReturnToPanel()) {
            service.returnToPanel()
        } else {
            service.hideOverlay("recording_start_blocked:asr_not_ready")
        }
        // Returns before any panel is shown or recorder started.
        return
    }
    if (showOverlay) {
        service.showRecordingPanel(recordingHolder, "recording_start:$entryPoint", "recording_start")
    }
    // The start result is handled below; a failure is reported, not thrown, and never reaches the
    // watcher.
    val result = withContext(Dispatchers.IO) { service.startRecording(recordingHolder) }
    result.onSuccess {
        service.overlayState = OverlayState.Recording
        val recordingView = service.createOverlayView(false, VoiceMode.VoiceInput)
        // A caller-supplied onReady takes the view instead; only without it is the 218 by 46 dp
        // overlay attached here.
        if (onReady != null) {
            onReady.invoke(recordingView)
        } else {
            service.attachOverlay(
                recordingView,
                service.dpToPx(218),
                service.dpToPx(46),
            )
        }
        service.logRecordingEvent("recording_ui_ready", holderState = recordingHolder)
        // Voice assistant entry points, in any letter case, start an assistant session;
        // hold-to-talk is the one excluded.
        if (entryPoint.startsWith("voice_assistant", ignoreCase = true) &&
            !entryPoint.equals("voice_assistant_hold_to_talk", ignoreCase = true)
        ) {
            service.startVoiceAssistantSession(recordingHolder, entryPoint, "voice_assistant_recording_start")
        }
        service.pendingRecordingStart = null
        // Replace any previous watcher with one for this recording.
        service.recordingWatchJob?.cancel()
        // The watcher runs in the service scope, so it outlives this call until replaced or
        // cancelled.
        service.recordingWatchJob = service.serviceScope.launch { service.watchRecording(recordingHolder) }
    }.onFailure { t ->
        service.pendingRecordingStart = null
        // Stops the recorder on failure and clears the pending start, as the blocked path does.
        service.stopRecorder()
        service.updateRecordingStatus("recording_start_failed")
        service.logRecordingEvent(
            "recording_start_failed",
            mapOf(
                "errorType" to t.javaClass.name,
                "message" to t.message,
            ),
            holderState = recordingHolder,
        )
        service.reportStepFailure("recording_start", t.message)
        // Falls back to fixed text when the error has no message.
        Toast.makeText(service, t.message ?: "录音启动失败", Toast.LENGTH_SHORT).show()
        if (service.shouldReturnToPanel()) {
            service.returnToPanel()
        } else {
            service.hideOverlay("recording_start_failed")
        }
    }
}
