/*
 * No-argument callback that calls AppActions.dismissInputMethod with a view, a text field holder,
 * a result callback, a state holder and a UnitInvoker wrapping action.
 */
package app.ui;

import android.view.View;
import J.MutableState;

public final class ViewUpdateAction implements N2.Function0 {
    public final int mode;
    public final N2.a_2 action;
    public final View view;
    public final TextFieldHolder config;
    public final N2.c_2 onResult;
    public final J.b0_2 stateHolder;

    public ViewUpdateAction(N2.a_2 function0, View view, TextFieldHolder dismissInputConfig, N2.c_2 function1, J.b0_2 mutableState, int mode) {
        this.mode = mode;
        this.action = function0;
        this.view = view;
        this.config = dismissInputConfig;
        this.onResult = function1;
        this.stateHolder = mutableState;
    }

    @Override 
    public final Object invoke() {
        // All three modes make the identical call, so mode has no effect on behavior here.
        switch (this.mode) {
            case 0:
                // A new UnitInvoker, built from action and 2, is created on every invoke rather
                // than shared between calls.
                AppActions.dismissInputMethod(this.view, this.config, this.onResult, this.stateHolder, new UnitInvoker(this.action, 2));
                return kotlin.Unit.INSTANCE;
            case 1:
                AppActions.dismissInputMethod(this.view, this.config, this.onResult, this.stateHolder, new UnitInvoker(this.action, 2));
                return kotlin.Unit.INSTANCE;
            default:
                AppActions.dismissInputMethod(this.view, this.config, this.onResult, this.stateHolder, new UnitInvoker(this.action, 2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
