/*
 * Submits pageMap through the source function and updates UI state from the returned Result. The
 * loading flag is cleared whatever the outcome. On success, the input method is dismissed through
 * AppActions, with an ActionRunner that wraps onError and the same pageMap. On failure, a friendly
 * message derived from the exception goes to errorState. Launching the class as a scope function
 * calls run.
 */
package app.ui

import android.view.View
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoginFlow(
    private val source: suspend (LinkedHashMap<String, Any?>) -> Result<Unit>,
    private val pageMap: LinkedHashMap<String, Any?>,
    private val loadingState: MutableState<Boolean>,
    private val onError: (Any?, Any?) -> Any?,
    private val view: View,
    private val deviceFactory: TextFieldHolder,
    private val launcher: (Any?) -> Any?,
    private val successState: MutableState<Any?>,
    private val errorState: MutableState<String?>,
    // Java (DialogTask) builds the flow with a trailing completion and launches it as a coroutine body.
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = source(pageMap)

        loadingState.value = false
        if (result.isSuccess) {
            val action = ActionRunner(
                onError,
                pageMap,
                true,
            )
            AppActions.dismissInputMethod(view, deviceFactory, launcher, successState, action)
        }
        result.exceptionOrNull()?.let { throwable ->
            val message = AppActions.toFriendlyErrorMessage(throwable)
            errorState.value = message
        }
    }
}
