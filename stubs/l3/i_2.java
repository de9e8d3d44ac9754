// Stands in for okhttp3.internal.connection.RealCall (obfuscated name; f() = execute, d() = cancel): a call that hands
// on to the real one.
package l3;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public class i_2 implements Call {
    public final Call call;

    public i_2(Call call) {
        this.call = call;
    }

    /** The given call under this name. */
    public static i_2 of(Call call) {
        return call == null || call instanceof i_2 ? (i_2) call : new i_2(call);
    }

    public final h3.Response f() {
        try {
            return new h3.Response(call.execute());
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void d() {
        call.cancel();
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Response execute() throws IOException {
        return call.execute();
    }

    @Override
    public void enqueue(Callback callback) {
        call.enqueue(callback);
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }

    @Override
    public Call clone() {
        return new i_2(call.clone());
    }

    /** Rethrows without declaring, as Kotlin callers of OkHttp do. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
