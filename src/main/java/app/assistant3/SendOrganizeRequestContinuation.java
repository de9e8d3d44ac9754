/*
 * Resume frame for LlmClient.sendOrganizeRequest. l stores the resumed value, sets label's sign
 * bit, and re-enters with null for the seven object arguments, false for the flag and this frame.
 * Any non-suspended result is wrapped in A2.k_2.
 */
package app.assistant3;

public final class SendOrganizeRequestContinuation extends G2.c_2 {
    public final LlmClient client;
    public int label;
    public Object result;

    public SendOrganizeRequestContinuation(LlmClient llmClient, G2.c_2 continuation) {
        super(continuation);
        this.client = llmClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSendOrganizeRequest = client.sendOrganizeRequest(null, null, null, null, null, null, null, false, this);
        return objSendOrganizeRequest == F2.a_2.COROUTINE_SUSPENDED ? objSendOrganizeRequest : new A2.k_2(objSendOrganizeRequest);
    }
}
