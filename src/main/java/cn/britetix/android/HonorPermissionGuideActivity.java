/*
 * Shows an Honor permission guide for one scene. onCreate increments a per-scene show counter in
 * the honor_permission_guide preferences and logs a create event with the scene, source and count.
 * It then judges sideloading with HONOR as the ROM family and passes that flag to the composed
 * content through ComposeLambda and f_2.a.
 */
package cn.britetix.android;

import kotlin.Lazy;
import kotlin.Pair;

import app.ui.AccessibilityGuideKt;
import app.ui.ComposeLambda;
import app.ui.DisplayMode;
import app.ui.KeepAliveManager;
import app.ui.PermissionGuideAction;
import app.ui.RomVendor;

import B2.E;

import app.diagnostics.AccessibilityLog;

import voice.support.VoiceHelpersKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import c.f_2;

import R.a_2;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class HonorPermissionGuideActivity extends ComponentActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Scene and source are computed lazily by PermissionGuideAction variants 0 and 1, and both are
     * read in onCreate.
     */
    public final Lazy scene$delegate = VoiceHelpersKt.wrapInitializer(new PermissionGuideAction(this, 0));
    public final Lazy source$delegate = VoiceHelpersKt.wrapInitializer(new PermissionGuideAction(this, 1));

    public final DisplayMode getScene() {
        return (DisplayMode) this.scene$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        SharedPreferences prefs = applicationContext.getSharedPreferences("honor_permission_guide", 0);
        // The key comes from shownCountKey for the scene, so each scene keeps its own count: a
        // first show stores 1. The maxShowCount of 3 is only logged here.
        int shownCount = prefs.getInt(AccessibilityGuideKt.shownCountKey(getScene()), 0) + 1;
        prefs.edit().putInt(AccessibilityGuideKt.shownCountKey(getScene()), shownCount).apply();
        ExecutorService logExecutor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(E.d0(new Pair("scene", getScene().name().toLowerCase(Locale.ROOT)), new Pair("source", (String) this.source$delegate.getValue()), new Pair("shownCount", Integer.valueOf(shownCount)), new Pair("maxShowCount", 3)), "honor_permission_guide_create", this);
        String installer = AccessibilityGuideKt.installerPackageName(this);
        // The family is fixed to HONOR instead of being detected, so install trust is judged with
        // HONOR as the family on any device.
        RomVendor romFamily = RomVendor.HONOR;
        boolean sideloaded = !app.ui.AccessibilityGuideKt.isTrustedInstall(romFamily, installer, KeepAliveManager.isInstallerVerified(this, romFamily, installer));
        ComposeLambda content = new ComposeLambda(1, this, sideloaded);
        f_2.a(this, new a_2(928178013, content, true));
    }

}
