/*
 * Drives a WeChat QR login from start to finish and reports each stage through qrState. It first
 * fetches an authorize URL and state, then shows the URL as a page or as a generated QR bitmap,
 * and polls with that state once a second for up to five minutes. A completed poll with a code is
 * exchanged for a session, which is handed to the callback. Every other ending, including a
 * failure, expiry, timeout or the scope going inactive, leaves qrState at an Error.
 */
package app.ui

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.account.EncodedQrContent
import app.account.LoginUrl
import app.account.OfficialAuthorizePage
import app.account.SessionManager
import app.account.WechatAuthorizeAction
import app.account.WechatLoginAction
import app.account.WechatPollAction
import app.account.AccountSessionSnapshot
import app.diagnostics.AccessibilityLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.net.URI

internal suspend fun runWeChatQrLoginFlow(
    scope: CoroutineScope,
    context: Context,
    qrState: androidx.compose.runtime.MutableState<QrLoginState>,
    repository: SessionManager,
    qrSizePx: Int,
    onSuccessState: MutableState<(AccountSessionSnapshot) -> Unit>,
) {
    qrState.value = QrLoginState.Loading
    AccessibilityLog.logEventWithoutValues(context, "wechat_qr_login_authorize_start")
    // Any exception while fetching the authorize URL ends the flow at once. A null exception
    // message falls back to a fixed text.
    val authorize = runCatching {
        withContext(Dispatchers.IO) {
            WechatAuthorizeAction(repository).invoke()
        }
    }.getOrElse { error ->
        val message = error.message ?: "二维码获取失败"
        AccessibilityLog.logEvent(
            mapOf("message" to message),
            "wechat_qr_login_authorize_failure",
            context
        )
        qrState.value = QrLoginState.Error(message)
        return
    }
    // Only the official WeChat authorize page is shown as a page; anything else is rendered as a QR code.
    val authorizeUri = runCatching { URI(authorize.url) }.getOrNull()
    // If the URL cannot be parsed, authorizeUri is null and each nullable equals returns false.
    // Only an https URL with the exact official host and path counts as the official page.
    val isOfficialAuthorizePage =
        authorizeUri?.scheme.equals("https", ignoreCase = true) &&
            authorizeUri?.host.equals("open.weixin.qq.com", ignoreCase = true) &&
            authorizeUri?.path == "/connect/qrconnect"
    val qrCodeLoginUrl: LoginUrl = if (isOfficialAuthorizePage) {
        OfficialAuthorizePage(authorize.url)
    } else {
        EncodedQrContent(authorize.url)
    }
    // The official page is passed through unchanged. Any other URL is turned into a bitmap of
    // qrSizePx on Dispatchers.Default, which keeps that CPU work off the caller's thread.
    val qrCode = when (qrCodeLoginUrl) {
        is OfficialAuthorizePage -> app.ui.OfficialAuthorizePage(qrCodeLoginUrl.url)
        else -> {
            val bitmap = withContext(Dispatchers.Default) {
                FetchLoginUrlAction(qrCodeLoginUrl, qrSizePx).invoke()
            }
            GeneratedQrCode(bitmap)
        }
    }
    AccessibilityLog.logEventWithoutValues(context, "wechat_qr_login_waiting")
    qrState.value = QrLoginState.Display(qrCode)
    // The deadline uses elapsedRealtime, so changes to the wall clock cannot shorten or extend the
    // window. Five minutes is 300000 ms.
    val expiresAt = SystemClock.elapsedRealtime() + 5 * 60 * 1_000L
    // The delay comes before each poll, so the first check happens one second after the code is
    // shown. Statuses that no branch matches simply loop again.
    while (scope.isActive && SystemClock.elapsedRealtime() < expiresAt) {
        delay(1_000L)
        val poll = runCatching {
            withContext(Dispatchers.IO) {
                WechatPollAction(repository, authorize.state).invoke()
            }
        }.getOrElse { error ->
            val message = error.message ?: "二维码状态检查失败"
            AccessibilityLog.logEvent(
                mapOf("message" to message),
                "wechat_qr_login_poll_failure",
                context
            )
            qrState.value = QrLoginState.Error(message)
            return
        }
        when (poll.status.lowercase()) {
            "completed" -> {
                val code = poll.code
                if (code.isNullOrBlank()) {
                    AccessibilityLog.logEventWithoutValues(context, "wechat_qr_login_completed_without_code")
                    // A completed status without a code is logged and polling continues until the
                    // deadline.
                    continue
                }
                qrState.value = QrLoginState.Exchanging
                AccessibilityLog.logEventWithoutValues(context, "wechat_qr_login_exchange_start")
                val session = runCatching {
                    withContext(Dispatchers.IO) {
                        WechatLoginAction(repository, code).invoke()
                    }
                }.getOrElse { error ->
                    val message = error.message ?: "扫码登录失败"
                    AccessibilityLog.logEvent(
                        mapOf("message" to message),
                        "wechat_qr_login_exchange_failure",
                        context
                    )
                    qrState.value = QrLoginState.Error(message)
                    return
                }
                AccessibilityLog.logEventWithoutValues(context, "wechat_qr_login_exchange_success")
                // The callback is read from the state at this moment, so whichever lambda was set
                // most recently receives the session.
                onSuccessState.value(session)
                return
            }
            "expired", "not_found" -> {
                // Both expired and not_found end the flow with the same message as the timeout at
                // the end of the function.
                qrState.value = QrLoginState.Error("二维码已过期，请刷新后重试")
                return
            }
            "failed" -> {
                // A message sent by the server takes precedence. Otherwise the known error codes
                // map to fixed texts, and an unknown or null code gets the generic failure text.
                val message = poll.errorMessage ?: when (poll.errorCode) {
                    "user_cancelled",
                    "wechat_denied",
                    "access_denied" -> "已取消扫码登录"
                    "auth_rate_limit_exceeded" -> "登录太频繁了，请稍后再试"
                    "expired", "not_found" -> "二维码已过期，请刷新后重试"
                    else -> "扫码登录失败，请刷新二维码后重试"
                }
                qrState.value = QrLoginState.Error(message)
                return
            }
        }
    }
    // Reached only when the deadline passes or the scope stops being active without any branch
    // returning first.
    qrState.value = QrLoginState.Error("二维码已过期，请刷新后重试")
}
