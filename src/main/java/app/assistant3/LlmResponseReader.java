/*
 * Executes one request through AssistantLlmClient.httpClient, returns its body text, and throws an
 * IOException carrying an extracted error message when the response is not successful. h makes a
 * fresh instance with j for the given continuation and immediately runs its l; j copies
 * connection, callback and service so each run keeps its own state. Timing starts before the call,
 * so elapsedMs covers both waiting for the response and reading its body.
 */
package app.assistant3;

import java.io.IOException;

public final class LlmResponseReader extends G2.j_2 implements N2.e_2 {

    public final h3.u_2 connection;
    public final N2.e_2 callback;
    public final AssistantLlmClient service;

    public LlmResponseReader(h3.u_2 connection, N2.e_2 callback, AssistantLlmClient service, E2.c_2 continuation) {
        super(2, continuation);
        this.connection = connection;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((LlmResponseReader) j((E2.c_2) completion, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object object) {
        N2.e_2 callback = this.callback;
        AssistantLlmClient service = this.service;
        LlmResponseReader upstreamHttpRetryN = new LlmResponseReader(this.connection, callback, service, continuation);
        return upstreamHttpRetryN;
    }

    @Override
    public final Object l(Object object) {
        try {
            B2.q_2.X(object);
            long currentTimeMillis = System.currentTimeMillis();
            h3.y_2 response = AssistantLlmClient.httpClient.a(this.connection).f();
            Throwable failure;
            readResponse: {
                String text;
                try {
                    h3.A_2 body = response.j;
                    if (body != null) {
                        text = body.h();
                    } else {
                        text = null;
                    }
                    // Text falls back to an empty string when the body or its text is null, so
                    // bodyLength is never computed on null.
                    if (text == null) {
                        text = "";
                    }
                } catch (Throwable th) {
                    failure = th;
                    break readResponse;
                }
                int code = response.d;
                N2.e_2 callback = this.callback;
                AssistantLlmClient service = this.service;
                try {
                    // The event is skipped entirely when callback is null; the status check still
                    // runs.
                    if (callback != null) {
                        A2.h_2[] pairs = new A2.h_2[4];
                        pairs[0] = new A2.h_2("provider", service.config.provider);
                        pairs[1] = new A2.h_2("code", new Integer(code));
                        pairs[2] = new A2.h_2("bodyLength", new Integer(text.length()));
                        Long l3 = new Long(System.currentTimeMillis() - currentTimeMillis);
                        pairs[3] = new A2.h_2("elapsedMs", l3);
                        callback.h("assistant_llm_http_response", B2.E.d0(pairs));
                    }
                    if (!response.b()) {
                        String extractErrorMessage = AssistantLlmClient.extractErrorMessage(text);
                        // Without an extracted message, a code of 503 yields the message
                        // "assistant LLM HTTP 503".
                        String message = extractErrorMessage == null ? "assistant LLM HTTP " + code : extractErrorMessage;
                        throw new IOException(message);
                    }
                } catch (Throwable th) {
                    // Catching here and breaking out of the labelled block routes every failure
                    // through the finally below, where the response and the throwable go to
                    // p3.d_2.k before the throwable is rethrown.
                    failure = th;
                    break readResponse;
                }
                response.close();
                return text;
            }
            try {
                throw failure;
            } finally {
                p3.d_2.k(response, failure);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked throwables unchanged, since l declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
