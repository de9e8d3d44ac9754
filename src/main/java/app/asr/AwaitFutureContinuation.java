/*
 * Suspend lambda that waits on a CompletableFuture for at most 10 seconds and returns Unit once
 * the future completes. invoke builds a fresh copy bound to the given continuation and runs it
 * straight away. A timeout or an interrupt is rethrown unchanged, and a failure of the future
 * arrives wrapped in ExecutionException.
 */
package app.asr;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AwaitFutureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CompletableFuture $future;

   public AwaitFutureContinuation(CompletableFuture completableFuture, Continuation continuation) {
      super(2, continuation);
      this.$future = completableFuture;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AwaitFutureContinuation lambda = (AwaitFutureContinuation)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AwaitFutureContinuation(this.$future, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         B2.q_2.X(result);
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // get blocks the current thread instead of suspending, so the coroutine's thread is held
         // for up to 10000 ms.
         this.$future.get(10000L, unit);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
