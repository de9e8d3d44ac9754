package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import kotlinx.coroutines.channels.ProducerScope

/** The producer of the importer's device list: runs discoverDevices until the flow is closed. */
class BluetoothScanSource(
    private val context: Context,
    private val adapter: BluetoothAdapter,
) : suspend (ProducerScope<List<DiscoveredTransferPeer>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<DiscoveredTransferPeer>>) = scope.discoverDevices(context, adapter)
}
