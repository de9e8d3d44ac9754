// Stands in for okhttp3.ResponseBody (obfuscated name; h() = string()): a body that hands on to the real one.
package h3;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class A_2 extends ResponseBody {
    public final ResponseBody body;

    public A_2(ResponseBody body) {
        this.body = body;
    }

    /** The given body under this name. */
    public static A_2 of(ResponseBody body) {
        return body == null || body instanceof A_2 ? (A_2) body : new A_2(body);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    public final String h() {
        try {
            return string();
        } catch (java.io.IOException e) {
            throw rethrow(e);
        }
    }

    public final BufferedSource e() {
        return source();
    }

    /** Rethrows without declaring, as Kotlin callers of OkHttp do. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
