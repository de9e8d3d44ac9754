/*
 * Animates the list back to its first item, but only when the count is positive.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState

/** 列表有内容时滚回第一项。 */
private suspend fun retryScheduleAction(
    inputDocuments: Int,
    assistantSession: LazyListState
) {
    if (inputDocuments > 0) {
        assistantSession.animateScrollToItem(0)
    }
}
