package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityHealthTest {
    @Test
    public void heartbeatKeepsTheEnabledServiceHealthyUntilItGoesQuiet() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_accessibility_services",
                "com.other/.Service: " + app.getPackageName() + "/cn.britetix.android.BritetixAccessibilityService");
        boolean enabled = AccessibilityGuideKt.isAccessibilityServiceEnabled(app);
        assertTrue(enabled);
        assertEquals("enabled_but_heartbeat_missing", KeepAliveManager.readAccessibilityHealth(app, enabled).evaluate().state);

        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        // What AccessibilityTask2 writes every 15 s while the service runs.
        app.getSharedPreferences("accessibility_service_health", 0).edit()
                .putLong("last_heartbeat_elapsed_realtime_ms", SystemClock.elapsedRealtime())
                .putLong("last_heartbeat_wall_time_ms", System.currentTimeMillis())
                .putString("last_heartbeat_reason", "periodic").apply();
        assertEquals("enabled_healthy", KeepAliveManager.readAccessibilityHealth(app, enabled).evaluate().state);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        assertEquals("enabled_but_heartbeat_stale", KeepAliveManager.readAccessibilityHealth(app, enabled).evaluate().state);
    }
}
