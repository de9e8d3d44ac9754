package app.ui

import kotlinx.coroutines.CoroutineScope

class PrefetchIfMultipleContinuation(
    val items: List<*>,
    val prefetcher: t.v_2,
    val pageSize: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller (ModelListContent) builds: the captures, then the completion. */
    constructor(items: List<*>, prefetcher: t.v_2, pageSize: Int, completion: kotlin.coroutines.Continuation<*>?) :
        this(items, prefetcher, pageSize)

    /**
     * Scrolls back to the first item once there are at least two items.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // With fewer than two items the position is left untouched.
        if (items.size >= 2) {
            prefetcher.scrollToItem(0, pageSize)
        }
    }
}
