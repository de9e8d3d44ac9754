/*
 * Resumes testConnection. It stores the incoming result, sets the top bit of labelState and calls
 * testConnection again with itself as the last argument. A COROUTINE_SUSPENDED marker is passed
 * back unchanged; any other value is wrapped in A2.k_2.
 */
package app.ui;

public final class LoadContinuation extends G2.c_2 {
    public Object result;
    public int labelState;

    public LoadContinuation(E2.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object $result) {
        Object obj;
        this.result = $result;
        this.labelState |= Integer.MIN_VALUE;
        obj = PreferenceLoaderKt.testConnection(null, null, null, this);
        if (obj == F2.a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new A2.k_2(obj);
    }
}
