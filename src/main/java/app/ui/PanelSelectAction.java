package app.ui;

import android.content.Context;

import app.inputmode.BallType;

/** The guide's mode choice: the picked entry mode is stored by name for the next step. */
public final class PanelSelectAction implements N2.c_2 {
    public final int kind;
    public final Context context;
    public final OnboardingStep step;
    public final J.b0_2 ballName;
    public final J.b0_2 stepName;

    public PanelSelectAction(Context context, OnboardingStep step, J.b0_2 ballName, J.b0_2 stepName, int kind) {
        this.kind = kind;
        this.context = context;
        this.step = step;
        this.ballName = ballName;
        this.stepName = stepName;
    }

    @Override
    public final Object i(Object obj) {
        this.ballName.setValue(((BallType) obj).name());
        return A2.o_2.a;
    }
}
