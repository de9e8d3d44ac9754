package app.bluetooth

import app.memory.UserMemoryRepository
import android.app.Application
import app.account.MobileWechatLoginAction
import app.account.SessionManager
import app.memory.AppHelpers
import app.memory.MemorySkillSyncSnapshot
import app.memory.SyncableMemorySkillItem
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AndroidKeyStoreProvider

/**
 * The desktop jobs from DeviceTransferManager.startExport/startImport(payload): the phone connects over TCP to a
 * local ServerSocket that stands in for the desktop program and runs the other end of the protocol.
 */
@RunWith(RobolectricTestRunner::class)
class DesktopTransferJobTest {
    private lateinit var backend: LocalBackend
    private lateinit var app: Application
    private lateinit var userId: String
    private lateinit var server: ServerSocket

    @Before
    fun setUp() {
        // The memory caches are static: another test's skills must not count as this phone's.
        UserMemoryRepository.cachedDocuments = null
        UserMemoryRepository.cachedVoiceSettings = null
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

    private fun payload() = TransferQrPayload(1, server.localPort, InetAddress.getLoopbackAddress().hostAddress!!, "s-1", "PC")

    /** The desktop's end of the phone's connection; a phone that fails before connecting fails the test with its state. */
    private fun accept(manager: DeviceTransferManager): TransportClient {
        val socket = runCatching { server.accept() }.getOrElse { throw AssertionError("phone did not connect: ${manager.state.value}", (manager.state.value.sessionState as? FailedState)?.error ?: it) }
        return TransportClient(SocketConnection(socket, "phone"))
    }

    /** Waits for the confirm code on the phone and answers it the way the "数字一致，确认" button does. */
    private suspend fun confirmOnPhone(manager: DeviceTransferManager) {
        withTimeout(20_000) {
            manager.state.first { it.sessionState is AwaitingConfirmState }
            // The answer counts once the manager waits for it (confirmSubmitted), as with a tap on the shown code.
            while (!manager.state.value.confirmSubmitted) {
                manager.setCancelling(true)
                delay(20)
            }
        }
    }

    @Test
    fun exportToDesktopSendsThisAccountsPackage() {
        val manager = DeviceTransferManager(app, CoroutineScope(Dispatchers.IO))
        manager.startExport(payload())
        val desktop = accept(manager)
        val bytes = runBlocking(Dispatchers.IO) {
            val received = async {
                desktop.executeSafely {
                    TransferManager(BluetoothPairing, desktop.transportClient)
                        .runImport(TransferIdentity(userId, "桌面", "PC", "1.0"), { true }, { true })
                }
            }
            confirmOnPhone(manager)
            received.await().also { manager.transferJob!!.join() }
        }
        val pkg = AppHelpers.parseTransferPackage(bytes)
        assertEquals(userId, pkg.origin.userId)
        assertEquals("android", pkg.origin.platform)
        assertTrue(pkg.snapshot.items.any { (it as SyncableMemorySkillItem).entityType == "preference.model_config" })
        val done = manager.state.value.sessionState as DoneState
        assertEquals(bytes.size.toLong(), done.outcome.transferredBytes)
    }

    @Test
    fun importFromDesktopPlansItsSkillAsAnAppendedCreate() {
        val skill = SyncableMemorySkillItem("skill.voice_assistant", "skill.voice_assistant:weekly", "", "写周报", "", "按周总结",
            "", true, "desktop", "skills/voice_assistant/写周报/SKILL.md", 1L, 2L, "r1", emptyMap<String, String>())
        val pkg = TransferPackage(1, 3L, TransferPackageOrigin("desktop", "1.0", "PC", userId), MemorySkillSyncSnapshot(1, listOf(skill)))
        val manager = DeviceTransferManager(app, CoroutineScope(Dispatchers.IO))
        manager.startImport(payload())
        val desktop = accept(manager)
        runBlocking(Dispatchers.IO) {
            val sent = async {
                desktop.executeSafely {
                    clientHandshake(desktop, TransferIdentity(userId, "桌面", "PC", "1.0"), { true },
                        { AppHelpers.serializeTransferPackage(pkg) }, mapOf("skill.voice_assistant" to 1))
                }
            }
            confirmOnPhone(manager)
            sent.await()
            manager.transferJob!!.join()
        }
        val state = manager.state.value
        val plan = state.importPlan!!
        assertEquals(TransferPlatform.CrossPlatformAppendOnly, plan.policy)
        assertEquals(listOf("skill.voice_assistant:weekly" to "写周报"), plan.creates.map { (it as CreateAction).item.let { i -> i.itemId to i.displayName } })
        assertTrue(state.sessionState is DoneState)
    }
}
