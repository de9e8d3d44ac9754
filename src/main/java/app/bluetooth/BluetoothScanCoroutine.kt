/*
 * Starts a Bluetooth device scan by collecting a callbackFlow, built from a BluetoothScanSource,
 * with an ActionHandler until the flow ends or the coroutine is cancelled. Cancellation is
 * rethrown. Any other failure first updates the manager's UI state and is then reported as a scan
 * error.
 */
package app.bluetooth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update

internal class BluetoothScanCoroutine(
    private val manager: DeviceTransferManager,
) {
    suspend fun run() {
        try {
            val bluetoothAdapter = manager.getBluetoothAdapter()
            manager.trackEvent("scan_start", emptyMap())
            val scanFlow = callbackFlow(BluetoothScanSource(manager.appContext, bluetoothAdapter))
            scanFlow.collect(ActionHandler(manager, 1))
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (throwable: Exception) {
            manager.mutableState.update { DeviceTransferUiState.`copy$default`(it, null, null, false, null, false, null, 0x1EF) }
            manager.reportError(throwable, "scan")
        }
    }
}
