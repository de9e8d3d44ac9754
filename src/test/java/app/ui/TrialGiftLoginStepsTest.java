package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dismissing a login dialog opened for the trial gift ends the pending trial-gift login; a general one leaves it. */
@RunWith(RobolectricTestRunner.class)
public class TrialGiftLoginStepsTest {
    private static J.b0_2 state(Object value) {
        return J.d_2.M(value, J.V_2.g);
    }

    @Test
    public void dismissingTheTrialGiftQrDialogEndsThePendingLogin() {
        J.b0_2 qrKind = state("TrialGift");
        J.b0_2 phase = state("AwaitingQrLogin");
        J.b0_2 startedAt = state(1000L);
        J.b0_2 qrVisible = state(Boolean.TRUE);
        assertTrue(HomeScreenKt.readSelection(phase, startedAt).isActive());
        new TrialGiftResetAction(qrKind, phase, startedAt, qrVisible, 1).invoke();
        assertFalse(HomeScreenKt.readSelection(phase, startedAt).isActive());
        assertEquals("General", qrKind.getValue());
        assertEquals(Boolean.FALSE, qrVisible.getValue());
    }

    @Test
    public void dismissingAGeneralLoginDialogLeavesThePendingLogin() {
        J.b0_2 phase = state("AwaitingWechatCallback");
        J.b0_2 startedAt = state(1000L);
        J.b0_2 visible = state(Boolean.TRUE);
        new TrialGiftResetAction(state("General"), phase, startedAt, visible, 0).invoke();
        assertEquals(LoginState.AwaitingWechatCallback, HomeScreenKt.readSelection(phase, startedAt).phase);
        assertEquals(Boolean.FALSE, visible.getValue());
    }
}
