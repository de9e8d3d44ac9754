/*
 * Continuation frame for BluetoothPairing.connectSocket that keeps a socket, the last result and
 * the label across a suspension. On resume, l saves the result, sets the high bit of label, and
 * calls connectSocket again with null arguments. connectSocket then reads its state from this
 * frame.
 */
package app.bluetooth;

import android.bluetooth.BluetoothSocket;

public final class ConnectContinuation extends G2.c_2 {
    public BluetoothSocket L$0;
    public Object result;
    public int label;
    public final BluetoothPairing this$0;

    public ConnectContinuation(BluetoothPairing bluetoothPairing, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = bluetoothPairing;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.connectSocket(null, null, this);
    }
}
