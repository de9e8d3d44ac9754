/*
 * Coroutine body that sets the shared flag state to false when enabled is false and otherwise
 * leaves the flag alone. It has no suspension point, so it completes within a single invokeSuspend
 * call.
 */
package app.ui;

import app.collections.SpeechApiKt;
import app.continuations.ContinuationImpl;
import kotlin.Unit;
import app.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class FlagUpdateCoroutine extends ContinuationImpl implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final MutableState flag;

   public FlagUpdateCoroutine(boolean enabled, MutableState flag, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
      this.flag = flag;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Each launch gets a fresh instance carrying the same enabled value and flag, bound to the
      // new completion.
      return new FlagUpdateCoroutine(this.enabled, this.flag, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      FlagUpdateCoroutine coroutine = (FlagUpdateCoroutine)this.create((Continuation)completion, coroutineScope);
      kotlin.Unit unit = Unit.INSTANCE;
      // The value returned by invokeSuspend is discarded and Unit is returned directly, which
      // matches a body that completes without suspending.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SpeechApiKt.rethrowIfFailure(result);
      if (!this.enabled) {
         float cornerRadius = AppActions.cornerRadius;
         Boolean value = Boolean.FALSE;
         this.flag.setValue(value);
      }

      return Unit.INSTANCE;
   }
}
