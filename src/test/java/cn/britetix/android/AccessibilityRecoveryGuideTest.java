package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.ui.AccessibilityGuideKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
}
