package app.pinyin

import app.assistant3.AssistantContextImage
import cn.britetix.android.BritetixAccessibilityService

/**
 * Takes a screenshot for the keyboard assistant through the accessibility service.
 */
internal suspend fun captureAssistantScreen(): AssistantContextImage? =
    BritetixAccessibilityService.screenCapturer.capture("keyboard_assistant")
