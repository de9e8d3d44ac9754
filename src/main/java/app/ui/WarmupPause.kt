/*
 * Calls d0 with 0 minus scrollState.a.g(), but only when shouldScroll is true and item is
 * non-null.
 */
package app.ui

import R0.d0
import n.A0_2

private suspend fun scrollToTopIfNeeded(shouldScroll: Boolean, item: Any?, scrollState: A0_2) {
    if (shouldScroll && item != null) {
        d0(scrollState, 0 - scrollState.a.g())
    }
}
