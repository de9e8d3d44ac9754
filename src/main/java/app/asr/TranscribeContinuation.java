/*
 * Holds the resume state for the static AsrStreamSession.emitPending, which is called with six
 * nulls and this object on each resume. The buffer, sink, openTime, session, connection and
 * eventSink fields keep their values between resumes, and the result is returned unwrapped.
 */
package app.asr;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class TranscribeContinuation extends ContinuationImpl {
   public ArrayList buffer;
   public O2.p_2 sink;
   public Ref.LongRef openTime;
   public AsrSession2 session;
   public O2.r_2 connection;
   public Function2 eventSink;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return AsrStreamSession.emitPending(null, null, null, null, null, null, this);
   }

   public TranscribeContinuation(Continuation continuation) {
      super(continuation);
   }
}
