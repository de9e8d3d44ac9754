/*
 * Resumes AsrStreamClient.submitAudio. l stores the result, sets the sign bit of label and calls
 * submitAudio with itself; it passes COROUTINE_SUSPENDED back unchanged and wraps any other result
 * in A2.k_2.
 */
package app.asr;

public final class AsrRetryContinuation extends G2.c_2 {
    public Object input;
    public int label;
    public final AsrStreamClient owner;

    public AsrRetryContinuation(AsrStreamClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        Object submitted = owner.submitAudio(null, null, this);
        if (submitted == F2.a_2.COROUTINE_SUSPENDED) {
            return submitted;
        }
        return new A2.k_2(submitted);
    }
}
