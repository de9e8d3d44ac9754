/*
 * Waits until both input method checks in AccessibilityGuideKt pass. Each pass publishes the
 * results to the two MutableState fields, so observers see progress while it waits. It then
 * invokes the callback that onReady holds at that moment.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NetworkPollingContinuation(
    val context: Context,
    val isWifiState: MutableState<Boolean>,
    val isChargingState: MutableState<Boolean>,
    val onReady: MutableState<() -> Unit>,
) {
    /**
     * Polls both checks every second until they pass, then waits briefly and calls the current callback.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            val isReady = AccessibilityGuideKt.isInputMethodEnabled(context)
            isWifiState.value = isReady
            val isPaused = AccessibilityGuideKt.isInputMethodCurrent(context)
            isChargingState.value = isPaused
            // Both checks repeat every second. Once both pass, there is a further 600 ms wait
            // before leaving the loop. Otherwise the loop ends only when the coroutine is
            // cancelled during a delay.
            if (isWifiState.value && isChargingState.value) {
                delay(600L)
                break
            }
            delay(1000L)
        }
        // onReady is read here, not at construction, so a callback replaced during polling is the
        // one that runs.
        onReady.value()
    }
}
