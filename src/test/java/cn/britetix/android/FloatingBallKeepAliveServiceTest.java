package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.ui.KeepAliveManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class FloatingBallKeepAliveServiceTest {
    private static FloatingBallKeepAliveService startWith(Intent intent, int expectedResult) {
        FloatingBallKeepAliveService service = Robolectric.buildService(FloatingBallKeepAliveService.class, intent).create().get();
        assertEquals(expectedResult, service.onStartCommand(intent, 0, 1));
        return service;
    }

    @Test
    public void aggressiveKeepAliveStartsTheForegroundServiceAndTurningItOffStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        app.getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("aggressive_keep_alive_enabled", true).commit();

        KeepAliveManager.refreshFloatingBallKeepAlive(app);
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals("cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_SYNC", sync.getAction());
        FloatingBallKeepAliveService running = startWith(sync, 1);
        ShadowService shadow = shadowOf(running);
        assertEquals(24016, shadow.getLastForegroundNotificationId());
        assertFalse(shadow.isStoppedBySelf());

        app.getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("aggressive_keep_alive_enabled", false).commit();
        KeepAliveManager.refreshFloatingBallKeepAlive(app);
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_STOP", stop.getAction());
        assertEquals("setting_disabled", stop.getStringExtra("stop_reason"));
        assertTrue(shadowOf(startWith(stop, 2)).isStoppedBySelf());
    }

    @Test
    public void aggressiveKeepAliveWithoutNotificationPermissionIsSwitchedOff() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS");
        app.getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("aggressive_keep_alive_enabled", true).commit();

        // A sticky restart brings no intent and counts as a sync.
        FloatingBallKeepAliveService service = startWith(null, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(app.getSharedPreferences("floating_ball_settings", 0).getBoolean("aggressive_keep_alive_enabled", true));
    }
}
