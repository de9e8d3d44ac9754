/*
 * Holds a service and a tool call so run() can later pass both to executeToolCall and return its
 * result.
 */
package app.ui

import app.assistant3.VoiceAssistantToolCall
import cn.britetix.android.BritetixAccessibilityService

class AccessibilityStarter(
    val dialogOpen: BritetixAccessibilityService,
    val restoreAccessibilityServiceEnabledIfNeeded: VoiceAssistantToolCall
) {
    suspend fun run(): Any? {
        return BritetixAccessibilityService.executeToolCall(dialogOpen, restoreAccessibilityServiceEnabledIfNeeded)
    }
}
