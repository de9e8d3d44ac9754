package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountSessionSnapshot
import app.account.ClaimTrialGiftAction
import app.account.SessionManager
import app.account.TrialGiftStatus
import app.account2.saveTrialGiftStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RewardClaimer(
    private val session: SessionManager,
    private val loadingState: MutableState<Boolean>,
    private val onClaimed: () -> Unit,
    private val claimState: MutableState<TrialGiftStatus?>,
    private val context: Context,
    private val request: AccountSessionSnapshot,
    private val coroutineScope: CoroutineScope,
    private val retryState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    // Java builds the claimer with a trailing completion and launches it as a coroutine body.
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = claim()

    suspend fun claim() {
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                ClaimTrialGiftAction(session).invokeSuspend()
            }
        }
        // Loading is cleared for both outcomes.
        loadingState.value = false
        if (outcome.isSuccess) {
            // A null claim state stays null, and nothing is saved then. Otherwise the claimed
            // status is stored in state and persisted.
            claimState.value = claimState.value?.let {
                TrialGiftStatus(it.grantDays, it.campaignId, "claimed", it.enabled).also { status ->
                    saveTrialGiftStatus(context, status)
                }
            }
            onClaimed()
            AppLog.log("领取成功，3 天 Pro 会员已生效")
        }
        // A failed claim logs the error message, or a default text, and hands off to the retry
        // flow.
        outcome.exceptionOrNull()?.let { error ->
            AppLog.log(error.message ?: "领取失败，请稍后重试")
            startRetry(
                request, coroutineScope, claimState, retryState,
                pendingState, context, session
            )
        }
    }

    /**
     * The retry flow after a failed claim: the gift status is read again from the server, so the
     * banner shows what the server now holds (for example a gift already claimed elsewhere), and
     * the tap can be retried. Without an answer the current state stays.
     */
    private fun startRetry(
        request: AccountSessionSnapshot,
        scope: CoroutineScope,
        claimState: MutableState<TrialGiftStatus?>,
        retryState: MutableState<Boolean>,
        pendingState: MutableState<Boolean>,
        context: Context,
        session: SessionManager,
    ) {
        scope.launch {
            val status = runCatching {
                withContext(Dispatchers.IO) { session.fetchTrialGiftStatus() }
            }.getOrNull() ?: return@launch
            saveTrialGiftStatus(context, status)
            // Same visibility rule as the banner's loader.
            claimState.value = status.takeIf {
                !(request.hasToken && it.viewerState == "guest") &&
                    (request.membership == null || !request.membership.isPaidTier())
            }
        }
    }
}
