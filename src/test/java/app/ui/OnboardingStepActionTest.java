package app.ui;

import static org.junit.Assert.assertEquals;

import app.inputmode.BallType;

import org.junit.Test;

public class OnboardingStepActionTest {
    /** Back steps to the previous onboarding stage; from the first stage it leaves onboarding. */
    @Test
    public void backGoesToThePreviousStageOrLeaves() {
        J.b0_2 stage = J.d_2.M("BallSetup", J.V_2.g);
        int[] left = {0};
        N2.Function0 onComplete = new N2.Function0() {
            @Override
            public Object invoke() {
                left[0]++;
                return kotlin.Unit.INSTANCE;
            }
        };

        new OnboardingStepAction(OnboardingStep.BallSetup, BallType.FloatingBall, onComplete, (J.MutableState) stage, 0).a();
        assertEquals("BallDemo", stage.getValue());

        new OnboardingStepAction(OnboardingStep.Login, BallType.FloatingBall, onComplete, (J.MutableState) stage, 0).a();
        assertEquals("BallDemo", stage.getValue());
        assertEquals(1, left[0]);
    }

    /** Next follows the chosen mode: the floating ball goes through its demo, the keyboard to its setup. */
    @Test
    public void nextFollowsTheChosenMode() {
        J.b0_2 stage = J.d_2.M("ModeSelect", J.V_2.g);
        N2.Function0 onComplete = new N2.Function0() {
            @Override
            public Object invoke() {
                return kotlin.Unit.INSTANCE;
            }
        };
        new OnboardingStepAction(OnboardingStep.ModeSelect, BallType.FloatingBall, onComplete, (J.MutableState) stage, 1).a();
        assertEquals("BallDemo", stage.getValue());
        new OnboardingStepAction(OnboardingStep.ModeSelect, BallType.Keyboard, onComplete, (J.MutableState) stage, 2).a();
        assertEquals("KeyboardSetup", stage.getValue());
    }
}
