// Stands in for okhttp3.internal.http2.Http2Connection (readable alias): close(connectionCode, streamCode, cause) as its reader calls it.
package app.net;

import java.io.IOException;

public class Connection {
    public void close(int connectionCode, int streamCode, IOException cause) {
    }
}
