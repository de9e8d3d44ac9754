package app.pinyin

import app.assistant3.AssistantContextImage
import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.CoroutineScope

/**
 * Takes a screenshot for the keyboard assistant through the accessibility service.
 */
internal suspend fun captureAssistantScreen(): AssistantContextImage? =
    BritetixAccessibilityService.screenCapturer.capture("keyboard_assistant")

/** The screenshot capture as the service starts it, ahead of the recording. */
class AssistantPrepareCoroutine : suspend (CoroutineScope) -> AssistantContextImage? {
    override suspend fun invoke(scope: CoroutineScope) = captureAssistantScreen()
}
