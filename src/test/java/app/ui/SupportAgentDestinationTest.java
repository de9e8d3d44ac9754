package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.settings.health.SupportAgentDestination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Opening a page the support agent names: a Mine page opens in the Mine tab, a permission page in system settings. */
@RunWith(RobolectricTestRunner.class)
public class SupportAgentDestinationTest {
    private final J.b0_2 pendingItem = state("item");
    private final J.b0_2 tab = state("Home");
    private final J.b0_2 panel = state("Hidden");
    private final J.b0_2 sheet = state(Boolean.TRUE);
    private final int[] closed = new int[1];

    private static J.b0_2 state(Object value) {
        return J.d_2.M(value, J.V_2.g);
    }

    private void open(SupportAgentDestination destination) {
        N2.a_2 none = () -> A2.o_2.a;
        N2.a_2 close = () -> {
            closed[0]++;
            return A2.o_2.a;
        };
        new SupportAgentOpener(none, none, pendingItem, tab, panel, state(null), sheet, state(Boolean.FALSE), state(null),
                state(null), RuntimeEnvironment.getApplication(), close).invoke(destination);
    }

    @Test
    public void aMinePageOpensInTheMineTab() {
        open(SupportAgentDestination.Feedback);
        assertEquals("Mine", tab.getValue());
        assertEquals("Feedback", panel.getValue());
        assertNull(pendingItem.getValue());
        assertEquals(Boolean.FALSE, sheet.getValue());
        assertEquals(1, closed[0]);
        open(SupportAgentDestination.MineMain);
        assertEquals("Main", panel.getValue());
    }

    @Test
    public void accessibilitySettingsOpenInTheSystem() {
        open(SupportAgentDestination.AccessibilitySettings);
        Intent started = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", started.getAction());
        assertEquals("Home", tab.getValue());
    }
}
