package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The setup card's "open accessibility": the caller's opener runs and the recovery overlay is asked to show its guide. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityOpenerTest {
    @Test
    public void opensSettingsAndRefreshesTheRecoveryOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        int[] opened = new int[1];
        N2.a_2 open = () -> {
            opened[0]++;
            return A2.o_2.a;
        };
        N2.a_2 opener = (N2.a_2) (Object) new AccessibilityOpener(app, open, 0);
        opener.invoke();
        assertEquals(1, opened[0]);
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("cn.britetix.android.AccessibilityRecoveryOverlayService", service.getComponent().getClassName());
    }
}
