/*
 * Resume frame for LlmClient.runOnIoDispatcher. l stores the resumed value, sets label's sign bit
 * and re-enters with this frame, and it wraps any non-COROUTINE_SUSPENDED result in A2.k_2.
 */
package app.assistant3;

public final class RunOnIoDispatcherContinuation extends G2.c_2 {
    public final LlmClient client;
    public int label;
    public Object result;

    public RunOnIoDispatcherContinuation(LlmClient llmClient, G2.c_2 continuation) {
        super(continuation);
        this.client = llmClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRunOnIoDispatcher = client.runOnIoDispatcher(this);
        return objRunOnIoDispatcher == F2.a_2.COROUTINE_SUSPENDED ? objRunOnIoDispatcher : new A2.k_2(objRunOnIoDispatcher);
    }
}
