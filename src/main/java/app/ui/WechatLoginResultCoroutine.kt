/*
 * Brings the account screen up to date after an auth callback. If the login state was waiting on a
 * code exchange, it reloads the stored session and moves to completed or failed depending on
 * whether a token exists. It then consumes a one-shot pending result saved in shared preferences,
 * parses it into Success or Failure and passes it to handleWechatAuthResult. Finally, when a token
 * exists, it refreshes the account on the IO dispatcher with loading raised.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountSessionSnapshot
import app.account.AuthInput
import app.account.Failure
import app.account.Success
import app.account.SessionManager
import app.collections.optNonBlankString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import kotlinx.coroutines.withContext

internal class WechatLoginResultCoroutine(private val repository: SessionManager, private val context: Context, private val loginStatusFlow: MutableState<String>, private val loginMessageFlow: MutableState<Long>, private val authStateFlow: MutableState<AccountSessionSnapshot>, private val loadingFlow: MutableState<Boolean>, private val pageFlow: MutableState<String>, private val scope: CoroutineScope, private val wechatFlow: MutableState<Boolean>, private val pendingFlow: MutableState<Boolean>, private val consentFlow: MutableState<Boolean>, private val lastUpdateFlow: MutableState<Long>) {
    suspend operator fun invoke() {
        val callbackState = loginStatusFlow.readAuthState(loginMessageFlow)
        if (callbackState.phase == LoginState.ExchangingWechatCode) {
            val session = repository.getSession()
            authStateFlow.value = AccountSessionSnapshot.copy(session, null, false, null, 80)
            loadingFlow.setBooleanState(false)
            // The login state moves to LoginCompleted only if the reloaded session holds a token;
            // otherwise the exchange is treated as failed.
            loginStatusFlow.applyLoginState(loginMessageFlow, if (session.hasToken) LoginEvent.LoginCompleted else LoginEvent.WechatAuthFailed)
            pageFlow.value = "General"
        }
        val input = run {
            val prefs = context.applicationContext.getSharedPreferences("wechat_auth_callback", Context.MODE_PRIVATE)
            val json = prefs.getString("pending_result", null) ?: return@run null
            // The key is removed before parsing, so a malformed payload is dropped once instead of
            // being retried on every run.
            prefs.edit().remove("pending_result").apply()
            runCatching {
                val obj = JSONObject(json)
                // Invalid JSON makes runCatching yield null, and an unknown type returns null from
                // the whole block, so neither case reaches the handler.
                when (obj.optString("type")) {
                    "success" -> {
                        val code = obj.optString("code")
                        val state = optNonBlankString("state", obj)
                        return@runCatching Success(code, state)
                    }
                    "failure" -> {
                        val msg = obj.optString("message").ifBlank { "微信登录失败" }
                        // errCode stays null when the key is absent or holds JSON null; otherwise
                        // it is read as an int.
                        val errCode = if (obj.has("errCode") && !obj.isNull("errCode")) obj.optInt("errCode") else null
                        return@runCatching Failure(msg, errCode)
                    }
                    else -> return@run null
                }
            }.getOrNull()
        }
        if (input != null) {
            HomeScreenKt.handleWechatAuthResult(context, scope, wechatFlow, pageFlow, loginStatusFlow, loginMessageFlow, loadingFlow, authStateFlow, repository, pendingFlow, consentFlow, input)
        }
        // If no token exists after the steps above, for example after a failed callback, there is
        // no account to refresh.
        if (!authStateFlow.value.hasToken) {
            return
        }
        loadingFlow.setBooleanState(true)
        lastUpdateFlow.value = System.currentTimeMillis()
        // The snapshot is copied with true while the refresh runs and with false once its result
        // arrives.
        authStateFlow.value = AccountSessionSnapshot.copy(authStateFlow.value, null, true, null, 16)
        val action = withContext(Dispatchers.IO) {
            repository.refreshAccount(false)
        }
        authStateFlow.value = AccountSessionSnapshot.copy(action, null, false, null, 80)
        loadingFlow.setBooleanState(false)
    }

}

/** The trial-gift login step in progress, from its phase name and start time. */
private fun MutableState<String>.readAuthState(startedAt: MutableState<Long>) = HomeScreenKt.readSelection(this, startedAt)

/**
 * Delegates to AppActions.setBooleanState2 for this state.
 */
private fun MutableState<Boolean>.setBooleanState(value: Boolean) = AppActions.setBooleanState2(this, value)

private fun MutableState<String>.applyLoginState(startedAt: MutableState<Long>, loginEvent: LoginEvent) =
    AppActions.applyLoginState(this, startedAt, loginEvent)
