/*
 * Carries the saved state of QwenAsrClient.sendAudioSegment between suspensions: buffer, chunk,
 * session, level, and the offset, count, index, length and total counters.
 */
package app.asr;

public final class AsrChunkContinuation extends G2.c_2 {
    public Object input;
    public boolean closed;
    public Object buffer;
    public Object chunk;
    public Object result;
    public AsrSession state;
    public double level;
    public int label;
    public final QwenAsrClient owner;
    public int offset;
    public int count;
    public int index;
    public int length;
    public int total;

    public AsrChunkContinuation(QwenAsrClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Resuming re-enters sendAudioSegment with this object, and its return value goes back
        // unwrapped, whether it is the suspended marker or not.
        return owner.sendAudioSegment(null, null, false, 0.0, 0, 0, null, this);
    }
}
