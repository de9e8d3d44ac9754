/*
 * Resume frame for LlmClient.organizeOnce. l records the resumed value, sets label's sign bit,
 * re-enters organizeOnce with this frame and null arguments, and wraps any result other than
 * COROUTINE_SUSPENDED in A2.k_2.
 */
package app.assistant3;

public final class OrganizeOnceContinuation extends G2.c_2 {
    public final LlmClient client;
    public int label;
    public Object result;

    public OrganizeOnceContinuation(LlmClient llmClient, G2.c_2 continuation) {
        super(continuation);
        this.client = llmClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objOrganizeOnce = client.organizeOnce(null, null, null, null, null, null, null, this);
        return objOrganizeOnce == F2.a_2.COROUTINE_SUSPENDED ? objOrganizeOnce : new A2.k_2(objOrganizeOnce);
    }
}
