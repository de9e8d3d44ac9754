/*
 * Click action with three shapes chosen by constructor, where the same field can hold a different
 * type for each kind. Kind 0 starts an update check guarded by two flags. Kind 1 hands its values
 * to AppActions.hideKeyboardAndReset. Kind 2 resets a gift category form and sets third to true.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class StepAction implements N2.a_2 {
    public final int kind;
    public final J.b0_2 flagState;
    public final J.b0_2 checkState;
    public final J.b0_2 resultState;
    public final Object first;
    public final Object second;
    public final Object third;

    public StepAction(J.b0_2 flagState, J.b0_2 checkState, J.b0_2 resultState, J.b0_2 first, J.b0_2 second, J.b0_2 third) {
        this.kind = 2;
        this.flagState = flagState;
        this.checkState = checkState;
        this.resultState = resultState;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public StepAction(a0.g_2 first, v0.L0_2 second, View third, J.b0_2 flagState, J.b0_2 checkState, J.b0_2 resultState) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flagState = flagState;
        this.checkState = checkState;
        this.resultState = resultState;
    }

    public StepAction(c3.c_2 first, J.b0_2 flagState, J.b0_2 checkState, Context second, N2.c_2 third, J.b0_2 resultState) {
        this.kind = 0;
        this.first = first;
        this.flagState = flagState;
        this.checkState = checkState;
        this.second = second;
        this.third = third;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                J.b0_2 flagState = this.flagState;
                // Nothing happens while either flag is already true. flagState is set to true
                // before the UpdateChecker is handed to X2.x_2.r, so repeated calls do nothing for
                // as long as flagState stays true.
                if (!(Boolean) flagState.getValue() && !(Boolean) this.checkState.getValue()) {
                    flagState.setValue(Boolean.TRUE);
                    J.b0_2 resultState = this.resultState;
                    Context context = (Context) this.second;
                    N2.c_2 callback = (N2.c_2) this.third;
                    UpdateChecker updater = new UpdateChecker(context, flagState, callback, resultState, null);
                    X2.x_2.r((c3.c_2) this.first, null, updater, 3);
                }
                return A2.o_2.a;
            }
            case 1: {
                J.b0_2 flagState = this.flagState;
                J.b0_2 resultState = this.resultState;
                AppActions.hideKeyboardAndReset((a0.g_2) this.first, (v0.L0_2) this.second, (View) this.third, flagState, this.checkState, resultState);
                return A2.o_2.a;
            }
            default: {
                J.b0_2 flagState = this.flagState;
                // The category is read before flagState is reset to "General", so giftType and
                // resultState reflect the value that was selected.
                GiftKind giftType = AppActions.readCategory(flagState);
                AppActions.setChecked(this.checkState, false);
                // Here flagState holds a String, whereas in kind 0 it holds a Boolean; each
                // constructor is given its own holders.
                flagState.setValue("General");
                String name = giftType.name();
                this.resultState.setValue(name);
                // Only TrialGift also applies the QrLoginStarted event to the first and second
                // states; every category still ends with third set to true.
                if (giftType == GiftKind.TrialGift) {
                    LoginEvent event = LoginEvent.QrLoginStarted;
                    AppActions.applyLoginState((J.b0_2) this.first, (J.b0_2) this.second, event);
                }
                Boolean trueValue = Boolean.TRUE;
                ((J.b0_2) this.third).setValue(trueValue);
                return A2.o_2.a;
            }
        }
    }
}
