package app.asr;

/**
 * Holds the result and label between resumptions of AsrSupport.sendAudio.
 */
public final class SendResumeContinuation extends G2.c_2 {
    public Object result;
    public int label;
    public final AsrSupport this$0;

    public SendResumeContinuation(AsrSupport asrSupport, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = asrSupport;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendAudio = this.this$0.sendAudio(null, null, null, null, this);
        // A suspended result passes through, and anything else is wrapped in A2.k_2.
        if (sendAudio == F2.a_2.COROUTINE_SUSPENDED) {
            return sendAudio;
        }
        return new A2.k_2(sendAudio);
    }
}
