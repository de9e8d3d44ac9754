/*
 * Exports the same kind of settings package as the Bluetooth path, but to a desktop target over a
 * TCP connection. It reads device info, builds the snapshot on the IO dispatcher, and converts it
 * into a transfer state and a TransferPackage stamped with the current time. It then connects to
 * the target's host and port and runs the transfer on that channel. Cancellation is rethrown,
 * other exceptions are reported under "desktop_export", and closeResources runs on every exit.
 */
package app.bluetooth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DesktopExportCoroutine(
    private val manager: DeviceTransferManager,
    private val target: DesktopTarget,
) {
    suspend fun execute() {
        try {
            val deviceInfo = manager.readDeviceInfo()
            val settings = withContext(Dispatchers.IO) {
                manager.buildSnapshot(deviceInfo.userId)
            }
            val selectionState = SettingsBuilder.buildTransferState(
                settings.documents,
                settings.skillSettings,
                settings.quickAction,
                settings.floatingBall,
                settings.assistant,
                settings.modelConfig,
            )
            // The items are grouped the same way as in the Bluetooth export, except that
            // ItemSource gets 1 as its first argument instead of 0.
            @Suppress("UNCHECKED_CAST")
            val itemMap = ItemSource(1, selectionState.items).eachCount() as Map<String, Int>
            val snapshot =
                TransferPackage(
                    1,
                    System.currentTimeMillis(),
                    TransferPackageOrigin("android", deviceInfo.appVersion, deviceInfo.deviceName, deviceInfo.userId),
                    selectionState,
                )
            val host = target.host
            val port = target.port
            manager.trackEvent("desktop_export_connect", mapOf("host" to host, "port" to port))
            val channel = BluetoothPairing.connectTcpSocket(host, port, target.displayName(), 10000L)
            // The channel is stored on the manager before the transfer starts, so it is already
            // set when the finally block calls closeResources.
            manager.socket = channel
            val counts = manager.runTransfer(
                channel,
                { session ->
                    ImportRunContinuation(deviceInfo, itemMap, snapshot, manager)(session) as TransferOutcome
                },
            )
            manager.trackEvent(
                "desktop_export_done",
                mapOf("bytes" to counts.transferredBytes, "entityCounts" to counts.entityCounts),
            )
        } catch (cancelled: CancellationException) {
            // This catch must come before the Exception catch, because CancellationException is
            // itself an Exception.
            throw cancelled
        } catch (throwable: Exception) {
            manager.reportError(throwable, "desktop_export")
        } finally {
            manager.closeResources()
        }
    }
}
