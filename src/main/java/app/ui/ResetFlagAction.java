/*
 * Runs a callback tied to a boolean flag holder, with the pattern chosen by kind. Every kind other
 * than 3 writes false to the flag and then runs the action. Kind 3 leaves the flag alone and runs
 * the action only when AppActions.getFlagState reports false.
 */
package app.ui;

public final class ResetFlagAction implements N2.a_2 {
   public final int kind;
   public final N2.a_2 action;
   public final J.b0_2 flag;

   public ResetFlagAction(N2.a_2 action, J.b0_2 flag, int kind) {
      this.kind = kind;
      this.action = action;
      this.flag = flag;
   }

   @Override
   public final Object a() {
      kotlin.Unit unit = A2.o_2.a;
      N2.a_2 action = this.action;
      J.b0_2 flag = this.flag;
      switch (kind) {
         // Clearing before the call means the action already sees the flag as false.
         case 0: {
            flag.setValue(Boolean.FALSE);
            action.a();
            return unit;
         }
         case 1: {
            flag.setValue(Boolean.FALSE);
            action.a();
            return unit;
         }
         case 2: {
            flag.setValue(Boolean.FALSE);
            action.a();
            return unit;
         }
         case 3:
            // Kind 3 never writes the flag, so calling it repeatedly keeps running the action for
            // as long as the state stays false.
            if (!AppActions.getFlagState(flag)) {
               action.a();
            }
            return unit;
         case 4: {
            float cornerRadius = AppActions.cornerRadius;
            flag.setValue(Boolean.FALSE);
            action.a();
            return unit;
         }
         default: {
            float cornerRadius = AppActions.cornerRadius;
            flag.setValue(Boolean.FALSE);
            action.a();
            return unit;
         }
      }
   }
}
