/*
 * Feeds one WebSocket's events into a future and a sink. Opening completes the future with Unit,
 * each text frame is parsed as JSON and handed to sink.m, and close or failure end in the sink's h
 * or i call. Parse errors and socket failures become JSON objects with error_code and
 * error_message, so sink readers get errors in the same stream as server messages.
 */
package app.asr;

import app.memory.AssistantUtilsKt;
import java.util.concurrent.CompletableFuture;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsrErrorListener extends AssistantUtilsKt {
    public final CompletableFuture future;
    public final Z2.e_2 sender;

    public AsrErrorListener(CompletableFuture completableFuture, Z2.e_2 sink) {
        this.future = completableFuture;
        this.sender = sink;
    }

    @Override
    public final void onClosed(u3.f_2 socket, int code, String reason) {
        this.sender.h(null);
    }

    @Override
    public final void onFailure(u3.f_2 socket, Exception error, h3.y_2 response) {
        try {
            // A failure after onOpen leaves the already-completed future as it was.
            if (!this.future.isDone()) {
                this.future.completeExceptionally(error);
            }
            Z2.e_2 sink = this.sender;
            // error_code is the HTTP status as an Integer when a response exists (for example
            // 401), and otherwise the string websocket_failure, so readers must accept either
            // type.
            JSONObject put = new JSONObject().put("error_code", response != null ? Integer.valueOf(response.d) : "websocket_failure");
            String message = error.getMessage();
            if (message == null) {
                message = "";
            }
            JSONObject output = put.put("error_message", message);
            O2.i_2.d("put(...)", output);
            // m receives the error JSON before i is called with the exception.
            sink.m(output);
            sink.i(error, false);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onMessage(String text, u3.f_2 socket) throws JSONException {
        Object parsed;
        try {
            parsed = new JSONObject(text);
        } catch (Throwable error) {
            parsed = B2.q_2.n(error);
        }
        Z2.v_2 sink = this.sender;
        // A failed parse is captured as a value rather than thrown; only a real JSONObject passes
        // this test and reaches m.
        if (!(parsed instanceof A2.j_2)) {
            sink.m((JSONObject) parsed);
        }
        Throwable failure = A2.k_2.a(parsed);
        if (failure != null) {
            JSONObject output = B.p_2.o("error_code", "parse_error");
            String message = failure.getMessage();
            if (message == null) {
                message = "";
            }
            JSONObject output2 = output.put("error_message", message);
            O2.i_2.d("put(...)", output2);
            sink.m(output2);
        }
    }

    @Override
    public final void onOpen(h3.D socket, h3.y_2 response) {
        this.future.complete(A2.o_2.a);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
