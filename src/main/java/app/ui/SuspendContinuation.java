/*
 * Resumes takeScreenshot on the stored repository. It records the result, sets the top bit of
 * labelState and returns whatever the call yields, unwrapped.
 */
package app.ui;

public final class SuspendContinuation extends G2.c_2 {
    public Object result;
    public int labelState;
    public final KeepAliveManager repository;

    public SuspendContinuation(KeepAliveManager repository, G2.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        // The first argument is always null here; the continuation itself is passed as the second.
        return this.repository.takeScreenshot(null, this);
    }
}
