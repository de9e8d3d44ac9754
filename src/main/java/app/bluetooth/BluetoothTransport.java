/*
 * Adapts a connected BluetoothSocket to TransportChannel. The constructor resolves a display name
 * and obtains both socket streams up front. It fails with a ConnectionFailed TransferException if
 * either stream is unavailable, so every built transport holds both streams. exchange and
 * sendFrame hand their work to runInterruptible on a coroutine dispatcher. close closes the socket
 * and ignores I/O errors.
 */
package app.bluetooth;

import O2.i_2;
import app.ui.BandModeClickLambda;
import app.ui.DispatchAction3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BluetoothTransport implements TransportChannel {
    public final BluetoothSocket socket;
    public final String deviceName;
    public final InputStream input;
    public final OutputStream output;

    public BluetoothTransport(BluetoothSocket bluetoothSocket) throws TransferException {
        TransferErrorCode connectionFailed = TransferErrorCode.ConnectionFailed;
        this.socket = bluetoothSocket;
        BluetoothDevice remoteDevice = bluetoothSocket.getRemoteDevice();
        String address = null;
        String name;
        if (remoteDevice != null) {
            try {
                name = remoteDevice.getName();
                // A name that W2.h_2.y0 rejects is handled the same as a null name and falls back
                // to the address.
                if (name == null || W2.h_2.y0(name)) {
                    name = null;
                }
            } catch (SecurityException e) {
                name = null;
            }
        } else {
            name = null;
        }
        // Fallback order is name, then hardware address, then the fixed unknown-device label. For
        // example, a device with no name but with an address shows that address. With no remote
        // device at all, the label is used.
        if (name == null) {
            if (remoteDevice != null) {
                address = remoteDevice.getAddress();
            }
            name = address == null ? "未知设备" : address;
        }
        this.deviceName = name;
        InputStream inputStream;
        try {
            inputStream = this.socket.getInputStream();
            i_2.b(inputStream);
        } catch (IOException e) {
            // The message reports that the Bluetooth connection cannot be read.
            throw new TransferException(connectionFailed, "蓝牙连接不可读", e);
        }
        this.input = inputStream;
        OutputStream outputStream;
        try {
            outputStream = this.socket.getOutputStream();
            i_2.b(outputStream);
        } catch (IOException e) {
            // The message reports that the Bluetooth connection cannot be written.
            throw new TransferException(connectionFailed, "蓝牙连接不可写", e);
        }
        this.output = outputStream;
    }

    @Override
    public void close() {
        try {
            this.socket.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public String channelName() {
        return this.deviceName;
    }

    @Override
    public Object exchange(kotlin.coroutines.Continuation continuation) {
        e3.e_2 io = X2.G_2.a;
        return kotlinx.coroutines.InterruptibleKt.runInterruptible(e3.d_2.c, new BandModeClickLambda(12, this), continuation);
    }

    @Override
    public Object sendFrame(byte[] frame, kotlin.coroutines.Continuation continuation) {
        e3.e_2 io = X2.G_2.a;
        Object withContext = kotlinx.coroutines.InterruptibleKt.runInterruptible(e3.d_2.c, new DispatchAction3(17, this, frame), continuation);
        // If runInterruptible suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // resumes later. Otherwise the result is dropped and the Unit value is returned.
        return withContext == F2.a_2.COROUTINE_SUSPENDED ? withContext : A2.o_2.a;
    }
}
