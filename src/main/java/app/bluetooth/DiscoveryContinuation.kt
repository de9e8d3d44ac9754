/*
 * Produces the list of nearby Bluetooth peers, sending bonded devices first and then keeping the
 * channel open while a scan runs. The same address-keyed map and this producer are handed to
 * DeviceDiscoveryReceiver for the scan broadcasts. A missing permission or a scan that will not
 * start ends in a TransferException.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.memory.AppHelpers
import app.memory.MemoryBridgeUtils
import app.ui.DeferredAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<DiscoveredTransferPeer>>.discoverDevices(
    context: Context,
    adapter: BluetoothAdapter
) {
    var applicationContext: Context

    applicationContext = context.applicationContext
    // Keyed by address, so a device seen twice keeps one entry and the order it was first seen.
    val deviceMap = linkedMapOf<String, DiscoveredTransferPeer>()
    try {
        for (device in adapter.bondedDevices.orEmpty()) {
            val peer = BluetoothPairing.deviceInfoOf(device) ?: continue
            deviceMap[peer.address] = peer
        }
    } catch (error: SecurityException) {
        throw TransferException(TransferErrorCode.PermissionDenied, MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.PermissionDenied), error)
    }
    // Collectors see the bonded devices at once, before any scan result.
    trySend(deviceMap.values.toList())

    val receiver = DeviceDiscoveryReceiver(deviceMap, adapter, this)
    val intentFilter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_FOUND)
        addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
    }
    // Registering before startDiscovery means no early broadcast is missed.
    AppHelpers.registerReceiverCompat(applicationContext, receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    val discoveryStarted = try {
        adapter.startDiscovery()
    } catch (error: SecurityException) {
        // The receiver is unregistered before throwing so it does not outlive the failed scan.
        applicationContext.unregisterReceiver(receiver)
        throw TransferException(TransferErrorCode.PermissionDenied, MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.PermissionDenied), error)
    }
    if (!discoveryStarted) {
        applicationContext.unregisterReceiver(receiver)
        throw TransferException(
            TransferErrorCode.ConnectionFailed,
            "无法开始蓝牙扫描，请检查蓝牙开关后重试",
            null
        )
    }

    val cleanup = DeferredAction(applicationContext, receiver, adapter, 19)
    // Suspends until the channel is closed or cancelled, then runs the cleanup action.
    awaitClose { cleanup.invoke() }
}
