/*
 * Holds the resume state for AsrClient.pumpAudio. Each resume stores the result, sets the sign bit
 * of label and calls pumpAudio with null arguments and this object. A COROUTINE_SUSPENDED return
 * is passed through, and any other value is wrapped in A2.k_2.
 */
package app.asr;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AsrClient owner;

   public ReleaseContinuation(AsrClient owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      $result = this.owner.pumpAudio(null, null, this);
      return $result == CoroutineSingletons.COROUTINE_SUSPENDED ? $result : new A2.k_2($result);
   }
}
