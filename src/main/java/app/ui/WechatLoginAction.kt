package app.ui

import androidx.compose.runtime.MutableState
import app.account.AccountSessionSnapshot
import app.account.AuthInput
import app.account.MobileWechatLoginAction
import app.account.Success
import app.account.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 微信登录流程；把 code 登录结果同步到赠送和 UI。 */
internal suspend fun wechatLoginAction(
    session: SessionManager,
    giftType: GiftKind,
    wechatInput: AuthInput,
    sessionState: MutableState<AccountSessionSnapshot>,
    loginBusy: MutableState<Boolean>,
    giftState: MutableState<String>,
    giftAvailable: MutableState<Boolean>,
    currentTab: MutableState<String>,
    entranceVisible: MutableState<Boolean>,
    entranceSummary: MutableState<String>
) {
    // The cast fails for any input that is not Success. runCatching turns that, like any
    // login failure, into the current session with an error message.
    val snapshot = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            MobileWechatLoginAction(session, (wechatInput as Success).code).invokeSuspend() as AccountSessionSnapshot
        }
    }.getOrElse {
        // Mask 48 keeps usage and isRefreshing; only the error is set.
        AccountSessionSnapshot.copy(session.getSession(), null, false, it.message ?: "微信登录失败", 48)
    }.let { result ->
        // 既没登录成功也没有错误信息时，退回到当前会话
        if (result.hasToken || result.errorMessage != null) result else session.getSession()
    }
    // Pending and busy are cleared on every path, so the UI leaves its loading state even after a
    // failure.
    // Mask 80 keeps usage and the error; only isRefreshing is cleared.
    sessionState.value = AccountSessionSnapshot.copy(snapshot, null, false, null, 80)
    loginBusy.value = false
    // Only the trial gift follows the login outcome.
    if (giftType == GiftKind.TrialGift) {
        AppActions.applyLoginState(
            giftState,
            giftAvailable,
            if (snapshot.hasToken) LoginEvent.LoginCompleted else LoginEvent.WechatAuthFailed
        )
    }
    // Every outcome, success or failure, returns to the General tab.
    currentTab.value = "General"
    AppActions.applyEntranceState(entranceVisible, entranceSummary, snapshot.hasToken)
    AppLog.log(
        snapshot.errorMessage
            ?: if (snapshot.hasToken) "登录成功，会员状态已同步" else "登录未完成，请重新登录"
    )
}
