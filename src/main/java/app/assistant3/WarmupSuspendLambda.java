/*
 * Coroutine body that sends one prepared request on LlmClient.httpClient and, when analytics is
 * set, reports an llm_warmup_done event with the provider, status code and elapsed time. h creates
 * a fresh instance through j, bound to the given continuation, and runs l on it, so each launch
 * has its own copy of the captured values.
 */
package app.assistant3;

public final class WarmupSuspendLambda extends G2.j_2 implements N2.e_2 {
    public final h3.u_2 requestBuilder;
    public final N2.e_2 analytics;
    public final LlmClient client;
    public final long startTimeMs;

    public WarmupSuspendLambda(h3.u_2 request, N2.e_2 analytics, LlmClient llmClient, long startTimeMs, E2.c_2 continuation) {
        super(2, continuation);
        this.requestBuilder = request;
        this.analytics = analytics;
        this.client = llmClient;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((WarmupSuspendLambda) j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        return new WarmupSuspendLambda(this.requestBuilder, this.analytics, this.client, this.startTimeMs, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            B2.q_2.X(obj);
            // If this call throws, no response exists to close, and the error goes straight to the
            // outer catch.
            h3.y_2 responseExecute = LlmClient.httpClient.a(this.requestBuilder).f();
            kotlin.Unit unit;
            if (this.analytics != null) {
                try {
                    this.analytics.h("llm_warmup_done", B2.E.d0(new A2.h_2[]{new A2.h_2("provider", this.client.config.providerId), new A2.h_2("code", new Integer(responseExecute.d)), new A2.h_2("durationMs", new Long(System.currentTimeMillis() - this.startTimeMs))}));
                    unit = A2.o_2.a;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // If building or sending the event throws, p3.d_2.k receives the response
                        // and the error before the rethrow, so the close below is skipped on that
                        // path.
                        p3.d_2.k(responseExecute, th);
                    }
                }
            } else {
                // Without analytics the method returns null rather than A2.o_2.a, though the
                // response is still closed.
                unit = null;
            }
            responseExecute.close();
            return unit;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
