package app.ui

import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.CoroutineScope

class TapGestureContinuation(
    val service: BritetixAccessibilityService,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller launches with: the captures, then the completion. */
    constructor(service: BritetixAccessibilityService, completion: kotlin.coroutines.Continuation<*>?) : this(service)

    /**
     * The tap's voice assistant run through the accessibility service: trigger "tap", no spoken
     * instruction (the screen alone).
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        service.performGesture("tap", "")
    }
}
