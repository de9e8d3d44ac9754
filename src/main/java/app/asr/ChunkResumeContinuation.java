/*
 * Holds the suspension state for AsrSession2.awaitChunk: two long slots, a label, a state word,
 * the last resumed value and the owning session.
 */
package app.asr;

public final class ChunkResumeContinuation extends G2.c_2 {
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    public int state;
    public final AsrSession2 this$0;

    public ChunkResumeContinuation(AsrSession2 chunkingRealtimeSession, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = chunkingRealtimeSession;
    }

    @Override
    public final Object l(Object obj) {
        // Stores the resumed value, sets the sign bit of state, then calls awaitChunk again with 0
        // and this object, returning whatever it returns.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.awaitChunk(0, this);
    }
}
