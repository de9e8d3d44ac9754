// Stands in for okhttp3.Response (readable alias): a view of the real response with the names callers use.
package app.net.http;

import java.io.Closeable;
import okhttp3.Response;

public class HttpResponseData implements Closeable {
    public final Response response;
    public final int code;
    public final ResponseBodyData body;
    public final HeaderList headers;
    /** okhttp's internal exchange; a view from outside okhttp has none. */
    public final Exchange exchange;

    public HttpResponseData(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() == null ? null : new ResponseBodyData(response.body());
        this.headers = new HeaderList(response.headers());
        this.exchange = null;
    }

    public final boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
