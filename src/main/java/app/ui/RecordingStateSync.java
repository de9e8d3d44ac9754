/*
 * Block that keeps a keyboard switch and a pending-reset flag in line with a visible state and the
 * enabled flag. h builds a fresh copy through j with the given continuation and runs its l with
 * Unit. l calls the current switch callback, then sets the pending flag or hands every held state
 * to AppActions.hideKeyboardAndReset.
 */
package app.ui;

import android.view.View;

public final class RecordingStateSync extends G2.j_2 implements N2.e_2 {
    public final boolean $enabled;
    public final J.b0_2 $switchKeyboardService;
    public final J.b0_2 $visible$delegate;
    public final J.b0_2 $pendingKeyboardReset$delegate;
    public final a0.g_2 $focusRequester;
    public final v0.L0_2 $keyboardController;
    public final View $view;

    public RecordingStateSync(boolean enabled, J.b0_2 switchKeyboardService, J.b0_2 visible$delegate, J.b0_2 pendingKeyboardReset$delegate, a0.g_2 focusRequester, v0.L0_2 keyboardController, View view, E2.c_2 completion) {
        super(2, completion);
        this.$enabled = enabled;
        this.$switchKeyboardService = switchKeyboardService;
        this.$visible$delegate = visible$delegate;
        this.$pendingKeyboardReset$delegate = pendingKeyboardReset$delegate;
        this.$focusRequester = focusRequester;
        this.$keyboardController = keyboardController;
        this.$view = view;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        RecordingStateSync recordingStateSync = (RecordingStateSync) j((E2.c_2) continuation, coroutineScope);
        kotlin.Unit unit = A2.o_2.a;
        recordingStateSync.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new RecordingStateSync(this.$enabled, this.$switchKeyboardService, this.$visible$delegate, this.$pendingKeyboardReset$delegate, this.$focusRequester, this.$keyboardController, this.$view, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        J.b0_2 switchKeyboardService = this.$switchKeyboardService;
        // The callback is read from switchKeyboardService when l runs, not when the block is
        // built, so whatever value that state holds at that moment is called.
        N2.c_2 switchKeyboard = (N2.c_2) switchKeyboardService.getValue();
        J.b0_2 visibleState = this.$visible$delegate;
        boolean visible = (Boolean) visibleState.getValue();
        boolean enabled = this.$enabled;
        switchKeyboard.i(visible && enabled);
        // visible is read again after the callback, so the branches below see any change that
        // switchKeyboard made. Example: visible true, enabled false, pending true gives
        // switchKeyboard false, skips the first two branches and runs hideKeyboardAndReset. With
        // pending false, nothing further happens.
        boolean stillVisible = (Boolean) visibleState.getValue();
        J.b0_2 pendingKeyboardReset = this.$pendingKeyboardReset$delegate;
        if (stillVisible && enabled) {
            pendingKeyboardReset.setValue(Boolean.TRUE);
        } else if (!(Boolean) visibleState.getValue()) {
            pendingKeyboardReset.setValue(Boolean.FALSE);
        } else if ((Boolean) visibleState.getValue() && !enabled && (Boolean) pendingKeyboardReset.getValue()) {
            AppActions.hideKeyboardAndReset(this.$focusRequester, this.$keyboardController, this.$view, visibleState, pendingKeyboardReset, switchKeyboardService);
        }
        return A2.o_2.a;
    }
}
