// Stands in for okhttp3.Request.Builder (obfuscated name; n = url, j = header, l = method, m = post, e() = build):
// hands on to the real builder.
package D0;

import okhttp3.Request;
import okhttp3.RequestBody;

public class p_2 {
    public final Request.Builder builder = new Request.Builder();

    public final void n(String url) {
        builder.url(url);
    }

    public final void j(String name, String value) {
        builder.header(name, value);
    }

    public final void l(String method, RequestBody body) {
        builder.method(method, body);
    }

    public final void m(RequestBody body) {
        builder.post(body);
    }

    public final h3.u_2 e() {
        return new h3.u_2(builder.build());
    }
}
