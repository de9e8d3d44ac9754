package cn.britetix.android

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.account.MobileWechatLoginAction
import app.account.SessionManager
import app.bluetooth.AwaitingConfirmState
import app.bluetooth.BluetoothPairing
import app.bluetooth.DeviceTransferManager
import app.bluetooth.DeviceTransferUiState
import app.bluetooth.PeerKind
import app.bluetooth.TransferIdentity
import app.bluetooth.TransferManager
import app.bluetooth.TransferPackage
import app.bluetooth.TransferPackageOrigin
import app.bluetooth.TransferQrPayload
import app.bluetooth.TransportClient
import app.bluetooth.SocketConnection
import app.bluetooth.clientHandshake
import app.memory.AppHelpers
import app.memory.MemorySkillSyncSnapshot
import app.memory.SyncableMemorySkillItem
import app.memory.UserCustomVoiceAssistantSkill
import app.memory.UserMemoryRepository
import backend.LocalBackend
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import standin.AndroidKeyStoreProvider
import standin.ComposeHost
import standin.MemoryCaches
import standin.ScreenRecord

/** The exporter's listening socket, as the app opens it. */
@Implements(BluetoothAdapter::class)
class ListeningBluetoothAdapter : ShadowBluetoothAdapter() {
    @Implementation
    override fun listenUsingRfcommWithServiceRecord(name: String?, uuid: UUID?): BluetoothServerSocket =
        super.listenUsingRfcommWithServiceRecord(name, uuid).also { server = it }

    companion object {
        @Volatile var server: BluetoothServerSocket? = null
    }
}

/**
 * An RFCOMM connect reaches the listening exporter: Robolectric's two socket stand-ins joined by a pipe (the
 * importer writes into the exporter's input; what the exporter writes is carried to the importer's input).
 */
@Implements(BluetoothDevice::class)
class PipedBluetoothDevice : ShadowBluetoothDevice() {
    @RealObject lateinit var device: BluetoothDevice

    @Implementation
    protected fun createInsecureRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket {
        val importer = Shadow.newInstanceOf(BluetoothSocket::class.java)
        val exporter = shadowOf(ListeningBluetoothAdapter.server!!).deviceConnected(device)
        shadowOf(importer).setOutputStream(shadowOf(exporter).inputStreamFeeder)
        val toImporter = shadowOf(importer).inputStreamFeeder
        val fromExporter = shadowOf(exporter).outputStreamSink
        thread(isDaemon = true) {
            runCatching {
                val buffer = ByteArray(8192)
                while (true) {
                    val n = fromExporter.read(buffer)
                    if (n < 0) break
                    toImporter.write(buffer, 0, n)
                    toImporter.flush()
                }
            }
        }
        return importer
    }
}

