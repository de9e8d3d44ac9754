/*
 * Import policies; planImport picks CrossPlatformAppendOnly for desktop origins and AndroidDevice
 * otherwise.
 */
package app.bluetooth;

public enum TransferPlatform {
    AndroidDevice,
    CrossPlatformAppendOnly;

    public static final BluetoothPairing Companion = BluetoothPairing.INSTANCE;
}
