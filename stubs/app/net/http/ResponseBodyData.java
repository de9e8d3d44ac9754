// Stands in for okhttp3.ResponseBody (readable alias): hands on to the real body.
package app.net.http;

import java.io.IOException;
import okhttp3.ResponseBody;

public class ResponseBodyData {
    public final ResponseBody body;

    public ResponseBodyData(ResponseBody body) {
        this.body = body;
    }

    public final String string() throws IOException {
        return body.string();
    }
}
