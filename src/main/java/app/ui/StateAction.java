package app.ui;

import android.content.Context;

import app.inputmode.BallType;

/**
 * Two actions of the main panel. Kind 10 confirms the fallback-screens dialog: it closes and the
 * panel's close action runs. Kind 11 skips the current guide step: the next step is stored by name
 * (the last step stays).
 */
public final class StateAction implements N2.a_2 {
    public final int kind;
    public final Context context;
    public final N2.a_2 onClose;
    public final J.b0_2 state;
    public final OnboardingStep step;
    public final BallType ballType;

    public StateAction(Context context, N2.a_2 onClose, J.b0_2 dialogVisible, int kind) {
        this.kind = kind;
        this.context = context;
        this.onClose = onClose;
        this.state = dialogVisible;
        this.step = null;
        this.ballType = null;
    }

    public StateAction(OnboardingStep step, BallType ballType, J.b0_2 stepState, int kind) {
        this.kind = kind;
        this.context = null;
        this.onClose = null;
        this.state = stepState;
        this.step = step;
        this.ballType = ballType;
    }

    @Override
    public final Object a() {
        if (this.kind == 10) {
            this.state.setValue(Boolean.FALSE);
            this.onClose.a();
        } else {
            OnboardingStep[] steps = OnboardingStep.values();
            this.state.setValue(steps[Math.min(this.step.ordinal() + 1, steps.length - 1)].name());
        }
        return A2.o_2.a;
    }
}
