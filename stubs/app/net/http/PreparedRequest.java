// Stands in for okhttp3.Request (readable alias): the URL under the field name callers read.
package app.net.http;

public class PreparedRequest {
    public final okhttp3.Request request;
    public final HttpUrl url;

    public PreparedRequest(okhttp3.Request request) {
        this.request = request;
        this.url = new HttpUrl(request.url());
    }
}
