/*
 * Polls once a second whether the input method is enabled and whether it is current, writing both
 * answers into Compose states so the UI recomposes.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.AccessibilityGuideKt.isInputMethodCurrent
import app.ui.AccessibilityGuideKt.isInputMethodEnabled
import kotlinx.coroutines.delay

internal suspend fun statusRefreshJob(
    context: Context,
    enabledState: MutableState<Boolean>,
    currentState: MutableState<Boolean>
) {
    // Never returns by itself; it stops only when its coroutine is cancelled at delay.
    while (true) {
        enabledState.value = isInputMethodEnabled(context)
        currentState.value = isInputMethodCurrent(context)
        delay(1_000)
    }
}
