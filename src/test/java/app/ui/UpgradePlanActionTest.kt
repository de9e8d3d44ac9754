package app.ui

import android.app.Application
import android.content.Intent
import app.account.MembershipScreen
import app.account.MobileWechatLoginAction
import app.account.SessionManager
import backend.LocalBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class UpgradePlanActionTest {
    private lateinit var backend: LocalBackend
    private lateinit var app: Application
    private lateinit var session: SessionManager
    // The plan cards click in the screen's own context, the activity.
    private lateinit var activity: androidx.activity.ComponentActivity
    private val job = SupervisorJob()
    private val scope = object : c3.c_2 {
        override val coroutineContext = job + Dispatchers.Main
    }

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
        app = RuntimeEnvironment.getApplication()
        session = SessionManager(app)
        activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    private fun card(planId: String?, action: MembershipScreen) = MembershipPlanCardModel(
        "Pro 月度", null, null, "18", "元", null, null, false, null, null, false, true, emptyList<Any>(), "升级", planId, action,
    )

    private fun click(plan: MembershipPlanCardModel, onLogin: () -> Unit = {}): J.b0_2<Any?> {
        val pending = J.d_2.M(null, J.V_2.g) as J.b0_2<Any?>
        UpgradePlanAction(plan, session.getSession(), onLogin, scope, pending, session, activity).invoke()
        // The page opens from the composition's (main) scope; the request itself runs on IO.
        while (job.children.any { it.isActive }) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return pending
    }

    @Test
    fun buyOpensCheckoutPageAndLeavesMembershipUnpaid() {
        runBlocking { MobileWechatLoginAction(session, backend.wechatCode("open-buy")).invokeSuspend() }
        val pending = click(card("pro_month", MembershipScreen.CHECKOUT))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.startsWith(backend.baseUrl() + "/pay/"))
        assertNull(pending.value)
        // Opening the page pays nothing: the server still reports the free tier.
        assertEquals("free", runBlocking { session.refreshAccount(false) }.membership!!.tier)
    }

    @Test
    fun manageOpensBillingPortal() {
        runBlocking { MobileWechatLoginAction(session, backend.wechatCode("open-manage")).invokeSuspend() }
        click(card(null, MembershipScreen.MANAGE_SUBSCRIPTION))
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith(backend.baseUrl() + "/billing/"))
    }

    @Test
    fun signedOutClickAsksForLoginAndOpensNothing() {
        var asked = 0
        val pending = click(card("pro_month", MembershipScreen.CHECKOUT)) { asked++ }
        assertEquals(1, asked)
        assertNull(pending.value)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
