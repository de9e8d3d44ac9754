package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.ui.AccessibilityGuideKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.ScreenRecord;

/** The accessibility recovery guide, opened from the keyboard's logo menu: it shows its steps and opens the accessibility settings. */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityRecoveryGuideTest {
    @Test
    public void guideShowsAndOpensTheAccessibilitySettings() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AccessibilityGuideKt.openAccessibilityRecoveryGuide(app, "keyboard_logo_menu"));
        Intent guide = shadowOf(app).getNextStartedActivity();
        AccessibilityRecoveryGuideActivity activity =
                Robolectric.buildActivity(AccessibilityRecoveryGuideActivity.class, guide).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("\u91cd\u65b0\u5f00\u542f\u65e0\u969c\u788d\u6743\u9650", ScreenRecord.lines().get(0));
        assertTrue(ScreenRecord.click("\u6253\u5f00\u8bbe\u7f6e"));
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    /** While the guide is up the rescue ball (accessibility off, the ball and its rescue switched on) is taken away. */
    @Test
    public void theRescueBallGoesWhileTheGuideShows() {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is per process: the guide of an earlier test may still hold it.
        AccessibilityGuideKt.setOverlaySuppressed(app, "test_start", false);
        ShadowSettings.setCanDrawOverlays(true);
        FloatingBallSettingsStore store = new FloatingBallSettingsStore(app);
        store.saveSettings(FloatingBallSettings.copy(store.loadSettings(), 0, 0f, 0, false, false, false, true, false, true, false, 703));
        ServiceController<AccessibilityRecoveryOverlayService> rescue =
                Robolectric.buildService(AccessibilityRecoveryOverlayService.class).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE));
        android.view.View ball = rescue.get().overlayView;
        assertEquals(java.util.List.of(ball), windows.getViews());

        assertTrue(AccessibilityGuideKt.openAccessibilityRecoveryGuide(app, "keyboard_logo_menu"));
        Robolectric.buildActivity(AccessibilityRecoveryGuideActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent refresh = shadowOf(app).getNextStartedService();
        rescue.withIntent(refresh).startCommand(0, 2);
        assertTrue(!windows.getViews().contains(ball) && rescue.get().overlayView == null);
        rescue.destroy();
    }
}
