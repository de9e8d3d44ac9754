package app.asr

import android.app.Application
import app.account.MobileWechatLoginAction
import app.account.SessionManager
import app.account2.loadAccessToken
import backend.LocalBackend
import cn.britetix.android.BallDictation
import cn.britetix.android.MainActivity
import cn.britetix.android.input.KeyboardDictation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import standin.AndroidKeyStoreProvider
import standin.LocalAsrServer
import standin.ScreenRecord
import standin.Speech

/**
 * Member dictation from the keyboard and the floating ball: the signed-in member's session token buys a speech token, the
 * recording streams over the member WebSocket, whose session corrects the text itself.
 */
@RunWith(RobolectricTestRunner::class)
class MemberStreamingDictationTest {
    private lateinit var backend: LocalBackend
    private lateinit var app: Application
    private var server: LocalAsrServer? = null

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
        app = RuntimeEnvironment.getApplication()
        Speech.grammar(Speech.PHRASE, "hello world", "turn on the light")
        // Signed in through WeChat, then a member through a redeem code the operator issued.
        val session = SessionManager(app)
        runBlocking {
            MobileWechatLoginAction(session, backend.wechatCode("open-1")).invokeSuspend()
            session.redeemMembership(backend.issueRedeemCode("pro", 30))
        }
    }

    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        System.clearProperty("britetix.speech.baseUrl")
        System.clearProperty("britetix.api.baseUrl")
        System.clearProperty("britetix.asr.jsgf")
        server?.close()
        backend.stop()
    }

    private fun speechServerAccepting(token: String) {
        server = LocalAsrServer(0, token)
        System.setProperty("britetix.speech.baseUrl", server!!.url("").replace("ws://", "http://"))
    }

    @Test
    fun aMembersDictationIsCommittedToTheField() {
        speechServerAccepting(loadAccessToken(app)!!)
        val keyboard = KeyboardDictation.open()
        keyboard.dictate(Speech.say(Speech.PHRASE))
        assertEquals(Speech.PHRASE, keyboard.field.text.toString())
    }

    @Test
    fun aSessionTokenTheSpeechServiceRefusesAsksToSignInAgainAndCommitsNothing() {
        speechServerAccepting("another-session")
        val keyboard = KeyboardDictation.open()
        keyboard.dictate(Speech.say(Speech.PHRASE))
        assertEquals("", keyboard.field.text.toString())
        assertEquals("登录已过期，请重新登录", keyboard.status())
        // The failed dictation is kept in the history with its reason.
        app.getSharedPreferences("privacy_consent", 0).edit().putString("accepted_policy_version", "2026-07-11")
            .putLong("accepted_at_ms", 1L).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        BallDictation.runUntil { ScreenRecord.lines().contains("登录已过期，请重新登录") }
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("登录已过期，请重新登录"))
        home.pause().stop().destroy()
    }

    @Test
    fun aMembersDictationFromTheBallIsWrittenIntoTheField() {
        speechServerAccepting(loadAccessToken(app)!!)
        assertEquals("备注：" + Speech.PHRASE, BallDictation.dictateInto(Speech.say(Speech.PHRASE)))
    }

    @Test
    fun aRefusedSessionTokenOnTheBallAsksToSignInAgainAndWritesNothing() {
        speechServerAccepting("another-session")
        assertEquals("备注：", BallDictation.dictateInto(Speech.say(Speech.PHRASE)))
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast())
    }
}
