/*
 * Resumes QwenAsrClient.stopSession. l stores the result, sets the sign bit of label and calls
 * stopSession with itself; it returns COROUTINE_SUSPENDED as is and wraps anything else in A2.k_2.
 */
package app.asr;

public final class AsrConnectContinuation extends G2.c_2 {
    public Object input;
    public int label;
    public final QwenAsrClient owner;

    public AsrConnectContinuation(QwenAsrClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        Object stopped = owner.stopSession(this);
        if (stopped == F2.a_2.COROUTINE_SUSPENDED) {
            return stopped;
        }
        return new A2.k_2(stopped);
    }
}
