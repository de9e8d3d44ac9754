/*
 * Executes one HTTP call through AssistantLlmClient.httpClient and yields the response body as a
 * String, failing with an IOException when the response is not successful. h builds a fresh
 * instance through j for the given continuation and starts it with l; j copies connection,
 * callback and service so each run works on its own object. When a callback is present it receives
 * an assistant_llm_http_response event before the success check runs.
 */
package app.assistant3;

import java.io.IOException;

/**
 * Works like LlmResponseReader but reports no elapsed time, and passes error messages through
 * SpeechApiKt.classifyErrorMessage with the body and status code.
 */
public final class LlmErrorResponseReader extends G2.j_2 implements N2.e_2 {

    public final AssistantLlmClient service;
    public final h3.u_2 connection;
    public final N2.e_2 callback;

    public LlmErrorResponseReader(h3.u_2 connection, N2.e_2 callback, AssistantLlmClient service, E2.c_2 continuation) {
        super(2, continuation);
        this.connection = connection;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((LlmErrorResponseReader) j((E2.c_2) completion, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object object) {
        AssistantLlmClient service = this.service;
        N2.e_2 callback = this.callback;
        LlmErrorResponseReader upstreamHttpRetryO = new LlmErrorResponseReader(this.connection, callback, service, continuation);
        return upstreamHttpRetryO;
    }

    @Override
    public final Object l(Object object) {
        try {
            B2.q_2.X(object);
            // The response is obtained before the labelled block so that every failure path below
            // can hand it to p3.d_2.k.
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
                    // A missing body or null text becomes an empty string, so bodyLength then
                    // reports 0 rather than failing.
                    if (text == null) {
                        text = "";
                    }
                } catch (Throwable th) {
                    failure = th;
                    break readResponse;
                }
                int i = response.d;
                N2.e_2 callback = this.callback;
                AssistantLlmClient service = this.service;
                try {
                    // Only provider, status code and body length are reported; a null callback
                    // skips the event without affecting the status check.
                    if (callback != null) {
                        A2.h_2[] pairs = new A2.h_2[3];
                        pairs[0] = new A2.h_2("provider", service.config.provider);
                        pairs[1] = new A2.h_2("code", new Integer(i));
                        pairs[2] = new A2.h_2("bodyLength", new Integer(text.length()));
                        callback.h("assistant_llm_http_response", B2.E.d0(pairs));
                    }
                    if (!response.b()) {
                        String extractErrorMessage = AssistantLlmClient.extractErrorMessage(text);
                        // SpeechApiKt.classifyErrorMessage receives the raw body, the code, and
                        // either the extracted message or "assistant LLM HTTP " plus the code, for
                        // example "assistant LLM HTTP 429".
                        String classifyErrorMessage = app.collections.SpeechApiKt.classifyErrorMessage(text, i, extractErrorMessage == null ? "assistant LLM HTTP " + i : extractErrorMessage);
                        throw new IOException(classifyErrorMessage);
                    }
                } catch (Throwable th) {
                    // Both catch blocks store the throwable and break out, so the response and
                    // that throwable go to p3.d_2.k in the finally before it is rethrown.
                    failure = th;
                    break readResponse;
                }
                // The response is closed here only on success; the failure path hands it to
                // p3.d_2.k instead.
                response.close();
                return text;
            }
            try {
                throw failure;
            } finally {
                p3.d_2.k(response, failure);
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves l unchanged through sneakyThrow even
            // though l declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
