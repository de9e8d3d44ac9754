package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.SessionManager
import kotlinx.coroutines.CoroutineScope

class OpenPaymentPageContinuation(
    val sessionManager: SessionManager,
    val plan: app.ui.PlanItem,
    val loadingState: MutableState<Any?>,
    val context: Context,
) {
    /**
     * Fetches the checkout URL for the plan and opens it in the browser, or shows the error.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The plan reaches the fetch only through its planId.
        val result = runCatching { sessionManager.fetchCheckoutUrl(plan.planId) }
        // Loading is cleared before branching. A failed fetch shows its message, or a fixed text
        // when the error has none.
        loadingState.value = null
        result
            .onSuccess { url ->
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                context.startActivity(intent)
            }
            .onFailure { error ->
                AppToast.show(error.message ?: "打开支付失败")
            }
    }
}
