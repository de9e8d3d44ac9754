// Stands in for okhttp3.OkHttpClient.Builder (readable alias of h3.r_2, with this name's members).
package http;

import java.util.concurrent.TimeUnit;

public class ClientBuilder extends h3.r_2 {
    public final void connectTimeout(long timeout, TimeUnit unit) {
        a(timeout, unit);
    }

    public final void readTimeout(long timeout, TimeUnit unit) {
        c(timeout, unit);
    }

    public final void pingInterval(long seconds) {
        builder.pingInterval(seconds, TimeUnit.SECONDS);
    }
}
