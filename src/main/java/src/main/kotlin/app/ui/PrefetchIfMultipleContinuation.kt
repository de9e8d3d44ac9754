package app.ui

import kotlinx.coroutines.CoroutineScope

class PrefetchIfMultipleContinuation(
    val items: List<*>,
    val prefetcher: t.v_2,
    val pageSize: Int,
) {
    /**
     * Scrolls back to the first item once there are at least two items.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // With fewer than two items the position is left untouched.
        if (items.size >= 2) {
            prefetcher.scrollToItem(0, pageSize)
        }
    }
}
