/*
 * Redeems a membership code as a coroutine body: the redeem call runs on the IO dispatcher, and
 * afterwards the busy flag is cleared and either the Compose state is reset or the failure message
 * is logged.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.SessionManager
import app.account.AccountSessionSnapshot

class RedeemCodeTask(
    private val session: SessionManager,
    private val code: String,
    private val redeeming: MutableState<Boolean>,
    private val onSuccess: () -> Unit,
    private val expanded: MutableState<Boolean>,
    private val codeInput: MutableState<String>,
    // Java builds the task with a trailing completion and launches it as a coroutine body.
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val action = runCatching<AccountSessionSnapshot> {
        withContext(Dispatchers.IO) { session.redeemMembership(code) }
    }
    // The flag is cleared before either outcome is handled, so it drops whether the redeem
    // returned a snapshot or threw.
    redeeming.value = false
    action.onSuccess {
        expanded.value = false
        codeInput.value = ""
        onSuccess()
        AppLog.log("兑换成功，会员状态已同步")
    }
        .onFailure { AppLog.log(it.message ?: "兑换失败") }
    }
}
