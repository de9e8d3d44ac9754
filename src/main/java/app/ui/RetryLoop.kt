package app.ui

import R0.d0
import n.A0_2
import kotlin.coroutines.coroutineContext

private suspend fun scrollToBottomIfNeeded(shouldScroll: Boolean, itemCount: Int, scrollState: A0_2) {
    // An empty list has nothing to scroll to.
    if (!shouldScroll || itemCount <= 0) return
    // Waits for a frame before each scroll to the end, four times over.
    repeat(4) {
        J.d_2.H(coroutineContext).t { }
        // The delta is computed again on each pass, because d and a can change between frames.
        d0(scrollState, scrollState.d.g() - scrollState.a.g())
    }
}
