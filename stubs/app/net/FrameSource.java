// Stands in for okhttp3.internal.http2.Http2Reader (readable alias): reads one frame and hands it to handler; false at the end.
package app.net;

import java.io.Closeable;
import java.io.IOException;

public class FrameSource implements Closeable {
    public boolean readFrame(boolean requireSettings, Object handler) throws IOException {
        return false;
    }

    @Override
    public void close() throws IOException {
    }
}
