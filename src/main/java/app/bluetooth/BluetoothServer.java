/*
 * Opens a listening RFCOMM socket on the given adapter, registered under
 * TransferConstants.SERVICE_UUID, and keeps it for incoming transfer connections. The constructor
 * maps each failure to a TransferException, so callers deal with one exception type.
 * acceptConnection runs BandModeClickLambda variant 11, bound to this server, through
 * runInterruptible on a coroutine dispatcher. close shuts the listener.
 */
package app.bluetooth;

import O2.i_2;
import app.memory.MemoryBridgeUtils;
import app.ui.BandModeClickLambda;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;

import java.io.Closeable;
import java.io.IOException;

public final class BluetoothServer implements Closeable {
    public final BluetoothServerSocket serverSocket;

    public BluetoothServer(BluetoothAdapter bluetoothAdapter) {
        try {
            i_2.e("adapter", bluetoothAdapter);
            BluetoothServerSocket bluetoothServerSocket;
            try {
                bluetoothServerSocket = bluetoothAdapter.listenUsingRfcommWithServiceRecord("BritetixTransfer", TransferConstants.SERVICE_UUID);
                i_2.b(bluetoothServerSocket);
            } catch (SecurityException e) {
                throw new TransferException(TransferErrorCode.PermissionDenied, MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.PermissionDenied), e);
            } catch (IOException e) {
                // Any I/O failure while opening becomes ConnectionFailed, with a message saying
                // the Bluetooth listener could not be started.
                throw new TransferException(TransferErrorCode.ConnectionFailed, "无法开启蓝牙监听", e);
            }
            this.serverSocket = bluetoothServerSocket;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught exception unchanged, so a TransferException leaves
            // the constructor even though the constructor declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final Object acceptConnection(kotlin.coroutines.Continuation bluetoothExportCoroutine) {
        e3.e_2 io = X2.G_2.a;
        // runInterruptible interrupts the worker thread when the awaiting coroutine is cancelled,
        // so a blocked call there can be stopped.
        return kotlinx.coroutines.InterruptibleKt.runInterruptible(e3.d_2.c, new BandModeClickLambda(11, this), bluetoothExportCoroutine);
    }

    @Override
    public final void close() {
        // An IOException from closing is swallowed, so closing an already broken or closed
        // listener never throws.
        try {
            this.serverSocket.close();
        } catch (IOException ignored) {
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
