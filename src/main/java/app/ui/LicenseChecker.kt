/*
 * Runs AppContextLoader2 on the IO dispatcher, then resets the scope flag and lets the result's
 * onSuccess set giftTypeState to whether it is UpdateAvailable.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseChecker(
    val context: Context,
    val scope: MutableState<Boolean>,
    val giftTypeState: MutableState<Boolean>
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val checkResult = withContext(Dispatchers.IO, AppContextLoader2(context, null) as suspend CoroutineScope.() -> A2.k_2)
        // Reset even when onSuccess does not fire.
        scope.value = false
        checkResult.onSuccess { giftTypeState.value = it is UpdateAvailable }
    }
}
