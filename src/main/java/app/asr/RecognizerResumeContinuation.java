/*
 * Resume holder for SonioxAsrClient.streamAudio, keeping the last resumed value, a label and the
 * owning client.
 */
package app.asr;

public final class RecognizerResumeContinuation extends G2.c_2 {
    public Object result;
    public int label;
    public final SonioxAsrClient this$0;

    public RecognizerResumeContinuation(SonioxAsrClient sonioxAsrClient, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = sonioxAsrClient;
    }

    @Override
    public final Object l(Object obj) {
        // Saves the value and flags label's sign bit before calling streamAudio again with two
        // nulls and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object streamAudio = this.this$0.streamAudio(null, null, this);
        // The suspended marker goes up unchanged, and other results are wrapped in A2.k_2.
        if (streamAudio == F2.a_2.COROUTINE_SUSPENDED) {
            return streamAudio;
        }
        return new A2.k_2(streamAudio);
    }
}
