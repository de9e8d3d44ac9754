/*
 * Keeps the callback, text and label of a suspended VocabularyClient.createVocabulary call. l
 * records the result, sets the sign bit of label and re-enters createVocabulary, returning its
 * value unwrapped.
 */
package app.asr;

public final class AsrDelayContinuation extends G2.c_2 {
    public N2.e_2 callback;
    public Object result;
    public int label;
    public String text;
    public final VocabularyClient owner;

    public AsrDelayContinuation(VocabularyClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return VocabularyClient.createVocabulary(owner, null, null, this);
    }
}
