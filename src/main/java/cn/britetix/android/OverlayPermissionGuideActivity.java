/*
 * Shows a Compose overlay-permission guide for a vendor family read lazily from the activity.
 * KNOWN_NON_DEFAULT closes the activity at once. Any other family increases its display count in
 * shared preferences, and the count is logged with the source and a fixed maxShowCount of 3.
 */
package cn.britetix.android;

import kotlin.Lazy;
import core.Pair;

import app.ui.AccessibilityGuideKt;
import app.ui.GuideContent;
import app.ui.OverlayGuideAction;
import app.ui.VendorType;

import app.collections.MapUtils;

import app.diagnostics.AccessibilityLog;

import voice.support.VoiceHelpersKt;

import activity.ComponentActivity;

import compose.ContentSetter;

import R.ComposableLambda;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class OverlayPermissionGuideActivity extends ComponentActivity {
    public static final int NO_VALUE;
    public final Lazy family = VoiceHelpersKt.lazy(new OverlayGuideAction(this, 0));
    public final Lazy source = VoiceHelpersKt.lazy(new OverlayGuideAction(this, 1));

    static {
        NO_VALUE = 0;
    }

    /**
     * The lazy value is cached after the first read, so the repeated calls in onCreate all get the
     * same family.
     */
    public final VendorType getFamily() {
        return (VendorType) this.family.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This family is closed before counting, so it never gets a count, a log entry or a
        // screen.
        if (getFamily() == VendorType.KNOWN_NON_DEFAULT) {
            finish();
            return;
        }
        VendorType vendor = getFamily();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("overlay_permission_guide", 0);
        // The count is kept per vendor family. A missing key gives 0, so the first display stores
        // 1.
        int shownCount = prefs.getInt(AccessibilityGuideKt.overlayGuideCountKey(vendor), 0) + 1;
        prefs.edit().putInt(AccessibilityGuideKt.overlayGuideCountKey(vendor), shownCount).apply();
        ExecutorService executor = AccessibilityLog.executor;
        // Locale.ROOT keeps the lowercased family name the same whatever the device language is.
        AccessibilityLog.logEvent(MapUtils.mapOf(new Pair[]{new Pair("family", getFamily().name().toLowerCase(Locale.ROOT)), new Pair("source", (String) this.source.getValue()), new Pair("shownCount", Integer.valueOf(shownCount)), new Pair("maxShowCount", 3)}), "overlay_permission_guide_create", this);
        ContentSetter.setContent(this, new ComposableLambda(-1844482711, new GuideContent(19, this), true));
    }
}
