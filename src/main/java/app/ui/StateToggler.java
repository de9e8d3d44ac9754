/*
 * No-argument callback whose mode picks what it sends to callback. Mode 0 sends false and then
 * clears state, mode 1 sends the state's BallType, and any other mode sends the flag read by
 * AppActions.readFlag.
 */
package app.ui;

import J.MutableState;
import app.inputmode.BallType;

public final class StateToggler implements N2.Function0 {
    public final int mode;
    public final N2.c_2 callback;
    public final J.b0_2 state;

    public StateToggler(N2.c_2 function1, J.b0_2 mutableState, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The callback runs before the state is cleared, so it still sees the old value if
                // it reads state.
                this.callback.invoke(Boolean.FALSE);
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                BallType ballType = (BallType) this.state.getValue();
                this.callback.invoke(ballType);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean value = AppActions.readFlag(this.state);
                this.callback.invoke(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
