package app.ui

import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.CoroutineScope

/**
 * The launch{} block of a confirmed hold-to-talk assistant instruction (OverlayTouchHandler's
 * release). The assistant run on the recorded instruction is not written yet; the block logs the
 * hand-over of the confirmed session.
 */
class VoiceAssistantConfirmBlock(
    val service: BritetixAccessibilityService,
    val session: RecordingSession?,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller launches with: the captures, then the completion. */
    constructor(service: BritetixAccessibilityService, session: RecordingSession?, completion: kotlin.coroutines.Continuation<*>?) : this(service, session)

    override suspend operator fun invoke(scope: CoroutineScope) {
        service.logSessionEvent("voice_assistant_confirm_run", emptyMap<String, Any>(), session)
    }
}
