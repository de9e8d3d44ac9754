/*
 * Turns Bluetooth discovery broadcasts into a stream of peer lists sent on callback. Each found
 * device is converted by BluetoothPairing.deviceInfoOf and stored in foundDevices under its
 * address, and then the whole accumulated list is offered. When discovery finishes, it is
 * restarted at once, and the channel is closed with a TransferException only if the restart fails.
 * Other actions are ignored.
 */
package app.bluetooth;

import B2.p_2;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class DeviceDiscoveryReceiver extends BroadcastReceiver {
    public final BluetoothAdapter bluetoothAdapter;
    public final kotlinx.coroutines.channels.SendChannel callback;
    /**
     * This is the caller's map, stored by reference. Because it is keyed by address, a device
     * found again replaces its entry but keeps its first-seen position.
     */
    public final LinkedHashMap<String, DiscoveredTransferPeer> foundDevices;

    public DeviceDiscoveryReceiver(LinkedHashMap<String, DiscoveredTransferPeer> map, BluetoothAdapter bluetoothAdapter, kotlinx.coroutines.channels.SendChannel scanListener) {
        super();
        this.foundDevices = map;
        this.bluetoothAdapter = bluetoothAdapter;
        this.callback = scanListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.bluetooth.device.action.FOUND".equals(action)) {
            BluetoothDevice device;
            // From API 33 the device extra is read through E0.s_2.f; older releases use
            // getParcelableExtra without a class argument.
            if (Build.VERSION.SDK_INT >= 33) {
                device = (BluetoothDevice) E0.s_2.f(intent);
            } else {
                device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            }
            if (device != null) {
                DiscoveredTransferPeer peer = BluetoothPairing.INSTANCE.deviceInfoOf(device, intent.getStringExtra("android.bluetooth.device.extra.NAME"), false);
                // A null peer is skipped: nothing is stored or sent.
                if (peer != null) {
                    this.foundDevices.put(peer.address, peer);
                    Collection<DiscoveredTransferPeer> values = this.foundDevices.values();
                    List list = p_2.O0((Iterable) values);
                    // Each offer carries every peer found so far, not only the new one.
                    this.callback.offer(list);
                }
            }
        } else if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
            // Keep scanning: restart discovery and report a failure if it cannot be restarted.
            boolean restarted = false;
            try {
                // An exception from startDiscovery is treated the same as a false return.
                restarted = this.bluetoothAdapter.startDiscovery();
            } catch (Exception e) {
            }
            if (!restarted) {
                TransferException error = new TransferException(TransferErrorCode.ConnectionFailed, "蓝牙扫描已停止，请检查蓝牙开关后重试", null);
                this.callback.close(error);
            }
        }
    }
}