/** The transfer page reached from 我的 (设备互传), on two app instances and against a desktop peer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ListeningBluetoothAdapter::class, PipedBluetoothDevice::class])
class TransferScreenTest {
    private lateinit var backend: LocalBackend
    private lateinit var userId: String
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        MemoryCaches.reset()
        // The listening socket a previous test's exporter opened is not this test's.
        ListeningBluetoothAdapter.server = null
        AndroidKeyStoreProvider.install()
        backend = LocalBackend()
        System.setProperty("britetix.api.baseUrl", backend.baseUrl())
        val session = SessionManager(RuntimeEnvironment.getApplication())
        runBlocking { MobileWechatLoginAction(session, backend.wechatCode("open-1")).invokeSuspend() }
        userId = session.getSession().user!!.id
    }

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("britetix.api.baseUrl")
        backend.stop()
    }

    /** An app instance on its transfer page. */
    private fun openTransferPage(): Activity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        shadowOf(Looper.getMainLooper()).idle()
        click(controller.get(), "我的")
        click(controller.get(), "设备互传")
        assertTrue(screen(controller.get()).toString(), screen(controller.get()).contains("导出"))
        return controller.get()
    }

    /** What the activity's screen shows now (its composition runs, and the record is its). */
    private fun screen(activity: Activity): List<String> {
        ComposeHost.of(activity).run()
        return ScreenRecord.lines()
    }

    private fun click(activity: Activity, label: String) {
        assertTrue("$label not on ${screen(activity)}", ScreenRecord.click(label))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(activity: Activity, what: String, condition: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val lines = screen(activity)
            if (condition(lines)) return lines
            assertTrue("$what: $lines", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The system grants what the page asked for (the second instance finds them granted, as the app's are), then
     * answers the activity it started with resultCode.
     */
    private fun grantThenAnswer(activity: Activity, resultCode: Int, action: String) {
        val request = shadowOf(activity).lastRequestedPermission
        if (request != null) {
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun code(lines: List<String>) = lines.first { it.startsWith("确认码：") }

    private fun memoryChanged() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .count { it.action == "ai.britetix.android.memory.MEMORY_CHANGED" }

    /** On another instance of the app: 知识库 → 词典, the text entered and saved (the save announced). */
    private fun saveDictionary(text: String) {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        click(activity, "知识库")
        click(activity, "词典")
        screen(activity)
        assertTrue(ScreenRecord.type("未记录时间", text) || ScreenRecord.type("莫妮卡", text))
        shadowOf(Looper.getMainLooper()).idle()
        val before = memoryChanged()
        click(activity, "保存")
        await(activity, "saved") { memoryChanged() > before }
    }

    /**
     * Two instances of the app on their transfer pages: one exports (permissions asked and granted, visibility
     * answered), the other imports (Bluetooth on, the exporting phone found, tapped); both then show a code.
     */
    private fun connectPhones(): Pair<Activity, Activity> {
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val exporterPhone = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(exporterPhone).setName("导出手机")
        shadowOf(exporterPhone).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(exporterPhone))

        val exporter = openTransferPage()
        click(exporter, "导出")
        grantThenAnswer(exporter, 300, BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE)
        await(exporter, "exporter waiting") { it.any { line -> line.startsWith("等待另一台手机连接") } }
        // The page waits before the export opens its listening socket (after its snapshot, on IO): it is open first.
        await(exporter, "exporter listening") { ListeningBluetoothAdapter.server != null }

        val importer = openTransferPage()
        click(importer, "导入")
        grantThenAnswer(importer, Activity.RESULT_OK, BluetoothAdapter.ACTION_REQUEST_ENABLE)
        await(importer, "exporter found") { it.contains("导出手机") && it.contains("已配对") }
        click(importer, "导出手机")
        return exporter to importer
    }

    @Test
    fun phoneExportAndImportShowTheSameCodeAndTheImporterAppliesThePlan() {
        // The instances share one app's data: the exported dictionary entry and profile are changed when the
        // importer plans. The exporter has a text provider connected (its configuration goes along).
        saveDictionary("莫妮卡 → Monica")
        val application = RuntimeEnvironment.getApplication()
        UserMemoryRepository(application).savePersonalProfile("说话简洁")
        app.config.ModelProviders.saveTextProvider(application, "deepseek", mapOf("api_key" to "sk-1"), true)
        val (exporter, importer) = connectPhones()
        val importerCode = code(await(importer, "importer code") { it.any { line -> line.startsWith("确认码：") } })
        val exporterCode = code(await(exporter, "exporter code") { it.any { line -> line.startsWith("确认码：") } })
        assertEquals(exporterCode, importerCode)
        saveDictionary("")
        UserMemoryRepository(application).savePersonalProfile("多用长句")
        click(exporter, "数字一致，确认")
        click(importer, "数字一致，确认")

        await(exporter, "export done") { it.contains("传输完成") }
        await(importer, "import plan") { it.contains("词典合并") && it.contains("新增 1 条") && it.contains("确认导入") }
        // The two profiles differ: the exporter's is chosen.
        click(importer, "用对方的版本覆盖本机")
        click(importer, "确认导入")
        await(importer, "applied") { it.contains("导入完成") }
        UserMemoryRepository.cachedDocuments = null
        val documents = UserMemoryRepository(importer).loadDocuments()
        assertTrue(documents.dictionaryMarkdown, documents.dictionaryMarkdown.contains("莫妮卡 → Monica"))
        assertTrue(documents.personalMemoryMarkdown, documents.personalMemoryMarkdown.endsWith("说话简洁"))
    }

    @Test
    fun theSideThatDeclinesTheCodeSeesItsOwnCancel() {
        val (exporter, importer) = connectPhones()
        await(exporter, "exporter code") { it.any { line -> line.startsWith("确认码：") } }
        await(importer, "importer code") { it.any { line -> line.startsWith("确认码：") } }
        click(importer, "不一致，取消")
        val declined = await(importer, "declined") { it.contains("重试") }
        assertTrue(declined.toString(), declined.contains("已取消") && !declined.contains("对方已取消"))
        await(exporter, "rejected") { it.contains("确认码不一致，已取消") }
    }

    private fun desktopPackage(): ByteArray {
        val skill = SyncableMemorySkillItem("skill.voice_assistant", "skill.voice_assistant:weekly", "", "写周报", "每周五用", "按周总结",
            "", true, "desktop", "skills/voice_assistant/写周报/SKILL.md", 1L, 2L, "r1", emptyMap<String, String>())
        return AppHelpers.serializeTransferPackage(TransferPackage(1, 3L,
            TransferPackageOrigin("desktop", "1.0", "PC", userId), MemorySkillSyncSnapshot(1, listOf(skill))))
    }

    private fun qr(port: Int) = "britetix-transfer://desktop/connect?v=1&host=127.0.0.1&port=$port&session=s-1&name=PC"

    // The desktop's end: the app's exporter protocol over the accepted connection.
    private fun desktopExporter(server: ServerSocket) = thread(isDaemon = true) {
        server.use {
            val client = TransportClient(SocketConnection(it.accept(), "phone"))
            runBlocking {
                runCatching {
                    client.executeSafely {
                        clientHandshake(client, TransferIdentity(userId, "桌面", "PC", "1.0"), { true },
                            { desktopPackage() }, mapOf("skill.voice_assistant" to 1))
                    }
                }
            }
        }
    }

    @Test
    fun desktopImportFromAPhotographedQrCodeAppliesTheDesktopsSkill() {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 20_000 }
        val desktop = desktopExporter(server)
        val phone = openTransferPage()
        click(phone, "手机对电脑")
        click(phone, "导入")
        click(phone, "拍照扫描电脑二维码")
        // Drawn at error correction H: at the default level (L) the app's reader finds no code in about one
        // in three hundred of these (which one depends on the port); at H it reads the code of every port.
        val matrix = QRCodeWriter().encode(qr(server.localPort), BarcodeFormat.QR_CODE, 300, 300,
            mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H))
        val photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) photo.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val camera = shadowOf(phone).nextStartedActivityForResult
        shadowOf(phone).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        shadowOf(Looper.getMainLooper()).idle()

        await(phone, "code") { it.any { line -> line.startsWith("确认码：") } }
        click(phone, "数字一致，确认")
        await(phone, "plan") { it.contains("新增") && it.contains("确认导入") }
        click(phone, "新增")
        // The skill's row shows its name.
        assertTrue(screen(phone).toString(), screen(phone).contains("写周报"))
        click(phone, "确认导入")
        await(phone, "applied") { it.contains("导入完成") }
        desktop.join(20_000)
        val skills = UserMemoryRepository(phone).loadVoiceSettings().customVoiceAssistantSkills
        assertEquals(listOf("写周报（来自电脑）"), skills.map { (it as UserCustomVoiceAssistantSkill).name })
    }

    @Test
    fun aResetWhileTheDesktopImportAwaitsTheCodeKeepsTheFreshState() {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 20_000 }
        // The desktop's end waits there for the phone's answer to the code.
        val desktop = desktopExporter(server)
        // The manager as the page makes it, on the main thread; its import as the QR code starts it.
        val scope = CoroutineScope(Dispatchers.Main)
        val manager = DeviceTransferManager(RuntimeEnvironment.getApplication(), scope)
        manager.importFrom(TransferQrPayload(1, server.localPort, "127.0.0.1", "s-1", "PC"))
        val end = System.currentTimeMillis() + 20_000
        while (manager.state.value.sessionState !is AwaitingConfirmState) {
            assertTrue(manager.state.value.toString(), System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val transfer = manager.transferJob!!
        manager.reset()
        // The cancelled import ends (it tells the desktop, which stops).
        while (!transfer.isCompleted) {
            assertTrue(manager.state.value.toString(), System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        desktop.join(20_000)
        scope.cancel()
        assertEquals(DeviceTransferUiState(null, PeerKind.Phone, 0x1F), manager.state.value)
    }

    @Test
    fun desktopExportFromAPastedQrCodeSendsThisAccountsPackage() {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 20_000 }
        var received: ByteArray? = null
        // The desktop's end: the app's importer protocol over the accepted connection.
        val desktop = thread(isDaemon = true) {
            server.use {
                val client = TransportClient(SocketConnection(it.accept(), "phone"))
                runBlocking {
                    received = runCatching {
                        client.executeSafely {
                            TransferManager(BluetoothPairing, client.transportClient)
                                .runImport(TransferIdentity(userId, "桌面", "PC", "1.0"), { true }, { true })
                        }
                    }.getOrNull()
                }
            }
        }
        val phone = openTransferPage()
        click(phone, "手机对电脑")
        click(phone, "导出")
        screen(phone)
        assertTrue(ScreenRecord.type("拍照扫描电脑二维码", qr(server.localPort)))
        shadowOf(Looper.getMainLooper()).idle()
        click(phone, "连接电脑并导出")
        await(phone, "code") { it.any { line -> line.startsWith("确认码：") } }
        click(phone, "数字一致，确认")
        await(phone, "sent") { it.contains("传输完成") }
        desktop.join(20_000)
        val pkg = AppHelpers.parseTransferPackage(received!!)
        assertEquals(listOf(userId, "android"), listOf(pkg.origin.userId, pkg.origin.platform))
        assertTrue(pkg.snapshot.items.any { (it as SyncableMemorySkillItem).entityType == "preference.model_config" })
    }

    @Test
    fun aPastedQrCodeWithAClosedPortFailsWithTheConnectMessage() {
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val phone = openTransferPage()
        click(phone, "手机对电脑")
        click(phone, "导入")
        screen(phone)
        // The paste field follows the photo button (its label is drawn after it).
        assertTrue(ScreenRecord.type("拍照扫描电脑二维码", qr(closedPort)))
        shadowOf(Looper.getMainLooper()).idle()
        click(phone, "连接电脑并导入")
        val lines = await(phone, "refused") { it.contains("无法连接电脑，请确认两端在同一网络") }
        assertTrue(lines.toString(), lines.contains("重试"))
    }
}
