package app.ui

import ai.britetix.android.wxapi.WXEntryActivity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import app.account.AccountSessionSnapshot
import app.account.SessionManager
import backend.LocalBackend
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class WechatAppLoginTest {
    private lateinit var backend: LocalBackend
    private lateinit var app: Application
    private lateinit var session: SessionManager
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    // The trial-gift login step: phase name and start time.
    private val phase = mutableStateOf("Idle")
    private val startedAt = mutableStateOf(0L)
    private lateinit var account: androidx.compose.runtime.MutableState<AccountSessionSnapshot>
    private val loading = mutableStateOf(false)
    private val giftPage = mutableStateOf("TrialGift")

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
        app = RuntimeEnvironment.getApplication()
        session = SessionManager(app)
        account = mutableStateOf(session.getSession())
    }

    @After
    fun tearDown() {
        WXAPIFactory.wxAppInstalled = false
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    /** The WeChat app answers the login request: it starts the entry screen with code and state. */
    private fun returnFromWechat(code: String, state: String) {
        val resp = SendAuth.Resp()
        resp.errCode = 0
        resp.code = code
        resp.state = state
        val extras = Bundle()
        resp.toBundle(extras)
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java).putExtras(extras)).setup()
    }

    /** The app comes back to the front and reads the stored answer. */
    private fun resume() {
        runBlocking {
            WechatLoginResultCoroutine(session, app, phase, startedAt, account, loading, giftPage, scope,
                mutableStateOf(false), mutableStateOf(true), mutableStateOf(false), mutableStateOf(0L)).invoke()
            job.children.forEach { it.join() }
        }
    }

    /**
     * The trial gift's WeChat sign-in (AccountActions variant 1): with WeChat installed the request is handed
     * to it under a fresh state, which is kept for the answer; the pending gift is the trial gift.
     */
    private fun requestSent(): String {
        WXAPIFactory.wxAppInstalled = true
        val giftType = mutableStateOf("TrialGift")
        AccountActions(giftType as J.MutableState, mutableStateOf(true) as J.MutableState, app,
            mutableStateOf(false) as J.MutableState, mutableStateOf<String?>(null) as J.MutableState,
            giftPage as J.MutableState, phase as J.MutableState, startedAt as J.MutableState).invoke()
        assertEquals("General", giftType.value)
        assertEquals("TrialGift", giftPage.value)
        assertEquals(LoginState.AwaitingWechatCallback, HomeScreenKt.readSelection(phase, startedAt).phase)
        return app.getSharedPreferences("account_session", 0).getString("wechat_auth_state", null)!!
    }

    @Test
    fun answerToOurRequestSignsIn() {
        val state = requestSent()
        returnFromWechat(backend.wechatCode("open-app"), state)
        resume()
        assertTrue(account.value.hasToken)
        assertTrue(session.getSession().hasToken)
        assertFalse(loading.value)
        assertEquals(LoginState.Idle, HomeScreenKt.readSelection(phase, startedAt).phase)
        assertEquals("General", giftPage.value)
    }

    @Test
    fun answerWithForeignStateIsRefused() {
        requestSent()
        returnFromWechat(backend.wechatCode("open-app"), "st-other")
        resume()
        assertFalse(account.value.hasToken)
        assertFalse(session.getSession().hasToken)
        assertFalse(loading.value)
        assertEquals(LoginState.Idle, HomeScreenKt.readSelection(phase, startedAt).phase)
        assertEquals("General", giftPage.value)
    }
}
