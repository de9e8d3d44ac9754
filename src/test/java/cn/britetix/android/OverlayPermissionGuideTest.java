package cn.britetix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.ui.AccessibilityGuideKt;
import app.ui.VendorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

/** The overlay permission guide: opened by the app, it shows the steps and opens the overlay settings. */
@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionGuideTest {
    private Intent openGuide(VendorType family) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AccessibilityGuideKt.openOverlayPermissionGuide(app, family, "home_card"));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openSettingsStartsTheOverlayPermissionScreenAndFinishes() {
        Intent guide = openGuide(VendorType.DEFAULT);
        OverlayPermissionGuideActivity activity =
                Robolectric.buildActivity(OverlayPermissionGuideActivity.class, guide).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(ScreenRecord.lines().get(0).contains("\u60ac\u6d6e\u7a97\u6743\u9650"));
        assertEquals(1, activity.getSharedPreferences("overlay_permission_guide", 0)
                .getInt(AccessibilityGuideKt.overlayGuideCountKey(VendorType.DEFAULT), 0));

        assertTrue(ScreenRecord.click("\u6253\u5f00\u8bbe\u7f6e"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knownNonDefaultFamilyClosesWithoutCounting() {
        Intent guide = openGuide(VendorType.KNOWN_NON_DEFAULT);
        OverlayPermissionGuideActivity activity =
                Robolectric.buildActivity(OverlayPermissionGuideActivity.class, guide).setup().get();

        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("overlay_permission_guide", 0)
                .contains(AccessibilityGuideKt.overlayGuideCountKey(VendorType.KNOWN_NON_DEFAULT)));
    }
}
