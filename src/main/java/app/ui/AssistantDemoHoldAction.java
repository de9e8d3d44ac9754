/*
 * Wraps two operations on a voice demo hold as a no-argument action. Calling a() picks a branch by
 * kind and touches the two state holders only when stage is VoiceMode.VoiceAssistant, then returns
 * A2.o_2.a. The constructor gives super a name and signature string chosen by whether kind equals
 * 1.
 */
package app.ui;

public final class AssistantDemoHoldAction extends O2.g_2 implements N2.a_2 {
   public final int kind;
   public final VoiceMode stage;
   public final J.b0_2 holdState;
   public final J.b0_2 demoState;

   // kind 1 releases the hold, any other kind starts it
   public AssistantDemoHoldAction(VoiceMode stage, J.b0_2 holdState, J.b0_2 demoState, int kind) {
      super(0, O2.h_2.class, kind == 1 ? "releaseAssistantDemoHold" : "startAssistantDemoHold",
            kind == 1
                  ? "ProductDemoScreen$releaseAssistantDemoHold(Lcn/britetix/android/ProductDemoStage;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                  : "ProductDemoScreen$startAssistantDemoHold(Lcn/britetix/android/ProductDemoStage;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
            0);
      this.kind = kind;
      this.stage = stage;
      this.holdState = holdState;
      this.demoState = demoState;
   }

   @Override
   public final Object a() {
      // Both branches do nothing unless stage is VoiceMode.VoiceAssistant.
      switch (kind) {
         case 0:
            {
               if (this.stage == VoiceMode.VoiceAssistant) {
                  J.V0_2 phase = this.holdState;
                  // This branch runs only for kind 0. It reads holdState as a number, and
                  // demoState becomes TRUE when that number is 1 or 2. Any other value leaves both
                  // holders as they were.
                  if (((Number) phase.getValue()).intValue() == 1 || ((Number) phase.getValue()).intValue() == 2) {
                     this.demoState.setValue(Boolean.TRUE);
                  }
               }

               return A2.o_2.a;
            }
         default:
            {
               if (this.stage == VoiceMode.VoiceAssistant) {
                  J.b0_2 held = this.holdState;
                  boolean isHeld = (Boolean) held.getValue();
                  J.b0_2 phase = this.demoState;
                  // The reset is idempotent: held is set to false and phase to 3, so a second call
                  // finds neither condition true and changes nothing.
                  if (isHeld || ((Number) phase.getValue()).intValue() == 1
                        || ((Number) phase.getValue()).intValue() == 2) {
                     held.setValue(Boolean.FALSE);
                     phase.setValue(3);
                  }
               }

               return A2.o_2.a;
            }
      }
   }
}
