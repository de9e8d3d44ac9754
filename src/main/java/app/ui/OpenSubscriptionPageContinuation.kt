package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OpenSubscriptionPageContinuation(
    val sessionManager: SessionManager,
    val loadingState: MutableState<Any?>,
    val context: Context,
    // Java builds it with a trailing completion and launches it as a coroutine body.
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Fetches the subscription management URL and opens it in the browser, or shows the error.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching { sessionManager.fetchBillingPortalUrl() }
        // Loading is cleared before branching, so it resets on both success and failure.
        loadingState.value = null
        result
            .onSuccess { url ->
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                // The fetched URL opens through a generic view intent.
                context.startActivity(intent)
            }
            .onFailure { error ->
                AppLog.show(error.message ?: "打开订阅管理失败")
            }
    }
}
