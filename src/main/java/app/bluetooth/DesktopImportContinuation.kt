/*
 * Runs one desktop-to-mobile import attempt. It reads local device info, connects over TCP to the
 * request's host and port, and runs the transfer to get the remote payload. It then snapshots
 * local data on the IO dispatcher and plans the merge on the Default dispatcher. The plan is
 * published into the manager's state and logged with its counts. Cancellation is rethrown, other
 * failures are reported, and closeResources runs in every case.
 */
package app.bluetooth

import app.memory.AppHelpers
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * One complete Desktop → Mobile import attempt: connect, read the device, merge state,
 * and build a preview. Closes resources whether it succeeds, fails, or is cancelled.
 */
internal class DesktopImportContinuation(
    private val manager: DeviceTransferManager,
    private val request: TransferQrPayload,
) {
    suspend operator fun invoke() {
        try {
            val deviceInfo = manager.readDeviceInfo()
            val host = request.host
            manager.trackEvent(
                "desktop_import_connect",
                mapOf(
                    "host" to host,
                    "port" to request.port,
                ),
            )
            val connection = BluetoothPairing.connectTcpSocket(host, request.port, request.displayName(), 10_000L)
            // Stored on the manager so that it is held there when closeResources runs in finally,
            // even if a later step throws.
            manager.socket = connection
            // The transfer block runs with an ImportSessionScope over deviceInfo and the manager
            // as receiver; its result is the payload parsed for the plan.
            val remotePayload = manager.runTransfer(connection) { with(ImportSessionScope(deviceInfo, manager)) { it() } }
            val snapshot = withContext(Dispatchers.IO) {
                manager.buildSnapshot(deviceInfo.userId)
            }
            manager.snapshot = snapshot
            val plan = withContext(Dispatchers.Default) {
                TransferImportPlanner.planImport(snapshot, AppHelpers.parseTransferPackage(remotePayload), LocalDate.now().toString())
            }
            manager.mutableState.update {
                // Copies the current state with plan set; only this plan reaches the UI.
                DeviceTransferUiState.`copy$default`(it, null, null, false, plan, false, null, 0x13F)
            }
            manager.trackEvent(
                "desktop_import_plan_ready",
                mapOf(
                    "creates" to plan.creates.size,
                    "updates" to plan.updates.size,
                    "unchanged" to plan.unchanged.size,
                    "dictionaryAdded" to (plan.dictionaryMerge?.addedCount ?: 0),
                ),
            )
        } catch (error: CancellationException) {
            // Rethrown so that cancellation is not reported as an import failure.
            throw error
        } catch (error: Exception) {
            manager.reportError(error, "desktop_import")
        } finally {
            manager.closeResources()
        }
    }
}
