/*
 * Keeps the callback and the start and end times of a suspended SonioxSession.awaitFinalResult
 * call. l stores the result, sets the sign bit of label and re-enters awaitFinalResult, returning
 * its value unwrapped.
 */
package app.asr;

public final class AsrHeartbeatContinuation extends G2.c_2 {
    public N2.e_2 callback;
    public Object input;
    public int label;
    public final SonioxSession owner;
    public long startTime;
    public long endTime;

    public AsrHeartbeatContinuation(SonioxSession owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        return owner.awaitFinalResult(null, this);
    }
}
