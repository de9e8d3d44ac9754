/*
 * Runs an update check off the main thread and routes its outcome to the screen. The loading flag
 * drops first. An available update calls onResult(true) and is then stored in updateState. No
 * update calls onResult(false) and logs its message, and a failure is only logged.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateChecker(
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val onResult: (Boolean) -> Unit,
    private val updateState: MutableState<LicenseResult?>
) : suspend (CoroutineScope) -> Unit {
    /** Java launches the check as a coroutine block: `X2.x_2.r(scope, null, UpdateChecker(…, null), 3)`. */
    constructor(context: Context, loadingState: MutableState<Boolean>, onResult: (Any?) -> Any?, updateState: MutableState<LicenseResult?>, completion: kotlin.coroutines.Continuation<*>?) : this(context, loadingState, { onResult(it) }, updateState)

    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        @Suppress("UNCHECKED_CAST")
        val outcome = withContext(Dispatchers.IO, AppContextLoader2(context, null) as suspend CoroutineScope.() -> A2.k_2)
        // This is cleared before branching, so the spinner stops on success and on failure alike.
        loadingState.value = false
        when {
            outcome.isSuccess -> {
                when (val result = outcome.getOrThrow()) {
                    is UpdateAvailable -> {
                        onResult(true)
                        updateState.value = result
                    }
                    is NoUpdate -> {
                        onResult(false)
                        AppLog.log(result.message)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            outcome.isFailure -> {
                // An exception without a message logs the fixed fallback text.
                AppLog.log("检查更新失败：${outcome.exceptionOrNull()?.message ?: "未知错误"}")
            }
        }
    }
}
