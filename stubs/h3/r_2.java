// Stands in for okhttp3.OkHttpClient.Builder (obfuscated name; a = connectTimeout, c = readTimeout, d = writeTimeout
// in seconds, b = connection pool, f = retryOnConnectionFailure): hands on to the real builder.
package h3;

import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public class r_2 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    public Object b;
    public boolean f = true;

    public final void a(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
    }

    public final void c(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
    }

    public final void d(long seconds) {
        builder.writeTimeout(seconds, TimeUnit.SECONDS);
    }

    /** The real builder with the fields set here. */
    public final OkHttpClient.Builder build() {
        if (b instanceof ConnectionPool) {
            builder.connectionPool((ConnectionPool) b);
        }
        return builder.retryOnConnectionFailure(f);
    }
}
