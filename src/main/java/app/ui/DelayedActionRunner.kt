/*
 * Waits a fixed time, then has the accessibility service act on the target, and clears the
 * service's pending target only if it still names this one.
 */
package app.ui

import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.delay

internal class DelayedActionRunner(
    private val service: BritetixAccessibilityService,
    private val flags: Int,
    private val packageName: String,
    private val activityName: String,
    private val text: String,
    private val targetId: String
) {
    suspend fun run() {
        // A flags value of exactly 4096 waits 1500 ms; any other value, including 0, waits 3500
        // ms.
        val delayMs = if (flags == 4096) {
            1500L
        } else {
            3500L
        }
        delay(delayMs)
        BritetixAccessibilityService.performTargetAction(
            service, packageName, activityName, text, targetId, true
        )
        if (service.pendingTargetId == targetId) service.pendingTargetId = null
    }
}
