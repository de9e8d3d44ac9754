/*
 * Holds the resume state for FunAsrSession.waitForConnected. Each resume stores the result, sets
 * the sign bit of label and calls waitForConnected with this object, returning its result
 * unwrapped.
 */
package app.asr;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FunAsrSession owner;

   public StartContinuation(FunAsrSession owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.waitForConnected(this);
   }
}
