/*
 * Resumes SonioxAsrClient.sendAudio. l stores the result, sets the sign bit of label and calls
 * sendAudio with itself; it passes COROUTINE_SUSPENDED back and wraps any other result in A2.k_2.
 */
package app.asr;

public final class AsrSilenceContinuation extends G2.c_2 {
    public Object input;
    public int label;
    public final SonioxAsrClient owner;

    public AsrSilenceContinuation(SonioxAsrClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        this.label |= Integer.MIN_VALUE;
        Object sent = owner.sendAudio(null, null, this);
        if (sent == F2.a_2.COROUTINE_SUSPENDED) {
            return sent;
        }
        return new A2.k_2(sent);
    }
}
