/*
 * Continuation for the accessibility service's processScreen suspend call. Between suspensions it
 * holds the label and saved values of several types, including a RequestState and a ScreenTask. On
 * resume it stores the result and calls processScreen again, passing itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.voiceinput.llm.RequestState;
import cn.britetix.android.BritetixAccessibilityService;

public final class ServiceContinuation4 extends ContinuationImpl {
   public boolean Z$4;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public Object result;
   public int label;
   public String L$0;
   public Object L$1;
   public String L$2;
   public Object L$3;
   public Object L$4;
   public Object L$5;
   public Object L$6;
   public Object L$7;
   public Object L$8;
   public Object L$9;
   public Object L$10;
   public String L$11;
   public String L$12;
   public String L$13;
   public RequestState L$14;
   public ScreenTask L$15;
   public boolean Z$0;
   public boolean Z$1;
   public boolean Z$2;
   public boolean Z$3;
   public final BritetixAccessibilityService this$0;

   public ServiceContinuation4(BritetixAccessibilityService service, ContinuationImpl completion) {
      super(completion);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters processScreen with null for its first three
      // arguments and this continuation as the last; the saved state travels in this object's
      // fields.
      this.label |= Integer.MIN_VALUE;
      ServiceConstants companion = BritetixAccessibilityService.Companion;
      return this.this$0.processScreen(null, null, null, this);
   }
}
