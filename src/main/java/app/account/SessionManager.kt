package app.account

import android.content.Context
import android.util.Base64
import app.account2.getOrCreateSecretKey
import app.account2.loadAccountSession
import app.account2.saveMembership
import app.account2.saveUser
import app.config.ModelProviders
import javax.crypto.Cipher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Account and membership repository: the stored session plus the backend calls made for it. Each
 * call runs its body on the IO dispatcher.
 */
class SessionManager(context: Context) {
    @JvmField val appContext: Context = context.applicationContext
    @JvmField val apiClient: ApiClient = ApiClient()

    fun getSession(): AccountSessionSnapshot = loadAccountSession(appContext)

    /**
     * Stores the token encrypted under the keystore key, then its expiry, the user and the
     * membership; applies the member tier and links the anonymous identity to the account.
     */
    suspend fun saveLogin(result: AccountLoginResult, source: String, hasWechat: Boolean): AccountSessionSnapshot {
        val previous = loadAccountSession(appContext)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
        val cipherText = cipher.doFinal(result.token.toByteArray(Charsets.UTF_8))
        appContext.getSharedPreferences("account_session", Context.MODE_PRIVATE).edit()
            .putString("token_cipher_v1", Base64.encodeToString(cipherText, Base64.NO_WRAP))
            .putString("token_iv_v1", Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
            .putString("token_expires_at", result.sessionExpiresAt)
            .apply()
        saveUser(appContext, result.user)
        saveMembership(appContext, result.membership)
        if (ModelProviders.isUpgradeTransition(previous.membership, result.membership)) {
            ModelProviders.applyMemberSelection(appContext, result.membership)
        } else {
            ModelProviders.applyMemberTier(appContext, ModelProviders.getAccessTier(result.membership))
        }
        requestToken(result.token, source)
        return loadAccountSession(appContext)
    }

    suspend fun requestToken(token: String, source: String): Any? = io(LinkAccountAction(this, token, source, null))

    suspend fun refreshAccount(sync: Boolean): AccountSessionSnapshot = io(RefreshAccountAction(this, sync, null))

    suspend fun logout(): AccountSessionSnapshot = io(LogoutAction(this, null))

    suspend fun redeemMembership(code: String): AccountSessionSnapshot =
        withContext(Dispatchers.IO) { RedeemMembershipAction(this@SessionManager, code).invokeSuspend() as AccountSessionSnapshot }

    suspend fun fetchTrialGiftStatus(): TrialGiftStatus = io(TrialGiftLoader(this, null))

    suspend fun createBoosterCheckoutUrl(boosterType: String, quantity: Int): String =
        io(BoosterCheckoutUrl(this, boosterType, quantity, null))

    suspend fun fetchCheckoutUrl(planId: String): String = io(PlanCheckoutUrl(this, planId, null))

    suspend fun fetchBillingPortalUrl(): String = io(FetchBillingPortalUrl(this, null))

    /** The purchasable membership plans (MembershipUpgradeScreen loads them through LoadListState). */
    suspend fun loadPlans(): List<MembershipPlan> = io(PlansLoader(this, null))

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBoosterProducts(): List<BoosterProduct> = io(FetchBoosterProducts(this, null))

    /** Runs a request body on the IO dispatcher; the bodies never suspend and take no scope. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> io(body: Function2<Any?, Any?, Any?>): T = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body.invoke(null, continuation) } as T
    }
}
