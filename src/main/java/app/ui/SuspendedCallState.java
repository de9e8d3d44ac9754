/*
 * Continuation state for AppActions.recognizeSpeech. invokeSuspend stores the resumed value, sets
 * the top bit of label and re-enters recognizeSpeech with this object and null arguments.
 */
package app.ui;

public final class SuspendedCallState extends G2.ContinuationImpl {
    public RetryAsrSelection owner;
    public Object result;
    public int label;

    public SuspendedCallState(E2.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppActions.recognizeSpeech(null, null, null, this);
    }
}
