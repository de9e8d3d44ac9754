/*
 * Resumes VocabularyClient.transcribeStream. l stores the result, sets the sign bit of label and
 * re-enters transcribeStream with itself; it returns COROUTINE_SUSPENDED as is and wraps any other
 * result in A2.k_2.
 */
package app.asr;

public final class AsrRunContinuation extends G2.c_2 {
    public Object input;
    public int label;
    public final VocabularyClient owner;

    public AsrRunContinuation(VocabularyClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        Object transcribed = owner.transcribeStream(null, null, this);
        if (transcribed == F2.a_2.COROUTINE_SUSPENDED) {
            return transcribed;
        }
        return new A2.k_2(transcribed);
    }
}
