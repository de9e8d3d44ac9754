/*
 * Runs one Bluetooth export. It reads device info, builds the settings snapshot on the IO
 * dispatcher, and turns the snapshot into a transfer state and a timestamped TransferPackage. It
 * then listens as a server for a single incoming connection and hands the accepted channel to
 * runTransfer with a per-session step. Analytics events mark the waiting, accepted and done
 * stages. Exceptions other than cancellation are reported under "export", and closeResources runs
 * on every exit.
 */
package app.bluetooth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BluetoothExportCoroutine(
    private val manager: DeviceTransferManager,
) : suspend (CoroutineScope) -> Unit {
    // The UI launches this as a coroutine block: new BluetoothExportCoroutine(manager, null).
    constructor(manager: DeviceTransferManager, completion: Any?) : this(manager)

    /**
     * Lets the instance be passed wherever a suspend (CoroutineScope) -> Unit block is expected;
     * the call simply delegates to execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            val deviceInfo = manager.readDeviceInfo()
            val bluetoothAdapter = manager.getBluetoothAdapter()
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
            val items = selectionState.items
            @Suppress("UNCHECKED_CAST")
            val itemMap = ItemSource(0, items).eachCount() as Map<String, Int>
            val snapshot =
                TransferPackage(
                    1,
                    System.currentTimeMillis(),
                    TransferPackageOrigin("android", deviceInfo.appVersion, deviceInfo.deviceName, deviceInfo.userId),
                    selectionState,
                )

            manager.trackEvent("export_waiting", mapOf("items" to items.size))
            // The server is stored on the manager before acceptConnection blocks, so it can be
            // reached through the manager during the wait.
            val candidateServer = BluetoothServer(bluetoothAdapter)
            manager.server = candidateServer
            val channel = candidateServer.acceptConnection() as TransportChannel
            manager.socket = channel
            try {
                // Only one peer is served: the listening server is closed right after the first
                // accept, and a failure to close is ignored so the transfer still goes ahead.
                candidateServer.close()
            } catch (_: Exception) {
                // ignore
            }
            manager.server = null
            manager.trackEvent("export_accepted", mapOf("peer" to channel.channelName()))

            val counts = manager.runTransfer(
                channel,
                { session ->
                    ImportRunContinuation(deviceInfo, itemMap, snapshot, manager)(session) as TransferOutcome
                },
            )
            manager.trackEvent(
                "export_done",
                mapOf("bytes" to counts.transferredBytes, "entityCounts" to counts.entityCounts),
            )
        } catch (cancelled: CancellationException) {
            // CancellationException is itself an Exception, so it must be caught first and
            // rethrown; otherwise cancelling the coroutine would be reported as an export error.
            throw cancelled
        } catch (throwable: Exception) {
            manager.reportError(throwable, "export")
        } finally {
            manager.closeResources()
        }
    }
}
