/*
 * Adapts a connected java.net.Socket to TransportChannel. The constructor fetches both streams
 * once, so a socket that cannot be read or written fails at creation with a ConnectionFailed
 * TransferException. sendFrame and exchange hand their blocking work to runInterruptible on d_2.c,
 * through DispatchAction3 and BandModeClickLambda objects that receive this connection.
 */
package app.bluetooth;

import A2.o_2;
import F2.a_2;
import G2.c_2;
import G2.j_2;
import X2.G_2;
import X2.x_2;
import app.ui.BandModeClickLambda;
import app.ui.DispatchAction3;
import e3.d_2;
import e3.e_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class SocketConnection implements TransportChannel {
    public static final BluetoothPairing pairing = BluetoothPairing.INSTANCE;
    public final Socket socket;
    public final InputStream inputStream;
    public final OutputStream outputStream;
    public final String deviceName;

    public SocketConnection(Socket socket, String deviceName) throws TransferException {
        this.socket = socket;
        this.deviceName = deviceName;
        try {
            // The input stream is requested first; if that fails, the output stream is never
            // requested.
            InputStream inputStream = socket.getInputStream();
            this.inputStream = inputStream;
            try {
                OutputStream outputStream = socket.getOutputStream();
                this.outputStream = outputStream;
            } catch (IOException writeError) {
                // This TransferException is not an IOException, so the outer catch leaves its
                // message in place.
                throw new TransferException(TransferErrorCode.ConnectionFailed, "电脑连接不可写", writeError);
            }
        } catch (IOException readError) {
            throw new TransferException(TransferErrorCode.ConnectionFailed, "电脑连接不可读", readError);
        }
    }

    @Override
    public void close() {
        try {
            // Closing a Socket also closes both of its streams; an IOException from close is
            // dropped.
            this.socket.close();
        } catch (IOException e) {
        }
    }

    @Override
    public String channelName() {
        return this.deviceName;
    }

    @Override
    public Object sendFrame(byte[] frame, kotlin.coroutines.Continuation continuation) {
        // Read only for its class-initialisation side effect.
        e_2 scheduler = G_2.a;
        Object withContext = kotlinx.coroutines.InterruptibleKt.runInterruptible(d_2.c, new DispatchAction3(18, this, frame), continuation);
        // The suspension marker is passed back so the caller suspends; a completed value is
        // replaced by o_2.a.
        return withContext == a_2.COROUTINE_SUSPENDED ? withContext : o_2.a;
    }

    @Override
    public Object exchange(kotlin.coroutines.Continuation continuation) {
        // Read only for its class-initialisation side effect.
        e_2 scheduler = G_2.a;
        // Unlike sendFrame, the runInterruptible result is returned as is.
        return kotlinx.coroutines.InterruptibleKt.runInterruptible(d_2.c, new BandModeClickLambda(13, this), continuation);
    }
}
