/*
 * Checks a model after a short pause and updates Compose states from the outcome.
 * ModelDetectAction captures the states and callbacks as a suspend function of a CoroutineScope,
 * so it can be launched as a coroutine block. Its invoke forwards them to modelDetectAction. That
 * function calls the recognizer, then records the bundle number as the model on success or shows a
 * friendly error on failure.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Java launches the detection as a coroutine block: `X2.x_2.r(scope, null, ModelDetectAction(…, null), 3)` (DialogTask kind 2). */
class ModelDetectAction(
    private val invokeRecognizer: suspend (Map<String, String>) -> Result<Unit>,
    private val recognizerRefresh: Map<String, String>,
    private val optionsFlow: MutableState<Boolean>,
    private val transcriptDisplay: ((String) -> Unit)?,
    private val bundleNumber: String,
    private val transcriptState: MutableMap<String, String>,
    private val transcriptDigit: Array<String>,
    private val formatChain: MutableState<Boolean>,
    private val statsDisplay: MutableState<Int>,
    private val tabState: MutableState<Boolean>,
    private val tabMessage: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        modelDetectAction(invokeRecognizer, recognizerRefresh, transcriptDisplay, bundleNumber, transcriptState,
            transcriptDigit, optionsFlow, formatChain, statsDisplay, tabState, tabMessage)
}

/** 稍等后检测模型：成功则加入配置并提示，失败则显示错误。 */
private suspend fun modelDetectAction(
    invokeRecognizer: suspend (Map<String, String>) -> Result<Unit>,
    recognizerRefresh: Map<String, String>,
    transcriptDisplay: ((String) -> Unit)?,
    bundleNumber: String,
    transcriptState: MutableMap<String, String>,
    transcriptDigit: Array<String>,
    optionsFlow: MutableState<Boolean>,
    formatChain: MutableState<Boolean>,
    statsDisplay: MutableState<Int>,
    tabState: MutableState<Boolean>,
    tabMessage: MutableState<String>
) {
    // The 100 ms pause comes before the recognizer call. Cancellation during it skips the call and
    // every state change.
    delay(100L)
    val result = invokeRecognizer(recognizerRefresh)
    // This is cleared on both outcomes, before either branch runs.
    optionsFlow.value = false
    result.onSuccess {
        transcriptDisplay?.invoke(bundleNumber)
        transcriptState["model"] = bundleNumber
        transcriptDigit[0] = ""
        formatChain.value = false
        statsDisplay.value += 1
        // A false tabState with this message marks a success notice; the failure branch sets it to
        // true instead.
        tabState.value = false
        tabMessage.value = "已检测并添加模型：$bundleNumber"
    }
    result.onFailure {
        tabState.value = true
        tabMessage.value = AppActions.toFriendlyErrorMessage(it)
    }
}
