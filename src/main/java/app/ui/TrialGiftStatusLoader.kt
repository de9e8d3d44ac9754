/*
 * Fetches trial-gift status on IO and decides whether the viewer should see it. A failed fetch
 * falls back to the JSON cached in the account_session preferences.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountSessionSnapshot
import app.account.SessionManager
import app.account.TrialGiftStatus
import app.collections.parseCampaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** 拉取试用赠送资格；失败时改用本地缓存的状态。 */
class TrialGiftStatusLoader(
    private val requiredTier: Int,
    private val context: Context,
    private val sessionState: AccountSessionSnapshot,
    private val repository: SessionManager,
    private val tierState: MutableState<Int>,
    private val giftState: MutableState<TrialGiftStatus?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        val result = runCatching {
            withContext(Dispatchers.IO) { repository.fetchTrialGiftStatus() }
        }
        // If the tier changed while the request was in flight, the result is dropped and the
        // loading flag is left untouched.
        if (tierState.value != requiredTier) return
        val serverStatus = result.getOrNull()
        // A missing cache or an unparseable one yields null instead of throwing.
        val status = serverStatus ?: context.applicationContext
            .getSharedPreferences("account_session", Context.MODE_PRIVATE)
            .getString("trial_gift_status_json", null)
            ?.let { cached -> runCatching { parseCampaign(JSONObject(cached)) }.getOrNull() }
        // The gift stays hidden for a token holder whose status still says guest, and for a
        // paid-tier member. A guest status with no token and no membership still shows.
        val shouldShow = status != null &&
            !(sessionState.hasToken && status.viewerState == "guest") &&
            (sessionState.membership == null || !sessionState.membership.isPaidTier())
        giftState.value = status.takeIf { shouldShow }
        loadingState.value = false
    }
}
