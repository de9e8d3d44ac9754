// Stands in for okhttp3.internal.connection.Exchange (readable alias; okhttp internal, plain stand-in).
package app.net.http;

import java.io.IOException;

public interface Exchange {
    StreamPair newWebSocketStreams() throws IOException;

    Object complete(boolean requestDone, boolean responseDone, IOException e);
}
