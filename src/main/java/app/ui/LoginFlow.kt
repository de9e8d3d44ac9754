package app.ui

import android.view.View
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap

class LoginFlow(
    private val source: suspend (LinkedHashMap<String, Any?>) -> Result<Unit>,
    private val pageMap: LinkedHashMap<String, Any?>,
    private val loadingState: MutableState<Boolean>,
    private val onError: suspend (Any?, Any?) -> Any?,
    private val view: View,
    private val deviceFactory: DeviceFactory,
    private val launcher: suspend (Any?) -> Any?,
    private val successState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun run() {
        val result = source(pageMap)

        // Loading is cleared before either branch, so the indicator stops on success and on
        // failure alike.
        loadingState.value = false
        if (result.isSuccess) {
            val action = ActionRunner(
                onError,
                pageMap,
                true,
            )
            AppActions.dismissInputMethod(view, deviceFactory, launcher, successState, action)
        }
        // This check is independent of the success branch; only a failed result sets errorState,
        // and success leaves it untouched.
        result.exceptionOrNull()?.let { throwable ->
            val message = AppActions.toFriendlyErrorMessage(throwable)
            errorState.value = message
        }
    }
}
