// Stands in for okhttp3.internal.ws.RealWebSocket (readable alias; okhttp internal, plain stand-in).
package app.net.http;

import java.io.IOException;
import java.util.ArrayDeque;

public abstract class SocketSession {
    public final ArrayDeque<Object> messageAndCloseQueue = new ArrayDeque<>();
    public ExtensionsConfig extensions;
    public Listener listener;

    public abstract void checkUpgradeSuccess(HttpResponseData response, Exchange exchange) throws IOException;

    public abstract void failWebSocket(Exception e, HttpResponseData response);

    public abstract boolean close(int code, String reason);

    public abstract void initReaderAndWriter(String name, StreamPair streams) throws IOException;

    public abstract void loopReader() throws IOException;

    /** okhttp3.WebSocketListener, as RealWebSocket calls it. */
    public interface Listener {
        void onOpen(SocketSession webSocket, HttpResponseData response);
    }
}
