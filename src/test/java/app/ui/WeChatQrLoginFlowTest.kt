package app.ui

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.account.AccountSessionSnapshot
import app.account.SessionManager
import backend.LocalBackend
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class WeChatQrLoginFlowTest {
    private lateinit var backend: LocalBackend
    private lateinit var app: Application

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    /** What a phone's WeChat camera reads from the code on screen (the code on the white screen around it). */
    private fun scan(code: GeneratedQrCode): String {
        val bitmap = code.qrBitmap.a
        val border = 40
        val width = bitmap.width + 2 * border
        val pixels = IntArray(width * (bitmap.height + 2 * border)) { android.graphics.Color.WHITE }
        bitmap.getPixels(pixels, border * width + border, width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(width, bitmap.height + 2 * border, pixels)
        // The image is the code alone (PURE_BARCODE): located by its finder patterns, about one code in two
        // hundred (which one depends on the port and the random state in the URL) is not found.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun scannedAndConfirmedCodeSignsIn() {
        val session = SessionManager(app)
        val qrState: MutableState<QrLoginState> = mutableStateOf(QrLoginState.Loading)
        var signedIn: AccountSessionSnapshot? = null
        val onSuccess: MutableState<(AccountSessionSnapshot) -> Unit> = mutableStateOf({ s -> signedIn = s })
        runBlocking {
            withTimeout(20_000) {
                val flow = launch(Dispatchers.Default) { runWeChatQrLoginFlow(this, app, qrState, session, 240, onSuccess) }
                while (qrState.value !is QrLoginState.Display) delay(20)
                val url = scan((qrState.value as QrLoginState.Display).content as GeneratedQrCode)
                assertTrue(url, url.startsWith(backend.baseUrl() + "/qr/"))
                // Still waiting while nobody has confirmed.
                delay(1_300)
                assertTrue(qrState.value is QrLoginState.Display)
                assertFalse(session.getSession().hasToken)
                backend.approveQr(url.substringAfterLast('/'), "open-qr")
                flow.join()
            }
        }
        assertTrue(signedIn!!.hasToken)
        assertEquals("free", signedIn!!.membership!!.tier)
        // The login is stored: a new start of the app finds it.
        assertTrue(SessionManager(app).getSession().hasToken)
    }

    @Test
    fun statusAreaShowsEachState() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val status = J.d_2.M(QrLoginState.Loading, J.V_2.g)
        c.f_2.a(activity, R.a_2(1, { composer: Any?, _: Any? -> QrLoginStatusContent(200f, 200f, status, 8f).h(composer, 0) }, true))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(standin.ScreenRecord.lines().toString(), standin.ScreenRecord.lines().contains("正在准备扫码登录…"))
        status.value = QrLoginState.Error("二维码已过期，请刷新后重试")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(standin.ScreenRecord.lines().contains("二维码已过期，请刷新后重试"))
        status.value = QrLoginState.Exchanging
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(standin.ScreenRecord.lines().contains("正在同步账号…"))
    }
}
