package app.account

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.ui.AppLog
import app.ui.LogoutFlow
import app.ui.RedeemCodeTask
import app.account2.loadAccessToken
import app.ui.RefreshStateFlow
import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var backend: LocalBackend
    private lateinit var app: Application
    private lateinit var session: SessionManager

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
        app = RuntimeEnvironment.getApplication()
        session = SessionManager(app)
    }

    @After
    fun tearDown() {
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    /** Signs in the way the WeChat app callback does: the code WeChat handed out is exchanged. */
    private fun login(openId: String = "open-1"): AccountSessionSnapshot = runBlocking {
        MobileWechatLoginAction(session, backend.wechatCode(openId)).invokeSuspend() as AccountSessionSnapshot
    }

    private fun refresh(): AccountSessionSnapshot {
        val state = mutableStateOf(session.getSession())
        val loading = mutableStateOf(true)
        runBlocking { RefreshStateFlow(session, false, state, loading).run() }
        assertFalse(loading.value)
        return state.value
    }

    @Test
    fun refreshLoadsUserMembershipAndUsageFromServer() {
        login()
        val state = refresh()
        assertTrue(state.hasToken)
        assertEquals("微信用户1", state.user!!.displayName)
        assertEquals("free", state.membership!!.tier)
        assertEquals(60.0, state.usage!!.speech.quota, 0.0)
        // The usage payload is stored for the next start.
        assertTrue(app.getSharedPreferences("account_session", 0).getString("usage_json", "")!!.contains("quotaMinutes"))
    }

    @Test
    fun redeemCodeGrantsTierOnceAndRefreshes() {
        login()
        val code = backend.issueRedeemCode("pro", 30)
        val busy = mutableStateOf(true)
        val expanded = mutableStateOf(true)
        val input = mutableStateOf(code)
        var succeeded = 0
        runBlocking { RedeemCodeTask(session, code, busy, { succeeded++ }, expanded, input, null).invoke(this) }
        assertEquals(1, succeeded)
        assertFalse(busy.value)
        assertEquals("", input.value)
        assertEquals("pro", session.getSession().membership!!.tier)
        assertEquals(1500, session.getSession().membership!!.limits.speechQuotaMinutesPerMonth)

        // A second use of the same code is refused by the server and changes nothing.
        runBlocking { RedeemCodeTask(session, code, busy, { succeeded++ }, expanded, input, null).invoke(this) }
        assertEquals(1, succeeded)
        assertEquals("兑换码已被使用", AppLog.messageChannel.replayCache.last())
    }

    @Test
    fun logoutRevokesServerTokenAndClearsSession() {
        login()
        val userState = mutableStateOf<AccountSessionSnapshot?>(session.getSession())
        val loading = mutableStateOf(true)
        val token = loadAccessToken(app)!!
        runBlocking { LogoutFlow(session, userState, loading).run() }
        assertFalse(userState.value!!.hasToken)
        assertNull(userState.value!!.user)
        assertNull(loadAccessToken(app))
        // The old token no longer opens the account on the server.
        val error = runCatching { session.apiClient.getJson("/auth/me", token) }.exceptionOrNull() as ApiException
        assertEquals(401, error.httpStatus)
        assertEquals("unauthorized", error.errorCode)
    }

    @Test
    fun checkoutGivesAnUnpaidPageAndGrantsNothing() {
        login()
        val url = runBlocking { session.fetchCheckoutUrl("pro_month") }
        assertTrue(url.startsWith(backend.baseUrl() + "/pay/"))
        // Syncing with billing afterwards still finds no payment, so the tier stays free.
        val state = runBlocking { session.refreshAccount(true) }
        assertEquals("free", state.membership!!.tier)
        // Boosters are for members only; the server refuses them to a free account.
        val error = runCatching { runBlocking { session.createBoosterCheckoutUrl("voice", 1) } }.exceptionOrNull() as ApiException
        assertEquals("not_entitled", error.errorCode)
    }
}
