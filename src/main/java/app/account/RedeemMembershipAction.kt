/*
 * Redeems a membership code with the stored token and saves the parsed membership locally. It then
 * updates the model-provider selection and refreshes the account on the IO dispatcher.
 */
package app.account

import app.account2.loadAccessToken
import app.account2.loadAccountSession
import app.account2.saveMembership
import app.collections.parseMembership
import app.config.ModelProviders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RedeemMembershipAction(
    private val client: SessionManager,
    private val code: String,
) {
    suspend fun invokeSuspend(): Any? {
        val token = loadAccessToken(client.appContext)
            ?: throw IllegalStateException("请先登录")
        // The session is read before the request so that the old membership can be compared with
        // the redeemed one.
        val previousSession = loadAccountSession(client.appContext)
        val response = client.apiClient.postJson(
            "/memberships/redeem",
            token,
            JSONObject().put("code", code),
        )
        val membership = parseMembership(response)
        saveMembership(client.appContext, membership)
        // An upgrade transition applies the full member selection. Otherwise only the access tier
        // derived from the new membership is applied.
        if (ModelProviders.isUpgradeTransition(previousSession.membership, membership)) {
            ModelProviders.applyMemberSelection(client.appContext, membership)
        } else {
            ModelProviders.applyMemberTier(client.appContext, ModelProviders.getAccessTier(membership))
        }
        return withContext(Dispatchers.IO) {
            client.refreshAccount(false)
        }
    }
}
