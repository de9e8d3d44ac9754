/*
 * Callback for an asynchronous LLM HTTP call that turns its outcome into a resumption of a waiting
 * continuation. h handles a transport failure and i handles a received response. Both can report
 * an analytics event tagged with the provider, the retry flag and the time since startTimeMs, and
 * both resume only when continuation.w() is true. In i, a body-read error, an unsuccessful status
 * and any other throwable all end in the single failure path at the bottom.
 */
package app.assistant3;

import app.voiceinput.llm.LlmRequestUtils;
import java.io.IOException;

public final class LlmCallCallback implements h3.d_2 {
    public final N2.e_2 analytics;
    public final X2.h_2 continuation;
    public final LlmClient client;
    /**
     * Only reported in analytics events here; it does not change how the outcome is handled.
     */
    public final boolean retry;
    /**
     * Wall-clock start in milliseconds; each durationMs is System.currentTimeMillis() minus this
     * value, taken when the event is built.
     */
    public final long startTimeMs;

    public LlmCallCallback(N2.e_2 analytics, LlmClient client, boolean retry, long startTimeMs, X2.h_2 continuation) {
        this.analytics = analytics;
        this.client = client;
        this.retry = retry;
        this.startTimeMs = startTimeMs;
        this.continuation = continuation;
    }

    @Override
    public final void h(l3.i_2 call, IOException error) {
        O2.i_2.e("call", call);
        if (this.analytics != null) {
            this.analytics.h("llm_http_failure", B2.E.d0(new A2.h_2[]{new A2.h_2("provider", this.client.config.providerId), new A2.h_2("model", this.client.config.model), new A2.h_2("errorType", error.getClass().getName()), new A2.h_2("message", error.getMessage()), new A2.h_2("retry", Boolean.valueOf(this.retry)), new A2.h_2("durationMs", Long.valueOf(System.currentTimeMillis() - this.startTimeMs))}));
        }
        if (this.continuation.w()) {
            // The error passes through B2.q_2.n before resuming, the same wrapping that i uses for
            // its failures.
            this.continuation.r(B2.q_2.n(error));
        }
    }

    /**
     * Reads and closes the response, logs it, and resumes the continuation with the body,
     * or with a failure when the call was not successful or anything threw.
     */
    @Override
    public final void i(l3.i_2 call, h3.y_2 response) {
        X2.h_2 continuation = this.continuation;
        O2.i_2.e("call", call);
        Throwable failure;
        try {
            String body;
            try {
                h3.A_2 responseBody = response.j;
                body = responseBody != null ? responseBody.h() : null;
                // A missing body and a null read both become "", so bodyLength reports 0 and the
                // error parsing below still receives a string.
                if (body == null) {
                    body = "";
                }
            } catch (Throwable t) {
                // On a read error the response and the error go to p3.d_2.k before the rethrow,
                // and the outer catch then resumes with that error.
                p3.d_2.k(response, t);
                throw t;
            }
            // Closed only after the body has been copied into a string; the status code is still
            // read afterwards from response.d.
            response.close();
            int code = response.d;
            if (this.analytics != null) {
                this.analytics.h("llm_http_response", B2.E.d0(new A2.h_2[]{new A2.h_2("provider", this.client.config.providerId), new A2.h_2("code", Integer.valueOf(code)), new A2.h_2("retry", Boolean.valueOf(this.retry)), new A2.h_2("durationMs", Long.valueOf(System.currentTimeMillis() - this.startTimeMs)), new A2.h_2("bodyLength", Integer.valueOf(body.length()))}));
            }
            if (!response.b()) {
                String message;
                if (O2.i_2.a(this.client.config.providerId, "britetix_member")) {
                    String parsed = LlmRequestUtils.parseErrorMessage(body);
                    // Member-provider errors go through SpeechApiKt.classifyErrorMessage with the
                    // body, the code, and the parsed message or the fallback.
                    message = app.collections.SpeechApiKt.classifyErrorMessage(body, code, parsed == null ? "LLM HTTP " + code : parsed);
                } else {
                    message = LlmRequestUtils.parseErrorMessage(body);
                    // Example: a 503 whose body yields no parsed message gives "LLM HTTP 503".
                    if (message == null) {
                        message = "LLM HTTP " + code;
                    }
                }
                O2.i_2.e("message", message);
                // Thrown inside the try, so the catch below delivers it to the continuation as a
                // failure instead of letting it escape the callback.
                throw new LlmHttpException(message);
            }
            if (continuation.w()) {
                continuation.r(body);
            }
            return;
        } catch (Throwable t) {
            failure = t;
        }
        if (continuation.w()) {
            continuation.r(B2.q_2.n(failure));
        }
    }
}
