package app.account

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.account2.loadAccessToken
import app.ui.RefreshStateFlow
import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class AccountErrorPathsTest {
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

    private fun login() = runBlocking {
        MobileWechatLoginAction(session, backend.wechatCode("open-1")).invokeSuspend()
    }

    @Test
    fun serverErrorBodyBecomesApiExceptionCodeStatusAndMessage() {
        login()
        val error = runCatching { runBlocking { session.redeemMembership("NOPE") } }.exceptionOrNull() as ApiException
        assertEquals("invalid_code", error.errorCode)
        assertEquals(404, error.httpStatus)
        assertEquals("兑换码无效", error.message)
        assertEquals("free", session.getSession().membership!!.tier)
    }

    @Test
    fun rejectedTokenOnRefreshSignsOut() {
        login()
        val token = loadAccessToken(app)!!
        // The server ends the session (as on another device's logout); the app still holds the token.
        session.apiClient.postJson("/auth/logout", token, JSONObject())
        val state = mutableStateOf(session.getSession())
        val loading = mutableStateOf(true)
        runBlocking { RefreshStateFlow(session, false, state, loading).run() }
        assertFalse(state.value.hasToken)
        assertNull(state.value.user)
        assertNull(loadAccessToken(app))
    }

    @Test
    fun redeemWithoutLoginAsksToSignInFirst() {
        val error = runCatching { runBlocking { session.redeemMembership("ANY") } }.exceptionOrNull()!!
        assertEquals("请先登录", error.message)
    }
}
