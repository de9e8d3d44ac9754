/*
 * Ties a Qwen ASR WebSocket to an open future and a message sink, and reports each event to an
 * optional callback as a name plus a map built by B2.E.d0. Opening completes openFuture with Unit.
 * Failure completes it exceptionally and passes the error to the sink's i, and close calls the
 * sink's h with null. Text frames are parsed as JSON for sink.m; a frame that fails to parse
 * becomes {"type":"error","error":{"message":...}}, so consumers see it like a server error.
 */
package app.asr;

import app.memory.AssistantUtilsKt;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsrOpenListener extends AssistantUtilsKt {
    public final N2.e_2 callback;
    public final CompletableFuture openFuture;
    public final long startTimeMs;
    public final Z2.e_2 closer;

    public AsrOpenListener(N2.e_2 callback, long startTimeMs, CompletableFuture completableFuture, Z2.e_2 sink) {
        this.callback = callback;
        this.startTimeMs = startTimeMs;
        this.openFuture = completableFuture;
        this.closer = sink;
    }

    @Override
    public final void onClosed(u3.f_2 socket, int code, String reason) {
        N2.e_2 callback = this.callback;
        if (callback != null) {
            A2.h_2[] pairs = new A2.h_2[2];
            pairs[0] = new A2.h_2("code", Integer.valueOf(code));
            // Only the length of the reason is reported, not its text; an empty reason gives 0.
            pairs[1] = new A2.h_2("reasonLength", Integer.valueOf(reason.length()));
            callback.h("qwen_asr_websocket_closed", B2.E.d0(pairs));
        }
        this.closer.h(null);
    }

    @Override
    public final void onFailure(u3.f_2 socket, Exception error, h3.y_2 response) {
        Integer responseCode;
        N2.e_2 callback = this.callback;
        if (callback != null) {
            String name = error.getClass().getName();
            A2.h_2 pair = new A2.h_2("errorType", name);
            String message = error.getMessage();
            A2.h_2 pair2 = new A2.h_2("message", message);
            // The telemetry event keeps the raw exception's class and message; the wrapping below
            // changes only what openFuture and the sink receive.
            if (response != null) {
                responseCode = Integer.valueOf(response.d);
            } else {
                responseCode = null;
            }
            callback.h("qwen_asr_websocket_failure", B2.E.d0(pair, pair2, new A2.h_2("responseCode", responseCode)));
        }
        if (response != null) {
            String message2 = error.getMessage();
            String str = "";
            if (message2 != null) {
                str = message2;
            }
            // With an HTTP response, the error becomes an IOException that names the status and
            // keeps the original as its cause. A 403 with message Forbidden gives "websocket
            // failure HTTP 403: Forbidden", and a null message leaves nothing after the colon.
            error = new IOException("websocket failure HTTP " + response.d + ": " + str, error);
        }
        this.openFuture.completeExceptionally(error);
        this.closer.i(error, false);
    }

    @Override
    public final void onMessage(String text, u3.f_2 socket) throws JSONException {
        Object parsed;
        try {
            parsed = new JSONObject(text);
        } catch (Throwable error) {
            parsed = B2.q_2.n(error);
        }
        Z2.v_2 sink = this.closer;
        if (!(parsed instanceof A2.j_2)) {
            sink.m((JSONObject) parsed);
        }
        Throwable failure = A2.k_2.a(parsed);
        if (failure != null) {
            JSONObject output = B.p_2.o("type", "error");
            JSONObject jSONObject = new JSONObject();
            String message = failure.getMessage();
            if (message == null) {
                message = "";
            }
            JSONObject output2 = output.put("error", jSONObject.put("message", message));
            O2.i_2.d("put(...)", output2);
            sink.m(output2);
        }
    }

    @Override
    public final void onOpen(h3.D socket, h3.y_2 response) {
        N2.e_2 callback = this.callback;
        if (!(callback == null)) {
            callback.h("qwen_asr_websocket_open",
                    B2.E.d0(
                            new A2.h_2("code", Integer.valueOf(response.d)),
                            new A2.h_2("openElapsedMs", Long.valueOf(
                                    AsrSupport.INSTANCE.monotonicMillis() - this.startTimeMs))));
        }
        // The event is sent before openFuture completes, so waiters resume only after the callback
        // returns.
        this.openFuture.complete(A2.o_2.a);
    }
}
