package app.ui;

import app.inputmode.BallType;

/**
 * The guide's next button: the following step is stored by name; after the last step the guide is
 * done and onFinish runs.
 */
public final class SwitchActions implements N2.a_2 {
    public final int kind;
    public final OnboardingStep step;
    public final BallType ballType;
    public final N2.a_2 onFinish;
    public final J.b0_2 stageState;
    public final J.b0_2 stepState;

    public SwitchActions(OnboardingStep step, BallType ballType, N2.a_2 onFinish, J.b0_2 stageState,
            J.b0_2 stepState, int kind) {
        this.kind = kind;
        this.step = step;
        this.ballType = ballType;
        this.onFinish = onFinish;
        this.stageState = stageState;
        this.stepState = stepState;
    }

    @Override
    public final Object a() {
        OnboardingStep[] steps = OnboardingStep.values();
        if (this.step.ordinal() + 1 < steps.length) {
            this.stepState.setValue(steps[this.step.ordinal() + 1].name());
        } else {
            this.stageState.setValue(OnboardingStage.Done.name());
            this.onFinish.a();
        }
        return A2.o_2.a;
    }
}
