package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OpenPaymentPageContinuation(
    val sessionManager: SessionManager,
    val plan: app.ui.MembershipPlanCardModel,
    val loadingState: MutableState<Any?>,
    val context: Context,
    // Java builds it with a trailing completion and launches it as a coroutine body.
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Fetches the checkout URL for the plan and opens it in the browser, or shows the error.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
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
                AppLog.show(error.message ?: "打开支付失败")
            }
    }
}
