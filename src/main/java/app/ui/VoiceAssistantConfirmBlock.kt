package app.ui

import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.CoroutineScope

/**
 * The launch{} block of a confirmed assistant instruction (OverlayTouchHandler's hold-to-talk
 * release, or the pill's confirm): the recording is transcribed and the assistant runs on it and
 * the screen (VoiceAssistantRun.kt).
 */
class VoiceAssistantConfirmBlock(
    val service: BritetixAccessibilityService,
    val session: RecordingSession?,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller launches with: the captures, then the completion. */
    constructor(service: BritetixAccessibilityService, session: RecordingSession?, completion: kotlin.coroutines.Continuation<*>?) : this(service, session)

    override suspend operator fun invoke(scope: CoroutineScope) {
        service.logSessionEvent("voice_assistant_confirm_run", emptyMap<String, Any>(), session)
        service.runConfirmedInstruction(session, session?.trigger ?: "voice_assistant")
    }
}
