/*
 * Shows a Compose background-restriction guide for a scene read lazily from the activity. Each
 * onCreate first increases that scene's display count in shared preferences. The count is then
 * logged with the source and a fixed maxShowCount of 3.
 */
package cn.britetix.android;

import kotlin.Lazy;
import core.Pair;

import app.ui.AccessibilityGuideKt;
import app.ui.BackgroundRestriction;
import app.ui.GuideContent;
import app.ui.VivoGuideAction;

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

public final class VivoPermissionGuideActivity extends ComponentActivity {
    public static final int Companion;
    public final Lazy scene = VoiceHelpersKt.lazy(new VivoGuideAction(this, 0));
    public final Lazy source = VoiceHelpersKt.lazy(new VivoGuideAction(this, 1));

    static {
        Companion = 0;
    }

    public final BackgroundRestriction getScene() {
        return (BackgroundRestriction) this.scene.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackgroundRestriction guideScene = getScene();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("vivo_permission_guide", 0);
        // A missing key reads as 0, so the first display stores 1. Every scene has its own key.
        int shownCount = prefs.getInt(AccessibilityGuideKt.vivoGuideCountKey(guideScene), 0) + 1;
        // apply writes in the background, so a new count read right after this call still returns
        // the updated value.
        prefs.edit().putInt(AccessibilityGuideKt.vivoGuideCountKey(guideScene), shownCount).apply();
        ExecutorService executor = AccessibilityLog.executor;
        // getScene returns the cached lazy value, the same scene that was counted above.
        // Locale.ROOT keeps the name the same whatever the device language is.
        AccessibilityLog.logEvent(MapUtils.mapOf(new Pair[]{new Pair("scene", getScene().name().toLowerCase(Locale.ROOT)), new Pair("source", (String) this.source.getValue()), new Pair("shownCount", Integer.valueOf(shownCount)), new Pair("maxShowCount", 3)}), "vivo_permission_guide_create", this);
        ContentSetter.setContent(this, new ComposableLambda(645891219, new GuideContent(20, this), true));
    }
}
