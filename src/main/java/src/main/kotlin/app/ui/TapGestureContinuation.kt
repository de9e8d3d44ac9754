package app.ui

import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.CoroutineScope

class TapGestureContinuation(
    val service: BritetixAccessibilityService,
) {
    /**
     * Performs a tap gesture through the accessibility service.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the gesture name is meaningful here; the other two arguments are fixed to empty and
        // null.
        service.performGesture("tap", "", null)
    }
}
