package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.floatingball.FloatingBallSettingsStore;

import cn.britetix.android.FloatingBallKeepAliveService;
import cn.britetix.android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

/**
 * The keep-alive switch of the floating ball's settings page (我的 → 悬浮球), then the app's next
 * start brings up the keep-alive notification.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveSettingTest {
    @Test
    public void switchingKeepAliveOnAsksFirstAndTheNextStartShowsTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        app.getSharedPreferences("privacy_consent", 0).edit().putString("accepted_policy_version", "2026-07-11")
                .putLong("accepted_at_ms", 1L).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("我的"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.click("悬浮球"));
        ShadowLooper.idleMainLooper();

        assertTrue(ScreenRecord.click("增强保活（常驻通知）"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenRecord.lines().toString(), ScreenRecord.lines().contains("开启增强保活？"));
        assertFalse(new FloatingBallSettingsStore(app).loadSettings().aggressiveKeepAliveEnabled);
        assertTrue(ScreenRecord.click("开启"));
        ShadowLooper.idleMainLooper();
        assertFalse(ScreenRecord.lines().contains("开启增强保活？"));
        assertTrue(new FloatingBallSettingsStore(app).loadSettings().aggressiveKeepAliveEnabled);

        // What the first start asked of the services is done with.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The start also starts the app's other services; the keep-alive one is told to sync.
        Intent sync = shadowOf(app).getNextStartedService();
        while (sync != null && !FloatingBallKeepAliveService.class.getName().equals(sync.getComponent().getClassName())) {
            sync = shadowOf(app).getNextStartedService();
        }
        assertEquals("cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_SYNC", sync.getAction());
        FloatingBallKeepAliveService service = Robolectric.buildService(FloatingBallKeepAliveService.class, sync).create().get();
        service.onStartCommand(sync, 0, 1);
        assertEquals(24016, shadowOf(service).getLastForegroundNotificationId());
    }
}
