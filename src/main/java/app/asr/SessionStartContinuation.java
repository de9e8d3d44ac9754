/*
 * Keeps the callback, text, token, pending value, socket, and start and connect times of a
 * suspended AsrStreamClient.connect call. l records the result, sets the sign bit of label and
 * re-enters connect, returning its value unwrapped.
 */
package app.asr;

public final class SessionStartContinuation extends G2.c_2 {
    public N2.e_2 callback;
    public String text;
    public Object token;
    public Object pending;
    public u3.f_2 socket;
    public long startTime;
    public long connectTime;
    public Object input;
    public int label;
    public final AsrStreamClient owner;

    public SessionStartContinuation(AsrStreamClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        return owner.connect(null, null, null, this);
    }
}
