/*
 * Holds the resume state for SpeechRecognitionSession.awaitFinalText, which is called with 0, 0L
 * and this object on each resume. Its extra long and int fields keep their values between resumes,
 * and the owner's return is passed back unwrapped.
 */
package app.asr;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
   public long elapsedStart;
   public long deadline;
   public long lastTime;
   public int attempt;
   public Object result;
   public int label;
   public final SpeechRecognitionSession owner;

   public PollContinuation(SpeechRecognitionSession owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitFinalText(0, 0L, this);
   }
}
