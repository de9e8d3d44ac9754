/*
 * Resume holder for AudioTranscriber.closeSession, keeping the last resumed value, a label and the
 * owning transcriber.
 */
package app.asr;

public final class ClosingResumeContinuation extends G2.c_2 {
    public Object result;
    public int label;
    public final AudioTranscriber this$0;

    public ClosingResumeContinuation(AudioTranscriber audioTranscriber, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = audioTranscriber;
    }

    @Override
    public final Object l(Object obj) {
        // Stores the value and flags the sign bit of label before calling closeSession with a null
        // first argument and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object closeSession = this.this$0.closeSession(null, this);
        // The suspended marker goes up unchanged; other results are wrapped in A2.k_2.
        if (closeSession == F2.a_2.COROUTINE_SUSPENDED) {
            return closeSession;
        }
        return new A2.k_2(closeSession);
    }
}
