package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.bluetooth.io.ChatTextUtils
import app.memory.AppHelpers
import app.memory.MemoryBridgeUtils
import app.ui.DeferredAction

private suspend fun Z2.s_2.discoverDevices(
    context: Context,
    adapter: BluetoothAdapter
) {
    var applicationContext: Context

    applicationContext = context.applicationContext
    // Keyed by address so each device appears once; insertion order keeps bonded devices first.
    val deviceMap = linkedMapOf<String, DiscoveredTransferPeer>()
    try {
        for (device in adapter.bondedDevices.orEmpty()) {
            // Devices that deviceInfoOf cannot describe are skipped.
            val peer = BluetoothPairing.deviceInfoOf(device) ?: continue
            deviceMap[peer.address] = peer
        }
    } catch (error: SecurityException) {
        throw TransferException(
            errorCode = TransferErrorCode.PermissionDenied,
            message = MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.PermissionDenied),
            cause = error
        )
    }
    // Bonded devices are published before scanning starts.
    m(deviceMap.values.toList())

    val receiver = DeviceDiscoveryReceiver(deviceMap, adapter, this)
    val intentFilter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_FOUND)
        addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
    }
    // Registered before startDiscovery so no early ACTION_FOUND broadcast is missed.
    AppHelpers.registerReceiverCompat(applicationContext, receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    val discoveryStarted = try {
        adapter.startDiscovery()
    } catch (error: SecurityException) {
        // No cleanup exists yet, so each failure path unregisters the receiver itself.
        applicationContext.unregisterReceiver(receiver)
        throw TransferException(
            errorCode = TransferErrorCode.PermissionDenied,
            message = MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.PermissionDenied),
            cause = error
        )
    }
    // False means the scan never started, which is reported as ConnectionFailed.
    if (!discoveryStarted) {
        applicationContext.unregisterReceiver(receiver)
        throw TransferException(
            TransferErrorCode.ConnectionFailed,
            "无法开始蓝牙扫描，请检查蓝牙开关后重试",
            null
        )
    }

    val cleanup = DeferredAction(applicationContext, receiver, adapter, 19)
    // Suspends until this channel closes.
    ChatTextUtils.awaitChannelClose(this, cleanup)
}
