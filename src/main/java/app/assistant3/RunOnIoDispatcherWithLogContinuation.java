/*
 * Resume frame for LlmClient.runOnIoDispatcherWithLog. l stores the resumed value, sets label's
 * sign bit, re-enters with null as the first argument and this frame as the second, and wraps any
 * non-suspended result in A2.k_2.
 */
package app.assistant3;

public final class RunOnIoDispatcherWithLogContinuation extends G2.c_2 {
    public final LlmClient client;
    public int label;
    public Object result;

    public RunOnIoDispatcherWithLogContinuation(LlmClient llmClient, G2.c_2 continuation) {
        super(continuation);
        this.client = llmClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRunOnIoDispatcherWithLog = client.runOnIoDispatcherWithLog(null, this);
        return objRunOnIoDispatcherWithLog == F2.a_2.COROUTINE_SUSPENDED ? objRunOnIoDispatcherWithLog : new A2.k_2(objRunOnIoDispatcherWithLog);
    }
}
