/*
 * Resumes QwenAsrClient.transcribe. l keeps the result, sets the sign bit of label and calls
 * transcribe with itself; it returns COROUTINE_SUSPENDED unchanged and wraps any other result in
 * A2.k_2.
 */
package app.asr;

public final class AsrFinishContinuation extends G2.c_2 {
    public Object input;
    public int label;
    public final QwenAsrClient owner;

    public AsrFinishContinuation(QwenAsrClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        Object transcribed = owner.transcribe(null, null, this);
        if (transcribed == F2.a_2.COROUTINE_SUSPENDED) {
            return transcribed;
        }
        return new A2.k_2(transcribed);
    }
}
