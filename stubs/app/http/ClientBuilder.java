// Stands in for okhttp3.OkHttpClient.Builder (readable alias of http.ClientBuilder, with this name's members).
package app.http;

public class ClientBuilder extends http.ClientBuilder {
    /** Leaves every setting not made before at OkHttp's default. */
    public final void applyDefaults() {
    }
}
