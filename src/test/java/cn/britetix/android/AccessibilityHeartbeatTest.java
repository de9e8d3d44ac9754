package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.ui.AccessibilitySnapshot;
import app.ui.KeepAliveManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The connected service's 15 s heartbeat is what the app reads as a healthy accessibility service. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityHeartbeatTest {
    @Test
    public void heartbeatKeepsTheServiceHealthyUntilItIsDestroyed() {
        Context app = RuntimeEnvironment.getApplication();
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        ShadowLooper.idleMainLooper();

        AccessibilitySnapshot health = KeepAliveManager.readAccessibilityHealth(app, true);
        assertTrue(health.healthy);
        assertEquals("periodic", health.lastHeartbeatReason);

        // Past three periods the heartbeat has been written again, so it is still fresh.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(KeepAliveManager.readAccessibilityHealth(app, true).healthy);

        service.onDestroy();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        health = KeepAliveManager.readAccessibilityHealth(app, true);
        assertFalse(health.healthy);
        assertTrue(health.stale);
    }
}
