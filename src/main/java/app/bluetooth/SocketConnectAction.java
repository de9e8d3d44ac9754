/*
 * A no-argument callback that connects the stored socket to host and port. Socket.connect blocks
 * until the connection is made or the timeout passes.
 */
package app.bluetooth;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class SocketConnectAction implements N2.a_2 {
    public final Socket socket;
    public final String host;
    public final int port;
    public final long timeoutMillis;

    public SocketConnectAction(Socket socket, String host, int port, long timeoutMillis) {
        this.socket = socket;
        this.host = host;
        this.port = port;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object a() {
        try {
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.host, this.port);
            // Narrowing cast: a value above Integer.MAX_VALUE wraps. For example, 4294972296 (2^32
            // + 5000) becomes 5000. A value of 0 waits without limit, and a negative result makes
            // Socket.connect throw IllegalArgumentException.
            int timeout = (int) this.timeoutMillis;
            this.socket.connect(inetSocketAddress, timeout);
            return A2.o_2.a;
        } catch (Throwable thrown) {
            // IOException and every other failure leave unchanged, even though this method
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
