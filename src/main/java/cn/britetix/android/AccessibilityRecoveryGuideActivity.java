/*
 * Shows a guide for restoring an accessibility service, picking the guide copy by device maker and
 * by whether the app came from a trusted installer. onCreate marks the recovery overlay as
 * suppressed, bumps a stored show counter, classifies the device from Build.MANUFACTURER and
 * Build.BRAND, and reads install and restricted-settings state. It then logs a create event and
 * hands a GuideContent2 built from those results to f_2.a. onDestroy posts a DiagnosticsTask on
 * the main looper at most once per instance, 15 seconds later when settingsOpened is true, and
 * logs a destroy event each time it runs.
 */
package cn.britetix.android;

import A2.d_2;

import kotlin.Lazy;
import kotlin.Pair;

import app.ui.AccessibilityGuideKt;
import app.ui.DiagnosticsTask;
import app.ui.GuideContent2;
import app.ui.GuideCopy;
import app.ui.KeepAliveManager;
import app.ui.PushVendor;
import app.ui.RecoveryGuideAction;
import app.ui.RomVendor;

import B2.E;
import B2.J_2;

import app.diagnostics.AccessibilityLog;

import kotlin.jvm.internal.Intrinsics;

import W2.h_2;

import voice.support.VoiceHelpersKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import c.f_2;

