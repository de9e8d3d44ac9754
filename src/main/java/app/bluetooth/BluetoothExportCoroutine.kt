package app.bluetooth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BluetoothExportCoroutine(
    private val manager: DeviceTransferManager,
) {
    suspend fun execute() {
        try {
            val deviceInfo = manager.readDeviceInfo()
            val bluetoothAdapter = manager.getBluetoothAdapter()
            // Loading the config runs on the IO dispatcher, off the caller's context.
            val settings = withContext(Dispatchers.IO) {
                LoadConfigContinuation(null, manager, deviceInfo).loadDeviceConfig()
            }
            val selectionState = SettingsBuilder.buildTransferState(
                settings.first,
                settings.second,
                settings.third,
                settings.fourth,
                settings.fifth,
                settings.sixth,
            )
            val items = selectionState.items
            val itemMap = groupByKey(ItemSource(0, items))
            val snapshot =
                TransferPackage(
                    kind = 1,
                    timestamp = System.currentTimeMillis(),
                    origin = TransferPackageOrigin(
                        platform = "android",
                        detail = deviceInfo.detail,
                        deviceName = deviceInfo.deviceName,
                        remoteId = deviceInfo.deviceId,
                    ),
                    data = selectionState,
                )

            manager.trackEvent("export_waiting", mapOf("items" to items.size))
            val candidateServer = ExportWriter(bluetoothAdapter)
            // The server is kept on the manager while acceptConnection blocks; it is cleared once
            // a peer is accepted.
            manager.server = candidateServer
            val channel = candidateServer.acceptConnection()
            manager.socket = channel
            try {
                // Only one peer is accepted. A failure to close the listener is ignored because
                // the channel is already open.
                candidateServer.close()
            } catch (_: Exception) {
                // ignore
            }
            manager.server = null
            manager.trackEvent("export_accepted", mapOf("peer" to channel.channelName()))

            val counts = manager.runTransfer(
                channel,
                { session ->
                    ImportRunContinuation(deviceInfo, itemMap, snapshot, manager).run(session)
                },
            )
            manager.trackEvent(
                "export_done",
                mapOf("bytes" to counts.transferredBytes, "entityCounts" to counts.entityCounts),
            )
        } catch (cancelled: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the next catch would
            // report cancellation as an error.
            throw cancelled
        } catch (throwable: Exception) {
            manager.reportError(throwable, "export")
        } finally {
            // This runs on success, error and cancellation alike.
            manager.closeResources()
        }
    }
}
