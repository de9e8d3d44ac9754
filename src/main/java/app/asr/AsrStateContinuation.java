/*
 * Keeps the callback, start time and text of a suspended AsrStreamClient.fetchToken call. l
 * records the result, sets the sign bit of label and re-enters fetchToken, returning its value
 * unwrapped.
 */
package app.asr;

public final class AsrStateContinuation extends G2.c_2 {
    public N2.e_2 callback;
    public Object input;
    public int label;
    public final AsrStreamClient owner;
    public long startTime;
    public String text;

    public AsrStateContinuation(AsrStreamClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchToken(null, null, null, this);
    }
}
