package app.ui

import androidx.activity.ComponentActivity
import app.account.AccountSessionSnapshot
import app.account.MobileWechatLoginAction
import app.account.SessionManager
import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.ScreenRecord

@RunWith(RobolectricTestRunner::class)
class AccountCardContentTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    private fun show(activity: ComponentActivity, state: AccountSessionSnapshot): List<String> {
        c.f_2.a(activity, R.a_2(1, { composer: Any?, _: Any? ->
            AccountCardContent(state, state.membership, state.user, false).f(s.u_2.a, composer, 0)
        }, true))
        ShadowLooper.idleMainLooper()
        return ScreenRecord.lines()
    }

    @Test
    fun cardShowsSignedInAccountPlanAndUsage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val session = SessionManager(activity.application)
        assertTrue(show(activity, session.getSession()).contains("登录账号"))

        runBlocking { MobileWechatLoginAction(session, backend.wechatCode("open-card")).invokeSuspend() }
        val refreshed = runBlocking { session.refreshAccount(false) }
        val lines = show(activity, refreshed)
        assertTrue(lines.toString(), lines.contains(refreshed.user!!.displayName))
        assertTrue(lines.toString(), lines.contains(AppActions.accountSubtitle(refreshed)))
        assertTrue(lines.toString(), lines.any { it.startsWith("直接说") })

        // A failed refresh keeps the account and shows why under it.
        val failed = AccountSessionSnapshot.copy(refreshed, null, false, "登录已过期，请重新登录", 16)
        assertTrue(show(activity, failed).contains("登录已过期，请重新登录"))
    }
}
