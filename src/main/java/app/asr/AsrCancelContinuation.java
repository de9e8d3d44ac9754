/*
 * Resumes SonioxAsrClient.runSession after a suspension. l keeps the incoming result, sets the
 * sign bit of label and re-enters runSession with itself. It wraps any result other than
 * COROUTINE_SUSPENDED in A2.k_2.
 */
package app.asr;

public final class AsrCancelContinuation extends G2.c_2 {
    public Object input;
    public int label;
    public final SonioxAsrClient owner;

    public AsrCancelContinuation(SonioxAsrClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        Object started = owner.runSession(this);
        if (started == F2.a_2.COROUTINE_SUSPENDED) {
            return started;
        }
        return new A2.k_2(started);
    }
}
