// Stands in for okhttp3.OkHttpClient (readable alias of http.HttpClient): a real client.
package app.http;

public class HttpClient extends http.HttpClient {
    public HttpClient(ClientBuilder builder) {
        super(builder);
    }
}
