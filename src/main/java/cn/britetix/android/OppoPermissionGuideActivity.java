/*
 * Shows a Compose guide for a scene read lazily from the activity and counts each display per
 * scene in shared preferences. The count goes up on every onCreate, before anything is shown, and
 * is logged with the source and a fixed maxShowCount of 3.
 */
package cn.britetix.android;

import kotlin.Lazy;
import core.Pair;

import app.ui.AccessibilityGuideKt;
import app.ui.AccessLevel;
import app.ui.GuideContent;
import app.ui.OppoGuideSupplier;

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

public final class OppoPermissionGuideActivity extends ComponentActivity {
    public static final int NO_VALUE;
    public final Lazy scene = VoiceHelpersKt.lazy(new OppoGuideSupplier(this, 0));
    public final Lazy source = VoiceHelpersKt.lazy(new OppoGuideSupplier(this, 1));

    static {
        NO_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccessLevel guideScene = (AccessLevel) this.scene.getValue();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("oppo_permission_guide", 0);
        // A missing key reads as 0, so the first display stores 1. The same scene key is used for
        // both the read and the write.
        int shownCount = prefs.getInt(AccessibilityGuideKt.oppoGuideCountKey(guideScene), 0) + 1;
        // apply saves the value in memory right away and writes it to disk in the background.
        prefs.edit().putInt(AccessibilityGuideKt.oppoGuideCountKey(guideScene), shownCount).apply();
        ExecutorService executor = AccessibilityLog.executor;
        // Locale.ROOT keeps the lowercased scene name the same whatever the device language is.
        AccessibilityLog.logEvent(MapUtils.mapOf(new Pair[]{new Pair("scene", ((AccessLevel) this.scene.getValue()).name().toLowerCase(Locale.ROOT)), new Pair("source", (String) this.source.getValue()), new Pair("shownCount", Integer.valueOf(shownCount)), new Pair("maxShowCount", 3)}), "oppo_permission_guide_create", this);
        ContentSetter.setContent(this, new ComposableLambda(1145932051, new GuideContent(18, this), true));
    }
}
