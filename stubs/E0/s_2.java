// Stands in for androidx.core.content.IntentCompat's API 33 part (obfuscated name): f(intent) = the found Bluetooth device extra, typed.
package E0;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

public final class s_2 {
    private s_2() {
    }

    public static Object f(Intent intent) {
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }
}
