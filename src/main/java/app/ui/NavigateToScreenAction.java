/*
 * Turns one callback class into many separate click actions. The index given at construction picks
 * which fixed write is made to the single state holder when the callback runs. Most indexes store
 * a screen route string. Others store a Boolean, call an AppActions helper, add one to a number,
 * flip a boolean or store a TransferDirection.
 */
package app.ui;

import app.bluetooth.TransferDirection;
import app.common.JsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToScreenAction implements N2.Function0 {
   /**
    * Branch selector. Values 0 to 21 each have their own case, and any other value, such as 22 or
    * a negative number, falls to the Import default.
    */
   public final int index;
   /**
    * The value type this holder must carry depends on index. Cases 18 and 19 cast its current
    * value to Number and case 20 casts it to Boolean, so a mismatched pairing throws
    * ClassCastException.
    */
   public final J.b0_2 state;

   public NavigateToScreenAction(J.b0_2 state, int index) {
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      J.b0_2 state = this.state;
      float baseDp;
      switch (this.index) {
         case 0:
            baseDp = AppActions.baseDp;
            state.setValue("Lab");
            break;
         case 1:
            baseDp = AppActions.baseDp;
            state.setValue("Lab");
            break;
         case 2:
            baseDp = AppActions.baseDp;
            state.setValue("Main");
            break;
         case 3:
            baseDp = AppActions.baseDp;
            state.setValue("Lab");
            break;
         case 4:
            baseDp = AppActions.baseDp;
            state.setValue("Feedback");
            break;
         case 5:
            baseDp = AppActions.baseDp;
            state.setValue(Boolean.TRUE);
            break;
         case 6:
            baseDp = AppActions.baseDp;
            state.setValue("MembershipUpgrade");
            break;
         case 7:
            // Cases 7 and 8 do not write the holder themselves; they pass it with false to
            // AppActions helpers.
            AppActions.setStateFlag(state, false);
            break;
         case 8:
            AppActions.setStateToggle(state, false);
            break;
         case 9:
            baseDp = AppActions.baseDp;
            state.setValue("Home");
            break;
         case 10:
            baseDp = AppActions.baseDp;
            state.setValue("QuickActionSettings");
            break;
         case 11:
            baseDp = AppActions.baseDp;
            state.setValue("About");
            break;
         case 12:
            baseDp = AppActions.baseDp;
            state.setValue("FloatingBallSettings");
            break;
         case 13:
            baseDp = AppActions.baseDp;
            state.setValue("VoiceInputMode");
            break;
         case 14:
            baseDp = AppActions.baseDp;
            state.setValue("StorageManagement");
            break;
         case 15:
            baseDp = AppActions.baseDp;
            state.setValue("Main");
            break;
         case 16:
            baseDp = AppActions.baseDp;
            state.setValue("MembershipUpgrade");
            break;
         case 17:
            baseDp = AppActions.baseDp;
            state.setValue("Main");
            break;
         case 18:
            baseDp = AppActions.baseDp;
            // Passes the current number, a step of 1 and the holder to JsonBuilder.increment.
            JsonBuilder.increment((Number) state.getValue(), 1, state);
            break;
         case 19:
            baseDp = AppActions.baseDp;
            JsonBuilder.increment((Number) state.getValue(), 1, state);
            break;
         case 20:
            // Flips the stored flag, so true becomes false. Unboxing a null value here throws
            // NullPointerException.
            state.setValue(!(Boolean) state.getValue());
            break;
         case 21:
            state.setValue(TransferDirection.Export);
            break;
         default:
            state.setValue(TransferDirection.Import);
            break;
      }

      return result;
   }
}
