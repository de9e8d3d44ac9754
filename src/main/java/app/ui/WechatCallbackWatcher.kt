/*
 * Sleeps out the 8 s WeChat callback window, then times out the login and switches giftType from
 * the trial gift category to General if the wait is still pending.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class WechatCallbackWatcher(
    val licenseServerAvailable: MutableState<String>,
    val planState: MutableState<Long>,
    val giftType: MutableState<String>
) {
    suspend fun run() {
        // Time left of the 8 s WeChat callback window, or null when no callback is awaited.
        fun remainingWaitMillis(): Long? {
            val state = HomeScreenKt.readSelection(licenseServerAvailable, planState)
            val now = System.currentTimeMillis()
            return if (state.phase == LoginState.AwaitingWechatCallback && state.startedAtMs > 0L) {
                (8000L - (now - state.startedAtMs)).coerceAtLeast(0L)
            } else {
                null
            }
        }

        val remaining = remainingWaitMillis() ?: return
        if (remaining > 0L) {
            delay(remaining)
        }
        // State is re-read because it may change during the delay; a callback arrival gives null
        // and a restart 2 s ago gives 6000, so neither times out.
        if (remainingWaitMillis() == 0L) {
            AppActions.applyLoginState(licenseServerAvailable, planState, LoginEvent.WechatCallbackTimedOut)
            if (AppActions.readCategory(giftType) == GiftKind.TrialGift) {
                giftType.value = "General"
            }
        }
    }
}
