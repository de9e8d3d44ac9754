package app.bluetooth

import android.app.Application
import app.account.MobileWechatLoginAction
import app.account.SessionManager
import app.memory.AppHelpers
import app.memory.MemorySkillSyncSnapshot
import app.memory.SyncableMemorySkillItem
import app.memory.UserCustomVoiceAssistantSkill
import app.memory.UserMemoryRepository
import app.memory.UserSkillSettings
import app.memory.VoiceInputSkillSettings
import backend.LocalBackend
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStoreProvider

/**
 * A desktop import started as the QR scan starts it (importFrom), then applied as the confirm button applies it
 * (ApplyImportContinuation): the desktop's skill is appended beside a local skill of the same name.
 */
@RunWith(RobolectricTestRunner::class)
class DesktopImportApplyTest {
    private lateinit var backend: LocalBackend
    private lateinit var app: Application
    private lateinit var userId: String
    private lateinit var server: ServerSocket

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
        app = RuntimeEnvironment.getApplication()
        val session = SessionManager(app)
        runBlocking { MobileWechatLoginAction(session, backend.wechatCode("open-1")).invokeSuspend() }
        userId = session.getSession().user!!.id
        server = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 20_000 }
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    @Test
    fun appliedDesktopSkillIsAppendedUnderItsBridgedIdAndALabelledName() {
        val repository = UserMemoryRepository(app)
        val local = UserCustomVoiceAssistantSkill("local-1", "写周报", "", "本机的", true, 1L, 1L)
        repository.saveVoiceSettings(UserSkillSettings(VoiceInputSkillSettings(), emptySet<String>(), emptySet<String>(), listOf(local)))
        val skill = SyncableMemorySkillItem("skill.voice_assistant", "skill.voice_assistant:weekly", "", "写周报", "", "按周总结",
            "", true, "desktop", "skills/voice_assistant/写周报/SKILL.md", 1L, 2L, "r1", emptyMap<String, String>())
        val pkg = TransferPackage(1, 3L, TransferPackageOrigin("desktop", "1.0", "PC", userId), MemorySkillSyncSnapshot(1, listOf(skill)))
        val manager = DeviceTransferManager(app, CoroutineScope(Dispatchers.IO))
        manager.importFrom(TransferQrPayload(1, server.localPort, InetAddress.getLoopbackAddress().hostAddress!!, "s-1", "PC"))
        val desktop = TransportClient(SocketConnection(server.accept(), "phone"))
        runBlocking(Dispatchers.IO) {
            val sent = async {
                desktop.executeSafely {
                    clientHandshake(desktop, TransferIdentity(userId, "桌面", "PC", "1.0"), { true },
                        { AppHelpers.serializeTransferPackage(pkg) }, mapOf("skill.voice_assistant" to 1))
                }
            }
            withTimeout(20_000) {
                manager.state.first { it.sessionState is AwaitingConfirmState }
                while (!manager.state.value.confirmSubmitted) {
                    manager.setCancelling(true)
                    delay(20)
                }
            }
            sent.await()
            manager.transferJob!!.join()
        }
        val plan = manager.state.value.importPlan!!
        runBlocking { ApplyImportContinuation(null, manager, TransferImportDecisions(null, false), plan, manager.snapshot!!).invoke(this) }
        assertNotNull(manager.state.value.applyResult)
        val skills = UserMemoryRepository(app).loadVoiceSettings().customVoiceAssistantSkills.map { it as UserCustomVoiceAssistantSkill }
        assertEquals(listOf("local-1" to "写周报", "desktop-weekly" to "写周报（来自电脑）"), skills.map { it.skillId to it.name })
    }
}
