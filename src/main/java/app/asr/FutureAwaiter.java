/*
 * Blocks the running thread on a CompletableFuture for at most 10,000 ms and returns the Unit
 * value once the future completes. h makes a fresh copy through j, dropping the scope argument,
 * and runs it. Every exception from get leaves unchanged through sneakyThrow, including
 * ExecutionException, TimeoutException and InterruptedException.
 */
package app.asr;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public final class FutureAwaiter extends G2.j_2 implements N2.e_2 {
    public final CompletableFuture future;

    public FutureAwaiter(CompletableFuture future, E2.c_2 completion) {
        super(2, completion);
        this.future = future;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        return ((FutureAwaiter) j((E2.c_2) p2, (X2.v_2) p1)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object any) {
        return new FutureAwaiter(future, completion);
    }

    @Override
    public final Object l(Object result) {
        try {
            B2.q_2.X(result);
            CompletableFuture completableFuture = future;
            // A future that never completes holds the thread for the full 10 seconds before
            // TimeoutException is thrown.
            completableFuture.get(10000L, TimeUnit.MILLISECONDS);
            return A2.o_2.a;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
