package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import app.account.MobileWechatLoginAction
import app.account.SessionManager
import backend.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider
import standin.ScreenRecord

/**
 * The redeem dialog's 立即激活 button (ScaffoldContent -> AccountActions variant 0): a blank code starts no
 * request; a code the server never issued is refused and grants nothing.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemCodeButtonTest {
    private lateinit var backend: LocalBackend
    private val job = SupervisorJob()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
    }

    @After
    fun tearDown() {
        job.cancel()
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    @Test
    fun blankCodeIsRefusedAndAnUnknownOneGrantsNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val session = SessionManager(activity.application)
        runBlocking { MobileWechatLoginAction(session, backend.wechatCode("open-1")).invokeSuspend() }
        val open = J.d_2.M(true, J.V_2.g) as J.MutableState
        val code = J.d_2.M("  ", J.V_2.g) as J.MutableState
        val busy = J.d_2.M(false, J.V_2.g) as J.MutableState
        var redeemed = 0
        val tier = session.getSession().membership?.tier
        val onLogin = object : N2.Function0 {
            override fun invoke(): Any = A2.o_2.a
        }
        val onRedeemed = object : N2.Function0 {
            override fun invoke(): Any {
                redeemed++
                return A2.o_2.a
            }
        }
        val scope = CoroutineScope(job + Dispatchers.IO)
        val button = ScaffoldContent(session, session.getSession(), open, code, busy, onLogin, onRedeemed,
            object : c3.c_2 {
                override val coroutineContext = scope.coroutineContext
            })
        c.f_2.a(activity, R.a_2(1, { composer: Any?, changed: Any? -> button.h(composer, 1) }, true))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ScreenRecord.click("立即激活"))
        assertEquals("请输入兑换码", AppLog.messageChannel.replayCache.last())
        assertFalse(busy.value as Boolean)

        code.value = "NOT-ISSUED"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ScreenRecord.click("立即激活"))
        runBlocking { job.children.forEach { it.join() } }
        assertFalse(busy.value as Boolean)
        assertEquals("兑换码无效", AppLog.messageChannel.replayCache.last())
        assertEquals(0, redeemed)
        assertEquals(tier, session.getSession().membership?.tier)
    }
}
