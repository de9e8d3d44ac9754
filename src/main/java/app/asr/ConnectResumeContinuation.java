/*
 * Resume holder for AsrSupport.runSession, keeping the last resumed value, a label and the owning
 * support object.
 */
package app.asr;

public final class ConnectResumeContinuation extends G2.c_2 {
    public Object result;
    public int label;
    public final AsrSupport this$0;

    public ConnectResumeContinuation(AsrSupport asrSupport, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = asrSupport;
    }

    @Override
    public final Object l(Object obj) {
        // Saves the value and sets label's sign bit, then re-enters runSession with null and this
        // object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runSession = this.this$0.runSession(null, this);
        // The suspended marker is returned directly, and any other value is wrapped in A2.k_2.
        if (runSession == F2.a_2.COROUTINE_SUSPENDED) {
            return runSession;
        }
        return new A2.k_2(runSession);
    }
}
