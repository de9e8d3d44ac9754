package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Clears a set flag again after 1.5 seconds. */
private suspend fun TransientFlagResetter(visibleState: MutableState<Boolean>) {
    // If the flag is already false, this returns at once without waiting.
    if (visibleState.value) {
        // If cancelled during the delay, the flag stays true.
        delay(1500L)
        visibleState.value = false
    }
}
