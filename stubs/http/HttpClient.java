// Stands in for okhttp3.OkHttpClient (readable alias of h3.s_2; newCall(request).execute() gives an http.Response).
package http;

import java.io.IOException;

public class HttpClient extends h3.s_2 {
    public HttpClient(ClientBuilder builder) {
        super(builder);
    }

    public final PendingCall newCall(h3.u_2 request) {
        return new PendingCall(newCall(request.request));
    }

    /** okhttp3.Call as this name's callers use it. */
    public static final class PendingCall {
        public final okhttp3.Call call;

        PendingCall(okhttp3.Call call) {
            this.call = call;
        }

        public Response execute() {
            try {
                return new Response(call.execute());
            } catch (IOException e) {
                throw HttpClient.<RuntimeException>rethrow(e);
            }
        }

        public void cancel() {
            call.cancel();
        }
    }

    /** Rethrows without declaring, as Kotlin callers of OkHttp do. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
