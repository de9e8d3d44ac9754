/*
 * Shows a Compose permission guide for a permission scene read lazily from the activity. Each
 * onCreate first increases that scene's display count in shared preferences. The count is then
 * logged with the source and a fixed maxShowCount of 3.
 */
package cn.britetix.android;

import kotlin.Lazy;
import core.Pair;

import app.ui.AccessibilityGuideKt;
import app.ui.GuideContent;
import app.ui.PermissionType;
import app.ui.XiaomiGuideAction;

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

public final class XiaomiPermissionGuideActivity extends ComponentActivity {
    public static final int NO_VALUE;
    public final Lazy scene = VoiceHelpersKt.lazy(new XiaomiGuideAction(this, 0));
    public final Lazy source = VoiceHelpersKt.lazy(new XiaomiGuideAction(this, 1));

    static {
        NO_VALUE = 0;
    }

    public final PermissionType getScene() {
        return (PermissionType) this.scene.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionType guideScene = getScene();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("xiaomi_permission_guide", 0);
        // A missing key reads as 0, so the first display stores 1. Counts are kept separately for
        // each permission scene.
        int shownCount = prefs.getInt(AccessibilityGuideKt.xiaomiGuideCountKey(guideScene), 0) + 1;
        // apply updates the in-memory preferences right away and writes to disk in the background.
        prefs.edit().putInt(AccessibilityGuideKt.xiaomiGuideCountKey(guideScene), shownCount).apply();
        ExecutorService executor = AccessibilityLog.executor;
        // The scene is lowercased with Locale.ROOT so the logged value does not depend on the
        // device locale.
        AccessibilityLog.logEvent(MapUtils.mapOf(new Pair[]{new Pair("scene", getScene().name().toLowerCase(Locale.ROOT)), new Pair("source", (String) this.source.getValue()), new Pair("shownCount", Integer.valueOf(shownCount)), new Pair("maxShowCount", 3)}), "xiaomi_permission_guide_create", this);
        ContentSetter.setContent(this, new ComposableLambda(-174256397, new GuideContent(21, this), true));
    }
}
