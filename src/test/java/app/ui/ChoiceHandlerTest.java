package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.floatingball.FloatingBallSettingsStore;
import app.inputmode.BallType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding's voice-input mode choice is saved and decides the next step. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceHandlerTest {
    @Test
    public void modeChoiceIsSavedAndPicksTheNextStep() {
        Context context = RuntimeEnvironment.getApplication();
        J.b0_2 mode = J.d_2.M(null, J.V_2.g);
        J.b0_2 stage = J.d_2.M(OnboardingStep.ModeSelect.name(), J.V_2.g);
        ChoiceHandler choose = new ChoiceHandler(context, OnboardingStep.ModeSelect, mode, stage, 0);

        choose.i(BallType.FloatingBall);
        assertTrue(new FloatingBallSettingsStore(context).loadSettings().floatingBallVisible);
        assertEquals("FloatingBall", mode.getValue());
        assertEquals(OnboardingStep.BallDemo.name(), stage.getValue());

        choose.i(BallType.Keyboard);
        assertFalse(new FloatingBallSettingsStore(context).loadSettings().floatingBallVisible);
        assertEquals(OnboardingStep.KeyboardSetup.name(), stage.getValue());
    }
}
