package app.ui

import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.CoroutineScope

class TapGestureContinuation(
    val service: BritetixAccessibilityService,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller launches with: the captures, then the completion. */
    constructor(service: BritetixAccessibilityService, completion: kotlin.coroutines.Continuation<*>?) : this(service)

    /**
     * Performs a tap gesture through the accessibility service.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the gesture name is meaningful here; the other two arguments are fixed to empty and
        // null.
        service.performGesture("tap", "", null)
    }
}
