/*
 * Callback whose a() updates two state holders according to kind and returns A2.o_2.a. Kind 0
 * stores whether the input method is enabled and sets the second holder to false; kind 1 clears
 * the first holder and stores a new help-feedback batch from AuthResultCodec in the second; any
 * other kind persists the voice input card as dismissed, then sets the first holder to true and
 * the second to false.
 */
package app.ui;

import android.content.Context;

import app.assistant.support.AuthResultCodec;

public final class OnboardingStateTask implements N2.a_2 {
    public final int kind;
    public final Context context;
    public final J.b0_2 firstState;
    public final J.b0_2 secondState;

    public OnboardingStateTask(Context context, J.b0_2 firstState, J.b0_2 secondState, int kind) {
        this.kind = kind;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    boolean enabled = AccessibilityGuideKt.isInputMethodEnabled(this.context);
                    firstState.setValue(enabled);
                    secondState.setValue(Boolean.FALSE);
                    return A2.o_2.a;
                }
            case 1:
                {
                    firstState.setValue(null);
                    secondState.setValue(AuthResultCodec.startNewBatch(this.context, "help_feedback_continue"));
                    return A2.o_2.a;
                }
            default:
                {
                    Context context = this.context;
                    // apply writes the dismissed flag asynchronously, so the state updates below
                    // do not wait for the disk write.
                    context.getSharedPreferences("voice_input_mode_card", 0).edit().putBoolean("dismissed", true).apply();
                    firstState.setValue(Boolean.TRUE);
                    secondState.setValue(Boolean.FALSE);
                    return A2.o_2.a;
                }
        }
    }
}
