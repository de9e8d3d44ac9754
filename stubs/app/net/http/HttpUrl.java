// Stands in for okhttp3.HttpUrl (readable alias): hands on to the real URL.
package app.net.http;

public class HttpUrl {
    public final okhttp3.HttpUrl url;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    public final String redact() {
        return url.redact();
    }
}
