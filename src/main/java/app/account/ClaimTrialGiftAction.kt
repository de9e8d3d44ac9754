/*
 * Claims the trial gift for the signed-in user, then refreshes the account on the IO dispatcher
 * and returns that refresh result.
 */
package app.account

import app.account2.loadAccessToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ClaimTrialGiftAction(
    private val client: SessionManager,
) {
    suspend fun invokeSuspend(): Any? {
        // No request is sent when no access token is stored.
        val token = loadAccessToken(client.appContext)
            ?: throw IllegalStateException("请先登录")
        client.apiClient.postJson(
            "/campaign/trial-gift/claim",
            token,
            JSONObject(),
        )
        return withContext(Dispatchers.IO) {
            client.refreshAccount(false)
        }
    }
}
