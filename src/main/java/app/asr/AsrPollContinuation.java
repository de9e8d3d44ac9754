/*
 * Keeps the elapsed, start and end times and the state of a suspended
 * AsrSession.awaitFinalTranscript call. l records the result, sets the sign bit of label and
 * re-enters awaitFinalTranscript, returning its value unwrapped.
 */
package app.asr;

public final class AsrPollContinuation extends G2.c_2 {
    public Object input;
    public int label;
    public long elapsed;
    public long endTime;
    public long startTime;
    public int state;
    public final AsrSession owner;

    public AsrPollContinuation(AsrSession owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        return owner.awaitFinalTranscript(0, 0L, this);
    }
}
