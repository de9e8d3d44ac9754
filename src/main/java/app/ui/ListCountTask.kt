package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun LazyListState.ListCountTask(
    items: MutableState<List<QuoteItem>>,
    hasHeader: MutableState<Boolean>,
    ready: MutableState<Boolean>,
) {
    // Scrolls to the last row: jumps the first time, animates once ready.
    val count = items.value.size + if (hasHeader.value) 1 else 0
    // Keeps the target at 0, never -1, for an empty list; 3 items plus a header gives index 3.
    val maxIndex = (count - 1).coerceAtLeast(0)
    if (ready.value) animateScrollToItem(maxIndex)
    else scrollToItem(maxIndex).also { ready.value = true }
}
