// Stands in for okhttp3.Response (obfuscated name; d = code, c = message, j = body, b() = isSuccessful): a view of the
// real response.
package h3;

import java.io.Closeable;
import okhttp3.Response;

public class y_2 implements Closeable {
    public final Response response;
    public final int d;
    public final String c;
    public final ResponseBody j;

    public y_2(Response response) {
        this.response = response;
        this.d = response.code();
        this.c = response.message();
        this.j = response.body() == null ? null : new ResponseBody(response.body());
    }

    /** The given response under this name. */
    public static y_2 of(Response response) {
        return response == null ? null : new h3.Response(response);
    }

    public final boolean b() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
