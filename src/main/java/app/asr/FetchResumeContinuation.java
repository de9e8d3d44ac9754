/*
 * Slots for FunAsrClient.connectAndStream: four reference slots, two long slots, the last resumed
 * value, a state word and the owning client.
 */
package app.asr;

public final class FetchResumeContinuation extends G2.c_2 {
    public N2.e_2 L$0;
    public Object L$1;
    public O2.s_2 L$2;
    public u3.f_2 L$3;
    public long J$0;
    public long J$1;
    public Object result;
    public int state;
    public final FunAsrClient this$0;

    public FetchResumeContinuation(FunAsrClient funAsrClient, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = funAsrClient;
    }

    @Override
    public final Object l(Object obj) {
        // Records the resumed value, sets the sign bit of state, then calls connectAndStream again
        // with null and this object, returning its result unwrapped.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.connectAndStream(null, this);
    }
}
