/*
 * Handles the screenshot step on its own: it awaits the capture, logs whether one was produced
 * and, on failure, clears assistantActive and assistantJob, returns to VoiceState.Idle and shows a
 * hint. A successful capture changes no state here. AssistantServiceCoroutine wraps the function
 * as a launchable suspend lambda.
 */
package app.pinyin

import app.assistant3.AssistantContextImage
import cn.britetix.android.input.BritetixInputMethodService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Waits for the assistant screenshot and resets the assistant when none could be taken.
 */
internal suspend fun BritetixInputMethodService.captureScreenshot(
    screenshot: Deferred<AssistantContextImage?>,
) {
    val screenAttachment = screenshot.await()
    logEvent(
        "keyboard_assistant_screenshot",
        mapOf(
            "ok" to (screenAttachment != null),
        ),
    )
    if (screenAttachment == null) {
        assistantActive = false
        assistantJob = null
        logEvent("assistant_screenshot_failed", emptyMap<String, Any>())
        BritetixInputMethodService.transitionState(this, VoiceState.Idle)
        keyboardView?.showHint("\u6ca1\u6709\u65e0\u969c\u788d\u6743\u9650\uff0c\u5e2e\u6211\u8bf4\u8bfb\u4e0d\u5230\u5c4f\u5e55")
    }
}

/** The screenshot wait as the service launches it. */
class AssistantServiceCoroutine(
    private val screenshot: Deferred<AssistantContextImage?>,
    private val service: BritetixInputMethodService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.captureScreenshot(screenshot)
}
