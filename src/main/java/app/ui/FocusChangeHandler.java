/*
 * On each focus change, records the view in the optional PendingTurn when focus is gained. It then
 * stores the new focus flag in focusedState and passes the flag to whichever callback
 * callbackState currently holds.
 */
package app.ui;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public final PendingTurn holder;
   public final NoAutofillEditText focusTarget;
   public final J.b0_2 focusedState;
   public final J.b0_2 callbackState;

   public FocusChangeHandler(PendingTurn holder, NoAutofillEditText focusTarget, J.b0_2 focusedState, J.b0_2 callbackState) {
      this.holder = holder;
      this.focusTarget = focusTarget;
      this.focusedState = focusedState;
      this.callbackState = callbackState;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if (hasFocus) {
         // Losing focus leaves holder.turn unchanged, so it keeps pointing at the last field that
         // gained focus.
         PendingTurn holder = this.holder;
         if (holder != null) {
            holder.turn = this.focusTarget;
         }
      }

      float cornerRadius = AppActions.cornerRadius;
      Boolean focused = hasFocus;
      this.focusedState.setValue(focused);
      ((N2.c_2)this.callbackState.getValue()).i(hasFocus);
   }
}
