package app.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.account.MobileWechatLoginAction
import app.account.SessionManager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class BoosterPurchaseJobTest {
    private lateinit var backend: LocalBackend
    private lateinit var session: SessionManager
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        session = SessionManager(activity.application)
        runBlocking { MobileWechatLoginAction(session, backend.wechatCode("open-booster")).invokeSuspend() }
    }

    @After
    fun tearDown() {
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    @Test
    fun onlyMembersGetTheBoosterCheckout() {
        val voice = runBlocking { session.fetchBoosterProducts() }.first { it.type == "voice" }
        val loading = mutableStateOf(true)
        val error = mutableStateOf<String?>(null)
        var dismissed = 0
        var purchased = 0
        fun buy() = runBlocking {
            BoosterPurchaseJob(session, voice, mutableStateOf(2), loading, { dismissed++ }, activity, { purchased++ }, error).run()
        }

        // A free account is refused by the server; the sheet stays open and shows why.
        buy()
        assertFalse(loading.value)
        assertTrue(error.value!!, error.value!!.contains("会员"))
        assertEquals(0, dismissed)
        assertNull(shadowOf(activity).nextStartedActivity)

        // After redeeming a membership the checkout page opens and the sheet closes.
        runBlocking { session.redeemMembership(backend.issueRedeemCode("pro", 30)) }
        error.value = null
        buy()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith(backend.baseUrl() + "/pay/"))
        assertEquals(1, dismissed)
        assertEquals(1, purchased)
        assertNull(error.value)
    }
}
