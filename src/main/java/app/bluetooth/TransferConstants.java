/*
 * Holds SERVICE_UUID, parsed once at class load from a fixed string. BluetoothServer registers its
 * RFCOMM listener under this UUID.
 */
package app.bluetooth;

import O2.i_2;

import java.util.UUID;

public abstract class TransferConstants {
    // Service UUID for the RFCOMM listener.
    public static final UUID SERVICE_UUID;

    static {
        UUID fromString = UUID.fromString("8f0c7e3a-5d6b-4f2e-9a41-c3d1e8b2a701");
        i_2.d("fromString(...)", fromString);
        SERVICE_UUID = fromString;
    }
}
