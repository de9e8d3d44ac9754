/*
 * Zero-argument callback that clears a screen's input focus. Each call passes the captured focus
 * manager, keyboard controller, view and three states to AppActions.hideKeyboardAndReset and
 * returns Unit. All captured values are fixed at construction, so one instance always acts on the
 * same view and states.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAction extends O2.g_2 implements Function0<Object> {
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final View view;
    public final MutableState inputText;
    public final MutableState focusRequested;
    public final MutableState hasFocusState;

    public ClearFocusAction(FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, View view, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        // The super call receives arity 0, an owner class, the name clearInputFocus, and a JVM
        // signature string that lists the same six parameter types held here.
        super(0, O2.h_2.class, "clearInputFocus", "SupportAgentScreen$clearInputFocus(Landroidx/compose/ui/focus/FocusManager;Landroidx/compose/ui/platform/SoftwareKeyboardController;Landroid/view/View;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
        this.view = view;
        this.inputText = mutableState;
        this.focusRequested = mutableState2;
        this.hasFocusState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppActions.hideKeyboardAndReset(this.focusManager, this.keyboardController, this.view, this.inputText, this.focusRequested, this.hasFocusState);
        return Unit.INSTANCE;
    }
}
