/*
 * Holds a fixed set of captured arguments so a coroutine can forward them to
 * BritetixAccessibilityService.runTask, tagged "background".
 */
package app.ui

import cn.britetix.android.BritetixAccessibilityService
import kotlinx.coroutines.CoroutineScope

class BackgroundTaskContinuation(
    val mode: Int,
    val service: BritetixAccessibilityService,
    val callback: () -> Unit,
    val flagA: Boolean,
    val count: Int,
    val flagB: Boolean,
    val listA: List<*>,
    val listB: List<*>,
    val index: Int,
    val scaleX: Float,
    val scaleY: Float,
) {
    /**
     * Runs the service task tagged as "background".
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is unused, and each property is passed by position, so reordering parameters
        // could silently swap same-typed values such as flagA and flagB or scaleX and scaleY.
        BritetixAccessibilityService.runTask(
            mode,
            service,
            callback,
            flagA,
            count,
            flagB,
            listA,
            listB,
            index,
            scaleX,
            scaleY,
            "background",
        )
    }
}
