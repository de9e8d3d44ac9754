package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.SessionManager
import app.account.AccountSessionSnapshot

private suspend fun RedeemCodeTask(
    session: SessionManager,
    code: String,
    redeeming: MutableState<Boolean>,
    onSuccess: () -> Unit,
    expanded: MutableState<Boolean>,
    codeInput: MutableState<String>,
) {
    // runCatching turns any error from redemption into a failure, whose message is shown instead.
    val action = runCatching<AccountSessionSnapshot> {
        withContext(Dispatchers.IO) { session.redeemMembership(code) }
    }
    // Cleared before either branch, so the redeeming flag drops on success and failure alike.
    redeeming.value = false
    action.onSuccess {
        expanded.value = false
        codeInput.value = ""
        onSuccess()
        showMessage("兑换成功，会员状态已同步")
    }
        .onFailure { showMessage(it.message ?: "兑换失败") }
}
