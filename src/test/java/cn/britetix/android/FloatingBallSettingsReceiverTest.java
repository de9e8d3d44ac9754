package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.floatingball.FloatingBallSettingsStore;
import cn.britetix.android.input.BritetixInputMethodService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The ball follows its settings and the system's Home key through the service's broadcast receivers. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallSettingsReceiverTest {
    private BritetixAccessibilityService connectedServiceWithBall() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("floating_ball_settings", 0).edit().putBoolean("floating_ball_visible", true).commit();
        BritetixAccessibilityService service = Robolectric.setupService(BritetixAccessibilityService.class);
        service.onServiceConnected();
        assertNotNull(service.overlayView);
        return service;
    }

    @Test
    public void hidingTheBallFromTheKeyboardMenuHidesItUntilItIsSwitchedOnAgain() {
        BritetixAccessibilityService service = connectedServiceWithBall();
        BritetixInputMethodService ime = Robolectric.setupService(BritetixInputMethodService.class);

        ime.toggleFloatingBall(false);
        ShadowLooper.idleMainLooper();

        assertFalse(new FloatingBallSettingsStore(service).loadSettings().floatingBallVisible);
        assertNull(service.overlayView);
        // A later connect (or any show) keeps to the setting.
        service.showIdleOverlay("input_start");
        assertNull(service.overlayView);

        // Switched on again from the same menu, the ball is back.
        ime.toggleFloatingBall(false);
        ShadowLooper.idleMainLooper();
        assertNotNull(service.overlayView);
        service.onDestroy();
    }

    @Test
    public void theBallShrinksWhenLeftIdleAndInASearchField() {
        // 指定情况下缩小成小球 with 5 秒不使用会缩小: the idle ball shrinks after five seconds, not before.
        RuntimeEnvironment.getApplication().getSharedPreferences("floating_ball_settings", 0).edit()
                .putBoolean("shrink_enabled", true).putBoolean("shrink_after_idle", true).commit();
        BritetixAccessibilityService service = connectedServiceWithBall();
        int full = service.overlayParams.width;
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(full, service.overlayParams.width);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(service.overlayParams.width < full);
        service.onDestroy();

        // With 在搜索栏会缩小 instead, it shrinks once a search field has the focus.
        RuntimeEnvironment.getApplication().getSharedPreferences("floating_ball_settings", 0).edit()
                .putBoolean("shrink_after_idle", false).putBoolean("shrink_in_search_fields", true).commit();
        service = connectedServiceWithBall();
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName("com.example.shop");
        node.setEditable(true);
        node.setFocused(true);
        node.setHintText("搜索商品");
        service.currentInputNode = node;
        service.applyInputContextRefresh();
        assertTrue(service.overlayParams.width < full);
        service.onDestroy();
    }

    @Test
    public void theHomeKeyTakesTheIdleBallDown() {
        BritetixAccessibilityService service = connectedServiceWithBall();

        service.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS").putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper();

        assertNull(service.overlayView);
        service.onDestroy();
    }
}
