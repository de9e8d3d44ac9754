/*
 * Ties a member ASR WebSocket to an open future, a message sink and a shared session object, and
 * reports each event to an optional callback as a name plus a map from B2.E.d0. Opening writes the
 * open time into session.a, reports timings, then completes openFuture with Unit. Failure
 * completes it exceptionally with the raw error and passes that error to the sink's i. Close calls
 * the sink's h with null, and text frames are parsed as JSON for sink.m.
 */
package app.asr;

import app.memory.AssistantUtilsKt;
import java.util.concurrent.CompletableFuture;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsrSocketListener extends AssistantUtilsKt {
    public final O2.s_2 session;
    public final N2.e_2 callback;
    public final CompletableFuture openFuture;
    public final TokenResponse sender;
    public final long startTimeMs;
    public final long openTimeMs;
    public final Z2.e_2 closer;


    public AsrSocketListener(O2.s_2 session, N2.e_2 callback, TokenResponse tokenResponse, long startTimeMs, long openTimeMs, CompletableFuture completableFuture, Z2.e_2 sink) {
        this.session = session;
        this.callback = callback;
        this.sender = tokenResponse;
        this.startTimeMs = startTimeMs;
        this.openTimeMs = openTimeMs;
        this.openFuture = completableFuture;
        this.closer = sink;
    }

    @Override
    public final void onClosed(u3.f_2 socket, int code, String reason) {
        N2.e_2 callback = this.callback;
        if (callback != null) {
            A2.h_2[] pairs = new A2.h_2[2];
            pairs[0] = new A2.h_2("code", Integer.valueOf(code));
            // Only the length of the reason is reported, never its text.
            pairs[1] = new A2.h_2("reasonLength", Integer.valueOf(reason.length()));
            callback.h("member_asr_websocket_closed", B2.E.d0(pairs));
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
            if (response != null) {
                responseCode = Integer.valueOf(response.d);
            } else {
                responseCode = null;
            }
            callback.h("member_asr_websocket_failure", B2.E.d0(pair, pair2, new A2.h_2("responseCode", responseCode)));
        }
        // Unlike AsrOpenListener, this listener does not wrap the exception with the HTTP status.
        // The status appears only in the telemetry responseCode, which is null when no response
        // exists.
        openFuture.completeExceptionally(error);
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
            // A frame that fails to parse becomes a flat {"type":"error","message":...} object,
            // not the nested error shape that AsrOpenListener builds, so sink readers must handle
            // this form.
            JSONObject jsObj = B.p_2.o("type", "error");
            String message = failure.getMessage();
            if (message == null) {
                message = "";
            }
            JSONObject output = jsObj.put("message", message);
            O2.i_2.d("put(...)", output);
            sink.m(output);
        }
    }

    @Override
    public final void onOpen(h3.D socket, h3.y_2 response) {
        long monotonicMillisAlt = AsrSupport.monotonicMillisAlt();
        O2.s_2 openedAt = this.session;
        // The open time is written before the callback check, so session.a is set even when there
        // is no telemetry, and anyone holding the same session object sees it.
        openedAt.a = monotonicMillisAlt;
        N2.e_2 callback = this.callback;
        if (callback != null) {
            A2.h_2[] pairs = new A2.h_2[4];
            pairs[0] = new A2.h_2("code", Integer.valueOf(response.d));
            pairs[1] = new A2.h_2("expiresIn", this.sender.expiresIn);
            pairs[2] = new A2.h_2("openElapsedMs", Long.valueOf(openedAt.a - this.startTimeMs));
            // Both durations end at the same timestamp, and both inputs must come from the
            // monotonicMillisAlt clock. With openTimeMs 1000, startTimeMs 1400 and an open at
            // 1600, openElapsedMs is 200 and totalElapsedMs is 600.
            pairs[3] = new A2.h_2("totalElapsedMs", Long.valueOf(openedAt.a - this.openTimeMs));
            callback.h("member_asr_websocket_open", B2.E.d0(pairs));
        }
        kotlin.Unit unit = A2.o_2.a;
        this.openFuture.complete(unit);
    }
}
