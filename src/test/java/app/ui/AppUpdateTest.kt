package app.ui

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import java.io.File
import java.security.KeyStore
import java.security.MessageDigest
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import cn.britetix.android.MainActivity
import org.robolectric.android.controller.ActivityController
import standin.AndroidKeyStoreProvider
import standin.LocalUpdateServer
import standin.ScreenRecord

/**
 * The update page: its check (StepAction kind 0 -> UpdateChecker -> AppUpdater.checkForUpdate) against the
 * local update host, then the install that its dialog starts (ApkInstaller: download, SHA-256, signer
 * and HTTPS checks, the package installer's intent). The package is a real APK made here with aapt and signed with apksigner.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val server = LocalUpdateServer.get()
    private val runSetting = System.getProperty("britetix.update.manifestUrl")

    @Before
    fun pointAtServer() {
        System.setProperty("britetix.update.manifestUrl", server.manifestUrl())
    }

    private var started: ActivityController<MainActivity>? = null

    @After
    fun clearSetting() {
        started?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The package manager's install permission outlives a test; the next one starts without it.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(false)
        if (runSetting != null) System.setProperty("britetix.update.manifestUrl", runSetting)
        else System.clearProperty("britetix.update.manifestUrl")
    }

    @get:Rule
    val tmp = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()

    private class Release(val apk: ByteArray, val certSha256: String)

    private fun run(vararg command: String) {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val output = String(process.inputStream.readAllBytes())
        assertEquals(output, 0, process.waitFor())
    }

    private fun hex(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** A package of this app with the given versionCode, signed (APK Signature Scheme v2/v3) with a key made for it. */
    private fun signedRelease(versionCode: Long): Release {
        val manifest = tmp.newFile("AndroidManifest.xml")
        manifest.writeText(
            """<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="cn.britetix.android"
                android:versionCode="$versionCode" android:versionName="0.2.2">
                <uses-sdk android:minSdkVersion="26" android:targetSdkVersion="34" /><application /></manifest>""",
        )
        val apk = File(tmp.root, "update.apk")
        run("aapt", "package", "-f", "-M", manifest.path, "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.path)
        val keys = File(tmp.root, "release.p12")
        val bin = File(System.getProperty("java.home"), "bin")
        run(File(bin, "keytool").path, "-genkeypair", "-alias", "release", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=release", "-keystore", keys.path, "-storetype", "PKCS12", "-storepass", "release", "-keypass", "release")
        run("apksigner", "sign", "--ks", keys.path, "--ks-pass", "pass:release", "--ks-key-alias", "release",
            "--v4-signing-enabled", "false", apk.path)
        val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "release".toCharArray()) } }
        return Release(apk.readBytes(), hex(store.getCertificate("release").encoded))
    }

    private fun publish(
        release: Release,
        versionCode: Long,
        sha256: String = hex(release.apk),
        certSha256: String = release.certSha256,
        apkUrl: String = server.packageUrl("update-$versionCode.apk"),
    ) {
        server.putPackage("update-$versionCode.apk", release.apk)
        server.setManifest(
            JSONObject()
                .put("enabled", true).put("channel", "stable").put("versionCode", versionCode).put("versionName", "0.2.2")
                .put("apkName", "update-$versionCode.apk").put("apkUrl", apkUrl)
                .put("sha256", sha256).put("certSha256", certSha256).put("notes", JSONArray().put("修复了部分问题"))
                .toString(),
        )
    }

    /** Shows the update page, as the 我的 panel does, in an activity of its own. */
    private fun openPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        c.f_2.a(activity, R.a_2(1, { composer: Any?, _: Any? ->
            UpdatePromptPage.UpdatePromptScreen(V.n_2.a, N2.a_2 { Unit }, composer as J.p_2)
        }, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("当前版本：0.2.1"))
    }

    /** Starts the app and opens 我的, whose first composition runs the update check (LicenseChecker). */
    private fun openMine() {
        AndroidKeyStoreProvider.install()
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        click("我的")
    }

    private fun click(label: String) {
        assertTrue("no $label in ${ScreenRecord.lines()}", ScreenRecord.click(label))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (its clock too) until the page shows the line; the check and download run meanwhile. */
    private fun awaitLine(line: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!ScreenRecord.lines().contains(line)) {
            assertTrue("never shown: $line in ${ScreenRecord.lines()}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Checks on the page and waits for the offered update's dialog. */
    private fun checkFindsUpdate() {
        click("检查更新")
        awaitLine("发现新版本")
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("最新版本：0.2.2"))
        assertTrue(ScreenRecord.lines().contains("• 修复了部分问题"))
    }

    /** Confirms the dialog and waits until the install ends (the page shows 正在下载更新… until then). */
    private fun installFromDialog() {
        click("立即更新")
        awaitLine("立即更新")
    }

    @Test
    fun newerSignedPackageIsOfferedDownloadedVerifiedAndHandedToTheInstaller() {
        val release = signedRelease(1070)
        publish(release, 1070)
        openPage()
        checkFindsUpdate()

        // Installs from unknown sources not yet allowed: the app's settings page for it opens instead.
        installFromDialog()
        assertTrue(AppLog.messageChannel.replayCache.last().toString().endsWith("安装未知来源应用后再继续"))
        val settings = shadowOf(context).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:cn.britetix.android", settings.dataString)

        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        installFromDialog()
        assertEquals("已打开系统安装器", AppLog.messageChannel.replayCache.last())
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("ai.britetix.android.fileprovider", intent.data!!.authority)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val apk = File(File(context.cacheDir, "updates"), "update-1070.apk")
        assertEquals(apk.absolutePath, intent.data!!.path)
        assertArrayEquals(release.apk, apk.readBytes())
    }

    @Test
    fun packageFailingAnIntegrityCheckIsRefused() {
        val release = signedRelease(1070)
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        openPage()
        for ((manifest, message) in listOf(
            { publish(release, 1070, sha256 = hex("another package".toByteArray())) } to "更新包校验失败",
            { publish(release, 1070, certSha256 = hex("another signer".toByteArray())) } to "更新包签名校验失败",
            { publish(release, 1070, apkUrl = server.packageUrl("update-1070.apk").replace("https://", "http://")) } to "更新包地址必须是 HTTPS",
        )) {
            manifest()
            checkFindsUpdate()
            installFromDialog()
            assertEquals("更新下载失败：$message", AppLog.messageChannel.replayCache.last())
            assertNull(shadowOf(context).nextStartedActivity)
            assertEquals(listOf<String>(), File(context.cacheDir, "updates").list()?.toList() ?: listOf<String>())
            click("稍后")
            assertFalse(ScreenRecord.lines().contains("发现新版本"))
        }
    }

    @Test
    fun failedDownloadIsShownOnThePageUntilALaterInstallOpensTheInstaller() {
        val release = signedRelease(1070)
        publish(release, 1070, apkUrl = server.packageUrl("later-1070.apk"))
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        openPage()
        checkFindsUpdate()

        // The host answers 404: nothing is downloaded, and the page says why.
        installFromDialog()
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("更新下载失败：下载更新包失败：HTTP 404"))
        assertNull(shadowOf(context).nextStartedActivity)

        // Once the package is there, trying again opens the installer and the error goes.
        server.putPackage("later-1070.apk", release.apk)
        installFromDialog()
        assertEquals("已打开系统安装器", AppLog.messageChannel.replayCache.last())
        assertFalse(ScreenRecord.lines().toString(), ScreenRecord.lines().any { it.startsWith("更新下载失败") })
    }

    @Test
    fun installerThatCannotBeOpenedIsShownOnThePage() {
        publish(signedRelease(1070), 1070)
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // No app on the device handles the package installer's intent.
        shadowOf(context).checkActivities(true)
        openPage()
        checkFindsUpdate()
        installFromDialog()
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("安装器启动失败：没有可用的系统安装器"))
    }

    @Test
    fun mineOffersANewerVersionFoundAtItsStartAndOpensTheUpdatePage() {
        publish(signedRelease(1070), 1070)
        openMine()
        awaitLine("发现新版本")
        click("发现新版本")
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().containsAll(listOf("版本更新", "当前版本：0.2.1", "检查更新")))
        click("返回")
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("关于"))
    }

    @Test
    fun olderVersionCodeIsNotOffered() {
        publish(signedRelease(1068), 1068)
        // 我的 checks as it opens, and offers nothing once the manifest is read.
        val served = server.manifestsServed()
        openMine()
        val deadline = System.currentTimeMillis() + 30_000
        while (server.manifestsServed() == served) {
            assertTrue("manifest never asked for", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("关于"))
        assertFalse(ScreenRecord.lines().contains("发现新版本"))
        started?.pause()?.stop()?.destroy()
        started = null

        openPage()
        click("检查更新")
        // 正在检查更新… until the check ends.
        awaitLine("检查更新")
        assertEquals("当前已是最新版本", AppLog.messageChannel.replayCache.last())
        assertFalse(ScreenRecord.lines().contains("发现新版本"))
    }
}
