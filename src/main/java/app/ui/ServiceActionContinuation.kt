package app.ui

import app.assistant2.AssistantSettings
import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.CoroutineScope

class ServiceActionContinuation(
    val service: BritetixAccessibilityService,
    val action: String,
    val target: RecordingSession,
    val extra: String,
    val request: AssistantSettings,
) {
    /**
     * Runs the service action for the given recording and returns its result.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Only the config part of the settings reaches the service, and the result is returned
        // unchanged.
        return service.performServiceAction(action, target, extra, request.config)
    }
}