import R.a_2;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class AccessibilityRecoveryGuideActivity extends ComponentActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int flags = DEFAULT_VALUE;
    /**
     * Set on the first onDestroy so that the DiagnosticsTask is posted at most once per instance.
     * The destroy log event is not guarded by this flag.
     */
    public boolean destroyHandled;
    public final Lazy source$delegate = VoiceHelpersKt.lazy(new RecoveryGuideAction(this, 0));
    /** The source extra, as RecoveryGuideAction reads it. */
    public final Lazy source = source$delegate;
    /**
     * Chooses the onDestroy event. True posts recovery_guide_settings_opened_delay after 15000 ms,
     * and false posts recovery_guide_closed with no delay. Nothing in this class sets it.
     */
    public boolean settingsOpened;
    /**
     * Bound to the main looper, so a delayed DiagnosticsTask still runs after this activity has
     * finished.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Casts the value of the lazy source delegate to String for both log events.
     */
    private final String getSource() {
        return (String) this.source$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        GuideCopy guideCopy;
        super.onCreate(savedInstanceState);
        boolean overlayServiceRunning = AccessibilityRecoveryOverlayService.isRunning;
        // Marks the overlay as suppressed under the recovery_guide_visible key before any guide is
        // chosen.
        AccessibilityGuideKt.setOverlaySuppressed(this, "recovery_guide_visible", true);
        Context applicationContext = getApplicationContext();
        // Starts true and turns false only when no settings-opened version code above zero is
        // stored. It feeds the case 1 choice, the create log and GuideContent2.
        boolean resolved = true;
        SharedPreferences prefs = applicationContext.getSharedPreferences("accessibility_recovery_guide_v364", 0);
        // The counter is incremented and written on every create, with no cap here: a first show
        // reads 0 and stores 1. The maxShowCount of 3 is only logged.
        int shownCount = prefs.getInt("shown_count", 0) + 1;
        prefs.edit().putInt("shown_count", shownCount).apply();
        String manufacturer = Build.MANUFACTURER;
        // A null maker or brand becomes an empty string, so both values are non-null lowercase
        // strings before matching.
        String normalizedManufacturer = h_2.V0(manufacturer == null ? "" : manufacturer).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedManufacturer, "toLowerCase(...)");
        String brand = Build.BRAND;
        String normalizedBrand = h_2.V0(brand == null ? "" : brand).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedBrand, "toLowerCase(...)");
        Set oppoVendor = J_2.o0(new String[]{"oppo", "oneplus", "realme", "oplus"});
        // The checks run in a fixed order and the first match wins, so manufacturer xiaomi with
        // brand honor gives XIAOMI. Brand lists are wider than the manufacturer checks: brand
        // redmi or poco gives XIAOMI and brand iqoo gives VIVO. OPPO matches any of its four names
        // in either field.
        PushVendor pushVendor = (oppoVendor.contains(normalizedManufacturer) || oppoVendor.contains(normalizedBrand)) ? PushVendor.OPPO : (Intrinsics.areEqual(normalizedManufacturer, "xiaomi") || J_2.o0(new String[]{"xiaomi", "redmi", "poco"}).contains(normalizedBrand)) ? PushVendor.XIAOMI : (Intrinsics.areEqual(normalizedManufacturer, "honor") || Intrinsics.areEqual(normalizedBrand, "honor")) ? PushVendor.HONOR : (Intrinsics.areEqual(normalizedManufacturer, "vivo") || J_2.o0(new String[]{"vivo", "iqoo"}).contains(normalizedBrand)) ? PushVendor.VIVO : (Intrinsics.areEqual(normalizedManufacturer, "huawei") || Intrinsics.areEqual(normalizedBrand, "huawei")) ? PushVendor.HUAWEI : (Intrinsics.areEqual(normalizedManufacturer, "samsung") || Intrinsics.areEqual(normalizedBrand, "samsung")) ? PushVendor.SAMSUNG : PushVendor.DEFAULT;
        RomVendor family = AccessibilityGuideKt.detectOemFamily();
        String installer = AccessibilityGuideKt.installerPackageName(this);
        boolean installerVerified = KeepAliveManager.isInstallerVerified(this, family, installer);
        // Install trust is judged from the detected ROM family, the installer package and the
        // verification result, and sideloaded is its negation.
        boolean sideloaded = !AccessibilityGuideKt.isTrustedInstall(family, installer, installerVerified);
        SharedPreferences miuiRestrictedPrefs = getApplicationContext().getSharedPreferences("xiaomi_restricted_settings_confirmation", 0);
        miuiRestrictedPrefs.getLong("confirmed_version_code", 0L);
        miuiRestrictedPrefs.getLong("confirmed_at_ms", 0L);
        long settingsOpenedVersionCode = miuiRestrictedPrefs.getLong("settings_opened_version_code", 0L);
        miuiRestrictedPrefs.getLong("settings_opened_at_ms", 0L);
        if (settingsOpenedVersionCode <= 0) {
            resolved = false;
        }
        // Guide copy is chosen by PushVendor ordinal. Only cases 1 and 6 also look at install
        // state, and case 1 takes the restricted guide only when the app is sideloaded and not
        // resolved. Ordinals above 6 throw d_2.
        switch (pushVendor.ordinal()) {
            case 0:
                guideCopy = AccessibilityGuideKt.defaultAccessibilityGuide;
                break;
            case 1:
                guideCopy = (sideloaded && !resolved) ? AccessibilityGuideKt.oppoRestrictedGuide : AccessibilityGuideKt.oppoDownloadedAppGuide;
                break;
            case 2:
                guideCopy = AccessibilityGuideKt.oppoPermissionManageGuide;
                break;
            case 3:
                guideCopy = AccessibilityGuideKt.miuiSlideBottomGuide;
                break;
            case 4:
                guideCopy = AccessibilityGuideKt.miuiInstalledServiceGuide;
                break;
            case 5:
                guideCopy = AccessibilityGuideKt.xiaomiOtherServiceGuide;
                break;
            case 6:
                guideCopy = sideloaded ? AccessibilityGuideKt.vivoInstalledAppGuide : AccessibilityGuideKt.honorBlockedGuide;
                break;
            default:
                throw new d_2(0);
        }
        ExecutorService logExecutor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(E.d0(new Pair("source", getSource()), new Pair("shownCount", Integer.valueOf(shownCount)), new Pair("maxShowCount", 3), new Pair("family", pushVendor.name().toLowerCase(Locale.ROOT)), new Pair("sideloaded", Boolean.valueOf(sideloaded)), new Pair("restrictedResolved", Boolean.valueOf(resolved))), "accessibility_recovery_guide_create", this);
        GuideContent2 guideContent = new GuideContent2(pushVendor, sideloaded, resolved, guideCopy, this);
        // The assembled GuideContent2, wrapped in a_2, is passed to f_2.a together with this
        // activity.
        f_2.a(this, new a_2(-339338127, guideContent, true));
    }

    @Override
    public final void onDestroy() {
        if (!this.destroyHandled) {
            this.destroyHandled = true;
            Context appContext = getApplicationContext();
            String eventName = this.settingsOpened ? "recovery_guide_settings_opened_delay" : "recovery_guide_closed";
            // For example, with settingsOpened true the task runs 15000 ms later with the
            // application context, which outlives this activity.
            long delayMs = this.settingsOpened ? 15000L : 0L;
            this.mainHandler.postDelayed(new DiagnosticsTask(appContext, eventName, 0), delayMs);
        }
        ExecutorService logExecutor = AccessibilityLog.executor;
        // Logged on every onDestroy call, before super.onDestroy.
        AccessibilityLog.logEvent(E.d0(new Pair("source", getSource()), new Pair("settingsOpened", Boolean.valueOf(this.settingsOpened))), "accessibility_recovery_guide_destroy", this);
        super.onDestroy();
    }

}
