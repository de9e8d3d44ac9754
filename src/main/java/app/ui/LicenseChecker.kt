package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseChecker(
    val context: Context,
    val scope: MutableState<Boolean>,
    val giftTypeState: MutableState<Boolean>
) {
    suspend fun run() {
        val checkResult = withContext(Dispatchers.IO, LicenseCheckTask(context, null))
        // Cleared once the check returns, success or failure; only success updates giftTypeState.
        scope.value = false
        checkResult.onSuccess { giftTypeState.value = it is DiscoveredDevice }
    }
}
