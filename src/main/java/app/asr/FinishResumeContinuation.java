/*
 * Resume holder for QwenAsrClient.forwardEvents, keeping the last resumed value, a label and the
 * owning client.
 */
package app.asr;

public final class FinishResumeContinuation extends G2.c_2 {
    public Object result;
    public int label;
    public final QwenAsrClient this$0;

    public FinishResumeContinuation(QwenAsrClient qwenAsrClient, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = qwenAsrClient;
    }

    @Override
    public final Object l(Object obj) {
        // Stores the value and sets label's sign bit, then calls forwardEvents again with two
        // nulls and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object forwardEvents = this.this$0.forwardEvents(null, null, this);
        // The suspended marker is returned as is; anything else is wrapped in A2.k_2.
        if (forwardEvents == F2.a_2.COROUTINE_SUSPENDED) {
            return forwardEvents;
        }
        return new A2.k_2(forwardEvents);
    }
}
