/*
 * Continuation frame for BluetoothPairing.connectTcpSocket that keeps a host string and a socket
 * across a suspension, along with the result and label. l saves the result, sets the high bit of
 * label, and calls connectTcpSocket again with placeholder arguments so that it resumes from this
 * frame.
 */
package app.bluetooth;

import java.net.Socket;

public final class HostConnectContinuation extends G2.c_2 {
    public String L$0;
    public Socket L$1;
    public Object result;
    public int label;
    public final BluetoothPairing this$0;

    public HostConnectContinuation(BluetoothPairing bluetoothPairing, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = bluetoothPairing;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.connectTcpSocket(null, 0, null, 0L, this);
    }
}
