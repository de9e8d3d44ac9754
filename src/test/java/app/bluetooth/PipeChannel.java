package app.bluetooth;

import app.bluetooth.io.ChatTextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Bluetooth socket: one end of two piped streams, framed by the same
 * ChatTextUtils.readFrame/writeFrame that BluetoothTransport and SocketConnection use.
 */
final class PipeChannel implements TransportChannel {
    private final InputStream input;
    private final OutputStream output;

    PipeChannel(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public String channelName() {
        return "pipe";
    }

    @Override
    public Object sendFrame(byte[] data, kotlin.coroutines.Continuation continuation) {
        try {
            ChatTextUtils.writeFrame(output, data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object exchange(kotlin.coroutines.Continuation request) {
        try {
            return ChatTextUtils.readFrame(input);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() throws IOException {
        input.close();
        output.close();
    }
}
