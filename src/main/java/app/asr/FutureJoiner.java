/*
 * Waits up to 10,000 ms for a CompletableFuture, as FutureAwaiter does, and returns the Unit value
 * on success. Unlike FutureAwaiter, it rethrows the failure that completed the future rather than
 * its ExecutionException wrapper. h makes a fresh copy through j, ignoring the scope argument, and
 * runs it.
 */
package app.asr;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class FutureJoiner extends G2.j_2 implements N2.e_2 {
    public final CompletableFuture future;

    public FutureJoiner(CompletableFuture future, E2.c_2 completion) {
        super(2, completion);
        this.future = future;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((FutureJoiner) j((E2.c_2) p2, (X2.v_2) p1)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object any) {
        return new FutureJoiner(future, completion);
    }

    @Override
    public final Object l(Object result) {
        try {
            B2.q_2.X(result);
            try {
                CompletableFuture completableFuture = future;
                completableFuture.get(10000L, TimeUnit.MILLISECONDS);
            } catch (ExecutionException executionException) {
                // A future that failed with an IOException, such as the one AsrOpenListener
                // builds, therefore surfaces as that IOException. A missing cause falls back to
                // the ExecutionException itself.
                Throwable throwable = executionException.getCause();
                if (throwable == null) {
                    throwable = executionException;
                }
                throw throwable;
            }
            return A2.o_2.a;
        } catch (Throwable th) {
            // Timeouts and interruption are not unwrapped; they leave as TimeoutException or
            // InterruptedException.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
