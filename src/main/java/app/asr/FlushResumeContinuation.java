/*
 * Resume holder for AsrSupport.finishSession. l stores the value and sets label's sign bit, then
 * returns finishSession's result directly without wrapping it.
 */
package app.asr;

public final class FlushResumeContinuation extends G2.c_2 {
    public Object result;
    public int label;
    public final AsrSupport this$0;

    public FlushResumeContinuation(AsrSupport asrSupport, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = asrSupport;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.finishSession(null, null, null, null, this);
    }
}
