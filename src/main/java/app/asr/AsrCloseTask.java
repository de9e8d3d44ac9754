/*
 * Closes the connection that SonioxAsrClient.connect(owner, null) returns, and reports the outcome
 * as a value instead of a throw. h builds a fresh task through j, with the first argument as scope
 * and the second as completion, then runs l with the Unit value A2.o_2.a. l captures any throwable
 * from connect or close and returns success or failure wrapped in A2.k_2. Only cancellation
 * escapes.
 */
package app.asr;

import java.util.concurrent.CancellationException;

public final class AsrCloseTask extends G2.j_2 implements N2.e_2 {
    public Object scope;
    public final SonioxAsrClient owner;


    public AsrCloseTask(SonioxAsrClient sonioxAsrClient, E2.c_2 continuation) {
        super(2, continuation);
        this.owner = sonioxAsrClient;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((AsrCloseTask) j((E2.c_2) p2, (X2.v_2) p1)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object any) {
        AsrCloseTask task = new AsrCloseTask(owner, completion);
        task.scope = any;
        return task;
    }

    @Override
    public final Object l(Object result) {
        SonioxAsrClient asrClient;
        try {
            B2.q_2.X(result);
            X2.v_2 coroutineScope = (X2.v_2) this.scope;
            asrClient = owner;
            Object outcome;
            try {
                // A throw from connect or from close lands in the same catch, so a failed connect
                // is reported the same way as a failed close.
                SonioxAsrClient.connect(asrClient, null).close();
                outcome = A2.o_2.a;
            } catch (Throwable throwable) {
                outcome = B2.q_2.n(throwable);
            }
            Object value = outcome;
            Throwable cause = A2.k_2.a(value);
            // Cancellation propagates, except for a timeout.
            if (cause != null && (cause instanceof CancellationException) && !(cause instanceof X2.u0_2)) {
                throw cause;
            }
            return new A2.k_2(value);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
