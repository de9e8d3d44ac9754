/*
 * Keeps the callback, payload, text, closed flag and timeout of a suspended QwenAsrClient.connect
 * call. l records the result, sets the sign bit of label and re-enters connect, returning its
 * value unwrapped.
 */
package app.asr;

public final class AsrSendContinuation extends G2.c_2 {
    public N2.e_2 callback;
    public Object input;
    public int label;
    public final QwenAsrClient owner;
    public Object payload;
    public boolean closed;
    public long timeout;
    public Object text;

    public AsrSendContinuation(QwenAsrClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        return owner.connect(null, false, this);
    }
}
