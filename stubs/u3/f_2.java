// Stands in for okhttp3.internal.ws.RealWebSocket (obfuscated name): a view that hands on to the real web socket.
package u3;

import okhttp3.Request;
import okhttp3.WebSocket;
import okio.ByteString;

public class f_2 implements h3.D {
    public final WebSocket webSocket;
    /** The call that opened this web socket (RealWebSocket.call), where known. */
    public l3.i_2 g;

    public f_2(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /** The given web socket under this name. */
    public static f_2 of(WebSocket webSocket) {
        return webSocket == null || webSocket instanceof f_2 ? (f_2) webSocket : new f_2(webSocket);
    }

    @Override
    public Request request() {
        return webSocket.request();
    }

    @Override
    public long queueSize() {
        return webSocket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return webSocket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return webSocket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        webSocket.cancel();
    }
}
