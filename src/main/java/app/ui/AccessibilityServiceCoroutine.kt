/*
 * Forwards one assistant tool call to the accessibility service as a suspend call and returns its
 * tool result unchanged.
 */
package app.ui

import app.assistant3.VoiceAssistantToolCall
import cn.britetix.android.BritetixAccessibilityService

internal class AccessibilityServiceCoroutine(private val service: BritetixAccessibilityService, private val request: VoiceAssistantToolCall) {
    suspend operator fun invoke(): VoiceAssistantToolResult {
        return BritetixAccessibilityService.performRequest(service, request)
    }

}
