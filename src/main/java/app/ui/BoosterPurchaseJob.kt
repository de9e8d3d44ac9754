/*
 * Requests a checkout URL on the IO dispatcher and either opens it or turns the failure into a
 * user-facing error message.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.BoosterProduct
import app.account.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 处理加量包购买：请求支付链接，关闭弹窗并打开浏览器支付。
 */
internal class BoosterPurchaseJob(
    private val api: SessionManager,
    private val request: BoosterProduct,
    private val quotaState: MutableState<Int>,
    private val loadingState: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val onPurchased: () -> Unit,
    private val errorState: MutableState<String?>,
) {
    suspend fun run() {
        // runCatching covers the quantity read as well as the network call, so a failure in either
        // ends in onFailure instead of escaping run.
        val result = runCatching {
            val productType = request.type
            val quantity = AppActions.readIntValue(quotaState)
            withContext(Dispatchers.IO) {
                api.createBoosterCheckoutUrl(productType, quantity)
            }
        }
        // Loading is cleared before either branch runs, so the spinner stops on success and on
        // failure alike.
        loadingState.value = false
        result.onSuccess { url ->
            onDismiss()
            // The dialog is dismissed before the browser activity starts, and onPurchased fires
            // only after startActivity returns without throwing.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            onPurchased()
        }.onFailure { e ->
            val msg = e.message.orEmpty()
            // Messages are matched in order: entitlement, then availability, then login. The
            // Chinese login word is matched case-sensitively and NOT_LOGGED_IN in any case. An
            // unmatched blank message falls back to a generic retry hint.
            errorState.value = when {
                msg.contains("not_entitled", ignoreCase = true) ->
                    "需要先升级为会员才能购买加量包"
                msg.contains("booster_not_available", ignoreCase = true) ->
                    "加量包功能暂未开放"
                msg.contains("登录", ignoreCase = false) ||
                    msg.contains("NOT_LOGGED_IN", ignoreCase = true) ->
                    "请先登录，再购买加量包"
                else -> msg.ifBlank { "创建支付失败，请稍后重试" }
            }
        }
    }
}
