/*
 * Runs one of many small actions each time invoke is called, picked by the actionId fixed at
 * construction. The actions cover home screen cards that open permission guides or system
 * settings, steps of the microphone permission notice flow, cache and repository calls, view focus
 * and content capture calls, and a focus refresh pass. invoke casts the inherited field b to
 * whatever type the chosen case needs, so the actionId and that object must match or the cast
 * throws. Most settings launches follow one pattern: the call is caught into a Result value, a
 * started event is logged on success, and a failed event plus an optional fallback is logged on
 * failure. Cases share state through activity fields such as stateHolder, historyState and the
 * confirmation states, and through named SharedPreferences files.
 */
package app.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.analytics.Analytics;
import app.assistant.ConnectionPool;
import app.cache.CacheStore;
import app.diagnostics.AccessibilityLog;
import app.memory.AppHelpers;
import app.memory.UserMemoryRepository;

import cn.britetix.android.MainActivity;
import cn.britetix.android.MicrophonePermissionRequestActivity;
import cn.britetix.android.BritetixApplication;

import A2.Failure;
import A2.Pair;
import A2.Result;
import kotlin.Unit;

import B2.EmptyMap;
import B2.MapsKt;
import B2.ResultKt;

import N2.Function0;

import b.u_2;

import java.util.Locale;

/**
 * Each instance runs one action per invoke, chosen by actionId. Callers pass no arguments. They
 * get back Unit.INSTANCE or the value the case returns: documents, voice settings, a content
 * capture wrapper, or the result of x().
 */
public final class MainActionTask extends O2.g_2 implements Function0 {
    /**
     * Values 0 through 19 each have their own case. Every other value, negative ones included,
     * reaches the default branch, which casts the target to v0.t_2.
     */
    public final int actionId;

    /**
     * Passes everything except actionId to the superclass, with arity and flags moved ahead of
     * owner, obj, name and signature. actionId is the only value this class stores itself.
     */
    public MainActionTask(int arity, Object obj, Class owner, String name, String signature, int flags, int actionId) {
        super(arity, flags, owner, obj, name, signature);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        // The local named name holds the inherited field b, which each case casts to its own type.
        // If actionId and that object's type do not match, the cast fails with ClassCastException.
        Object name = this.b;
        switch (this.actionId) {
            case 0: {
                MainActivity activity = (MainActivity) name;
                // Opens accessibility settings through the guide helper with the runtime card
                // source tag. The false flag is passed through unchanged.
                AccessibilityGuideKt.openAccessibilitySettings(activity, "main_runtime_card", false);
                return Unit.INSTANCE;
            }
            // Second step of the microphone notice flow that case 8 starts. It acts only when
            // stateHolder is in WaitingForNoticeDraw, so a repeated tap, or a tap after the flow
            // has moved on, does nothing.
            case 1: {
                MainActivity activity = (MainActivity) name;
                ConnectionPool holder = activity.stateHolder;
                NoticeAction2 noticeAction = NoticeAction2.None;
                // The check and the move to AwaitingSystemResult both happen before the launch. A
                // second invoke while the system dialog is pending therefore finds
                // AwaitingSystemResult and leaves noticeAction at None.
                if (((DrawState) holder.value) == DrawState.WaitingForNoticeDraw) {
                    holder.value = DrawState.AwaitingSystemResult;
                    noticeAction = NoticeAction2.LaunchSystemPermission;
                }
                if (noticeAction == NoticeAction2.LaunchSystemPermission) {
                    // historyState gets the new holder value before the launch, so observers see
                    // AwaitingSystemResult even if the launch throws.
                    activity.historyState.setValue(holder.value);
                    AccessibilityLog.logEvent(EmptyMap.INSTANCE, "record_audio_permission_request", activity);
                    Object result;
                    // A throw from the launcher is caught rather than propagated. result becomes
                    // Unit.INSTANCE on success or a Failure wrapping the throwable.
                    try {
                        activity.intentLauncher.launch("android.permission.RECORD_AUDIO");
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // The requested flag is written only after a successful launch. Case 9 reads
                    // the same file and key to choose between the system dialog and the app
                    // settings screen.
                    if (!(result instanceof Failure)) {
                        activity.getApplicationContext()
                                .getSharedPreferences("microphone_permission_request_history", 0).edit()
                                .putBoolean("record_audio_requested", true).apply();
                    }
                    // exceptionOrNull returns null for Unit.INSTANCE, so this block runs only on
                    // the Failure path.
                    Throwable failure = Result.exceptionOrNull(result);
                    if (failure != null) {
                        // On failure the holder returns to Idle and historyState follows, so the
                        // next run of case 8 can move it to WaitingForNoticeDraw again.
                        activity.historyState.setValue(holder.value = DrawState.Idle);
                        String message = failure.getMessage();
                        // Uses the exception's simple class name when it has no message, so the
                        // logged error value is never null.
                        String reason = message == null ? failure.getClass().getSimpleName() : message;
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair("error", reason)),
                                "record_audio_permission_request_failed", activity);
                    }
                }
                return Unit.INSTANCE;
            }
            // Overlay permission card. At most one of the three vendor branches can match the
            // detected family; its guide returns early only when both its should-show check and
            // its open call succeed. Otherwise control falls to the generic guide and then to the
            // system overlay settings screen.
            case 2: {
                // Typed as Context because every call in this case needs only a Context.
                Context context = (MainActivity) name;
                RomVendor family = AccessibilityGuideKt.detectOemFamily();
                if (family == RomVendor.HONOR) {
                    DisplayMode step = DisplayMode.OVERLAY;
                    // The open call runs only when the should-show check passes, and the early
                    // return happens only when the guide actually opened. A guide that fails to
                    // open falls through to the generic path below.
                    if (AccessibilityGuideKt.shouldShowHonorGuide(context, step)
                            && AccessibilityGuideKt.openHonorPermissionGuide(context, step, "main_overlay_card")) {
                        return Unit.INSTANCE;
                    }
                }
                if (family == RomVendor.XIAOMI) {
                    PermissionType step = PermissionType.OVERLAY;
                    if (AccessibilityGuideKt.shouldShowXiaomiGuide(context, step)
                            && AccessibilityGuideKt.openXiaomiPermissionGuide(context, step, "main_overlay_card")) {
                        return Unit.INSTANCE;
                    }
                }
                if (family == RomVendor.VIVO) {
                    BackgroundRestriction step = BackgroundRestriction.OVERLAY;
                    if (AccessibilityGuideKt.shouldShowVivoGuide(context, step)
                            && AccessibilityGuideKt.openVivoPermissionGuide(context, step, "main_overlay_card")) {
                        return Unit.INSTANCE;
                    }
                }
                // The generic path uses this tag, not the family from detectOemFamily, both for
                // its skip rule and for the key of its stored count.
                VendorType romType = AccessibilityGuideKt.detectOemFamilyTag();
                // The guide is shown at most three times per ROM type before going straight to settings.
                if (romType == VendorType.KNOWN_NON_DEFAULT || context.getApplicationContext()
                        .getSharedPreferences("overlay_permission_guide", 0)
                        .getInt(AccessibilityGuideKt.overlayGuideCountKey(romType), 0) >= 3
                        || !AccessibilityGuideKt.openOverlayPermissionGuide(context, romType, "main_overlay_card")) {
                    // Reached in three situations: the tag is KNOWN_NON_DEFAULT, the stored count
                    // for this tag is 3 or more, or openOverlayPermissionGuide returns false. The
                    // || chain stops at the first true term; with a count of 2, for example, the
                    // guide is tried and only a false return lands here. The package: URI points
                    // the screen at this app. This startActivity is not in a try, so an exception
                    // from it propagates out of invoke.
                    context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + context.getPackageName())));
                }
                return Unit.INSTANCE;
            }
            // Battery optimization card. Vendor branches come first. Then the generic request to
            // ignore battery optimizations runs, and the activity's own settings opener is the
            // last fallback.
            case 3: {
                MainActivity activity = (MainActivity) name;
                RomVendor family = AccessibilityGuideKt.detectOemFamily();
                // Set before any branch, so it stays true on every path below, including the early
                // returns after a guide opened.
                activity.pendingDelayedRecheck = true;
                if (family == RomVendor.VIVO) {
                    BackgroundRestriction step = BackgroundRestriction.BATTERY;
                    if (AccessibilityGuideKt.shouldShowVivoGuide(activity, step)
                            && AccessibilityGuideKt.openVivoPermissionGuide(activity, step, "main_battery_card")) {
                        // Only this branch sets batteryPromptPending, and only when its guide
                        // opened.
                        activity.batteryPromptPending = true;
                        return Unit.INSTANCE;
                    }
                }
                if (family == RomVendor.XIAOMI) {
                    PermissionType step = PermissionType.POWER;
                    if (AccessibilityGuideKt.shouldShowXiaomiGuide(activity, step)
                            && AccessibilityGuideKt.openXiaomiPermissionGuide(activity, step, "main_battery_card")) {
                        return Unit.INSTANCE;
                    }
                    // If the guide is skipped or fails to open, this branch tries the vendor power
                    // detail screen directly. A failed launch is not logged here; control falls
                    // through to the generic request.
                    Object result;
                    try {
                        String packageName = activity.getPackageName();
                        activity.startActivity(AccessibilityGuideKt.xiaomiPowerDetailIntent(packageName));
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    if (!(result instanceof Failure)) {
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair("source", "main_battery_card")),
                                "battery_optimization_settings_open_xiaomi_power_detail", activity);
                        return Unit.INSTANCE;
                    }
                }
                // Generic path for families without a branch above, and for a branch whose direct
                // launch failed. The package: URI data names this app as the package to exempt.
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                        .setData(Uri.parse("package:" + activity.getPackageName()));
                // Logged before launching. It records isIgnoringBatteryOptimizations at the moment
                // of the attempt, together with manufacturer and brand from Build.
                AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                        new Pair("source", "main_runtime_card"),
                        new Pair("action", intent.getAction()),
                        new Pair("data", intent.getDataString()),
                        new Pair("batteryOptimizationIgnored", activity.isIgnoringBatteryOptimizations()),
                        new Pair("deviceManufacturer", Build.MANUFACTURER),
                        new Pair("deviceBrand", Build.BRAND)
                }), "battery_optimization_settings_open_request_attempt", activity);
                Object result;
                try {
                    activity.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Failure)) {
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_runtime_card"),
                            new Pair("action", intent.getAction()),
                            new Pair("data", intent.getDataString())
                    }), "battery_optimization_settings_open_request_started", activity);
                }
                // result is either Unit.INSTANCE or a Failure, so exactly one of the started and
                // failed events is logged for each attempt.
                Throwable failure = Result.exceptionOrNull(result);
                if (failure != null) {
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_runtime_card"),
                            new Pair("action", intent.getAction()),
                            new Pair("data", intent.getDataString()),
                            new Pair("errorType", failure.getClass().getName()),
                            new Pair("message", failure.getMessage())
                    }), "battery_optimization_settings_open_request_failed", activity);
                    // On failure, the request is handed to the activity's own battery settings
                    // opener with a source tag that marks it as the fallback.
                    activity.openBatteryOptimizationSettings("main_runtime_card_request_fallback");
                }
                return Unit.INSTANCE;
            }
            // Background stability card. A vendor branch runs when the family matches; whenever
            // that branch does not succeed, control falls through to the generic background
            // settings intent. Each successful launch reloads the stored confirmation and
            // publishes it to oemConfirmationState.
            case 4: {
                MainActivity activity = (MainActivity) name;
                // Read once here for the first branch's attempt log. The later branches read Build
                // again and get the same values.
                String manufacturer = Build.MANUFACTURER;
                String brand = Build.BRAND;
                RomVendor family = AccessibilityGuideKt.detectOemFamily();
                if (family == RomVendor.XIAOMI) {
                    String packageName = activity.getPackageName();
                    Intent intent = AccessibilityGuideKt.xiaomiPowerDetailIntent(packageName);
                    ComponentName component = intent.getComponent();
                    // flattenToShortString gives the short package/class form. An intent without
                    // an explicit component logs null instead of throwing.
                    String componentName = component != null ? component.flattenToShortString() : null;
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_oem_background_card"),
                            new Pair("component", componentName),
                            new Pair("batteryOptimizationIgnored", activity.isIgnoringBatteryOptimizations()),
                            new Pair("deviceManufacturer", manufacturer),
                            new Pair("deviceBrand", brand)
                    }), "xiaomi_background_stability_settings_open_power_detail_attempt", activity);
                    Object result;
                    try {
                        activity.startActivity(intent);
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = ResultKt.createFailure(th);
                    }
                    // Kept in its own variable because, after both logs, it decides whether to
                    // return or to fall through to the later branches.
                    boolean failed = result instanceof Failure;
                    if (!failed) {
                        // Loaded only after the launch succeeds, so the logged settingsOpened
                        // values and confirmationAllowed reflect what loadBackgroundConfirmation
                        // reads at that moment.
                        ConfirmationState confirmation = KeepAliveManager.loadBackgroundConfirmation(activity);
                        activity.oemConfirmationState.setValue(confirmation);
                        ComponentName openedComponent = intent.getComponent();
                        String openedComponentName = openedComponent != null ? openedComponent.flattenToShortString() : null;
                        // confirmationAllowed comes from evaluating the card again with the
                        // freshly loaded confirmation and the argument 7.
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                                new Pair("source", "main_oem_background_card"),
                                new Pair("component", openedComponentName),
                                new Pair("settingsOpenedVersionCode", confirmation.settingsOpenedVersionCode),
                                new Pair("settingsOpenedAtMs", confirmation.settingsOpenedAtMs),
                                new Pair("confirmationAllowed",
                                        MainActivity.evaluateOemStabilityCardWithDefaults(activity, confirmation, 7).confirmationAllowed)
                        }), "xiaomi_background_stability_settings_open_power_detail_started", activity);
                    }
                    Throwable failure = Result.exceptionOrNull(result);
                    if (failure != null) {
                        ComponentName failedComponent = intent.getComponent();
                        String failedComponentName = failedComponent != null ? failedComponent.flattenToShortString() : null;
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                                new Pair("source", "main_oem_background_card"),
                                new Pair("component", failedComponentName),
                                new Pair("errorType", failure.getClass().getName()),
                                new Pair("message", failure.getMessage())
                        }), "xiaomi_background_stability_settings_open_power_detail_failed", activity);
                    }
                    // Success returns here. A failed launch moves on to the next if, which cannot
                    // match this family, so control reaches the generic path.
                    if (!failed) {
                        return Unit.INSTANCE;
                    }
                }
                if (family == RomVendor.HONOR) {
                    DisplayMode step = DisplayMode.STARTUP;
                    // handled becomes true when the guide opened or when the explicit component
                    // launch succeeded. Only then does this branch return.
                    boolean handled;
                    if (AccessibilityGuideKt.shouldShowHonorGuide(activity, step)
                            && AccessibilityGuideKt.openHonorPermissionGuide(activity, step, "main_oem_background_card")) {
                        handled = true;
                    } else {
                        // Explicit component intent. If that activity does not exist on the
                        // device, startActivity throws and the failure is logged below.
                        Intent intent = new Intent()
                                .setComponent(new ComponentName("com.hihonor.systemmanager",
                                        "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                        ComponentName component = intent.getComponent();
                        String componentName = component != null ? component.flattenToShortString() : null;
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                                new Pair("source", "main_oem_background_card"),
                                new Pair("component", componentName),
                                new Pair("batteryOptimizationIgnored", activity.isIgnoringBatteryOptimizations()),
                                new Pair("deviceManufacturer", Build.MANUFACTURER),
                                new Pair("deviceBrand", Build.BRAND)
                        }), "honor_background_stability_settings_open_startup_manager_attempt", activity);
                        Object result;
                        try {
                            activity.startActivity(intent);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        boolean failed = result instanceof Failure;
                        handled = !failed;
                        if (!failed) {
                            // Same reload and publish step as the first branch, so both vendor
                            // paths leave oemConfirmationState updated after a successful launch.
                            ConfirmationState confirmation = KeepAliveManager.loadBackgroundConfirmation(activity);
                            activity.oemConfirmationState.setValue(confirmation);
                            ComponentName openedComponent = intent.getComponent();
                            String openedComponentName = openedComponent != null ? openedComponent.flattenToShortString() : null;
                            AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                                    new Pair("source", "main_oem_background_card"),
                                    new Pair("component", openedComponentName),
                                    new Pair("settingsOpenedVersionCode", confirmation.settingsOpenedVersionCode),
                                    new Pair("settingsOpenedAtMs", confirmation.settingsOpenedAtMs),
                                    new Pair("confirmationAllowed",
                                            MainActivity.evaluateOemStabilityCardWithDefaults(activity, confirmation, 7).confirmationAllowed)
                            }), "honor_background_stability_settings_open_startup_manager_started", activity);
                        }
                        Throwable failure = Result.exceptionOrNull(result);
                        if (failure != null) {
                            ComponentName failedComponent = intent.getComponent();
                            String failedComponentName = failedComponent != null ? failedComponent.flattenToShortString() : null;
                            AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                                    new Pair("source", "main_oem_background_card"),
                                    new Pair("component", failedComponentName),
                                    new Pair("errorType", failure.getClass().getName()),
                                    new Pair("message", failure.getMessage())
                            }), "honor_background_stability_settings_open_startup_manager_failed", activity);
                        }
                    }
                    if (handled) {
                        return Unit.INSTANCE;
                    }
                }
                // Generic path, reached by families with no branch above and by either branch
                // whose launch failed.
                String packageName = activity.getPackageName();
                Intent intent = AccessibilityGuideKt.backgroundSettingsIntent(packageName);
                String familyName = family.name().toLowerCase(Locale.ROOT);
                // The source tag and event names are the same for every family that reaches this
                // path. The family field is what tells them apart in the logs.
                AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                        new Pair("source", "main_oppo_background_card"),
                        new Pair("family", familyName),
                        new Pair("action", intent.getAction()),
                        new Pair("data", intent.getDataString()),
                        new Pair("batteryOptimizationIgnored", activity.isIgnoringBatteryOptimizations()),
                        new Pair("deviceManufacturer", Build.MANUFACTURER),
                        new Pair("deviceBrand", Build.BRAND)
                }), "oppo_background_stability_settings_open_advanced_attempt", activity);
                Object result;
                try {
                    activity.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // On success this path reloads the confirmation and publishes it the same way as
                // the vendor branches.
                if (!(result instanceof Failure)) {
                    ConfirmationState confirmation = KeepAliveManager.loadBackgroundConfirmation(activity);
                    activity.oemConfirmationState.setValue(confirmation);
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_oppo_background_card"),
                            new Pair("action", intent.getAction()),
                            new Pair("data", intent.getDataString()),
                            new Pair("settingsOpenedVersionCode", confirmation.settingsOpenedVersionCode),
                            new Pair("settingsOpenedAtMs", confirmation.settingsOpenedAtMs),
                            new Pair("confirmationAllowed",
                                    MainActivity.evaluateOemStabilityCardWithDefaults(activity, confirmation, 7).confirmationAllowed)
                    }), "oppo_background_stability_settings_open_advanced_started", activity);
                }
                Throwable failure = Result.exceptionOrNull(result);
                if (failure != null) {
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_oppo_background_card"),
                            new Pair("action", intent.getAction()),
                            new Pair("data", intent.getDataString()),
                            new Pair("errorType", failure.getClass().getName()),
                            new Pair("message", failure.getMessage())
                    }), "oppo_background_stability_settings_open_advanced_failed", activity);
                    // Same fallback as the battery card, with a source tag of its own.
                    activity.openBatteryOptimizationSettings("main_oppo_background_card_advanced_fallback");
                }
                return Unit.INSTANCE;
            }
            // Confirm button of the background stability card. The card is evaluated with a null
            // confirmation and the argument 15, and a confirmation is stored only when the result
            // allows it.
            case 5: {
                MainActivity activity = (MainActivity) name;
                CardDecision2 cardState = MainActivity.evaluateOemStabilityCardWithDefaults(activity, null, 15);
                RomVendor family = cardState.family;
                // Texts follow the family reported by the card evaluation, not a fresh
                // detectOemFamily call.
                ExportWriter texts = AccessibilityGuideKt.backgroundConfirmationTexts(family);
                // Blocked path: logs the card's visibility and reason, passes the blocked text to
                // AppLog.log, and refreshes without storing anything.
                if (!cardState.confirmationAllowed) {
                    String familyName = family.name().toLowerCase(Locale.ROOT);
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_oppo_background_card"),
                            new Pair("family", familyName),
                            new Pair("cardVisible", cardState.show),
                            new Pair("cardReason", cardState.reason),
                            new Pair("deviceManufacturer", Build.MANUFACTURER),
                            new Pair("deviceBrand", Build.BRAND)
                    }), "oppo_background_stability_settings_confirm_ignored", activity);
                    AppLog.log(texts.confirmBlockedToast);
                    activity.refreshAccessibilityState(false);
                } else {
                    // Version code 1069 and the current time are written in one editor, so both
                    // keys change in the same apply.
                    long currentTimeMillis = System.currentTimeMillis();
                    activity.getApplicationContext()
                            .getSharedPreferences("oem_background_stability_confirmation", 0).edit()
                            .putLong("confirmed_version_code", 1069L).putLong("confirmed_at_ms", currentTimeMillis)
                            .apply();
                    // Reads back from the same file right after apply. SharedPreferences applies
                    // edits to its in-memory copy at once, so these reads see the values just
                    // written even before the disk write ends. Keys never written default to 0.
                    SharedPreferences sharedPreferences = activity.getApplicationContext()
                            .getSharedPreferences("oem_background_stability_confirmation", 0);
                    long confirmedVersionCode = sharedPreferences.getLong("confirmed_version_code", 0L);
                    long confirmedAtMs = sharedPreferences.getLong("confirmed_at_ms", 0L);
                    long settingsOpenedVersionCode = sharedPreferences.getLong("settings_opened_version_code", 0L);
                    long settingsOpenedAtMs = sharedPreferences.getLong("settings_opened_at_ms", 0L);
                    // Built from all four stored values, so any stored settings-opened values are
                    // carried alongside the new confirmation.
                    ConfirmationState confirmation = new ConfirmationState(confirmedVersionCode,
                            confirmedAtMs, settingsOpenedVersionCode, settingsOpenedAtMs);
                    activity.oemConfirmationState.setValue(confirmation);
                    // Evaluated again with the new confirmation and the argument 7, so the log
                    // records whether the card would still show and why.
                    CardDecision2 stateAfterConfirm = MainActivity.evaluateOemStabilityCardWithDefaults(activity, confirmation, 7);
                    String familyName = stateAfterConfirm.family.name().toLowerCase(Locale.ROOT);
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_oppo_background_card"),
                            new Pair("family", familyName),
                            new Pair("confirmedVersionCode", confirmedVersionCode),
                            new Pair("confirmedAtMs", confirmedAtMs),
                            new Pair("settingsOpenedVersionCode", settingsOpenedVersionCode),
                            new Pair("settingsOpenedAtMs", settingsOpenedAtMs),
                            new Pair("cardVisibleAfterConfirm", stateAfterConfirm.show),
                            new Pair("cardReasonAfterConfirm", stateAfterConfirm.reason),
                            new Pair("deviceManufacturer", Build.MANUFACTURER),
                            new Pair("deviceBrand", Build.BRAND)
                    }), "oppo_background_stability_settings_confirmed", activity);
                    AppLog.log(texts.confirmedToast);
                    // Both branches end with refreshAccessibilityState(false), so the activity
                    // refreshes its state on either outcome.
                    activity.refreshAccessibilityState(false);
                }
                return Unit.INSTANCE;
            }
            // Restricted settings card. Each vendor guide branch returns only when its guide
            // opens. Otherwise an intent chosen by family ordinal is launched, and the app details
            // screen is a second attempt if that launch fails.
            case 6: {
                MainActivity activity = (MainActivity) name;
                String manufacturer = Build.MANUFACTURER;
                String brand = Build.BRAND;
                RomVendor family = AccessibilityGuideKt.detectOemFamily();
                if (family == RomVendor.XIAOMI) {
                    PermissionType step = PermissionType.RESTRICTED;
                    if (AccessibilityGuideKt.shouldShowXiaomiGuide(activity, step)
                            && AccessibilityGuideKt.openXiaomiPermissionGuide(activity, step, "main_restricted_settings_card")) {
                        return Unit.INSTANCE;
                    }
                }
                if (family == RomVendor.OPPO) {
                    AccessLevel step = AccessLevel.RESTRICTED;
                    // This branch keeps its show count in its own preferences file. A count below
                    // 3 lets the guide try to open; a count of 3 or more skips straight to the
                    // intent below.
                    if (activity.getApplicationContext().getSharedPreferences("oppo_permission_guide", 0)
                            .getInt(AccessibilityGuideKt.oppoGuideCountKey(step), 0) < 3
                            && AccessibilityGuideKt.openOppoPermissionGuide(activity, "main_restricted_settings_card")) {
                        return Unit.INSTANCE;
                    }
                }
                // Every family can reach this point, including the two above when their guides
                // were skipped or did not open.
                String packageName = activity.getPackageName();
                int ordinal = family.ordinal();
                Intent intent;
                // The choice follows RomVendor declaration order. Families at ordinals 1, 3 and
                // 5 get the app details screen. Every other family, including ones not matched
                // above, gets the miui permission editor action. Reordering the enum changes this
                // mapping.
                if (ordinal != 1 && ordinal != 3 && ordinal != 5) {
                    // The action and extra key are literal strings. On a system with no activity
                    // for this action, startActivity throws and the fallback below runs.
                    intent = new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", packageName);
                } else {
                    intent = AccessibilityGuideKt.appDetailsIntent(packageName);
                }
                String familyName = family.name().toLowerCase(Locale.ROOT);
                AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                        new Pair("source", "main_restricted_settings_card"),
                        new Pair("family", familyName),
                        new Pair("action", intent.getAction()),
                        new Pair("installingPackageName", (String) activity.installerPackage$delegate.getValue()),
                        new Pair("deviceManufacturer", manufacturer),
                        new Pair("deviceBrand", brand)
                }), "sideload_restricted_settings_unblock_attempt", activity);
                Object result;
                try {
                    activity.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Failure)) {
                    // After a successful launch, the restricted settings state is loaded again and
                    // stored on the activity so the card can pick it up.
                    activity.xiaomiConfirmationState.setValue(KeepAliveManager.loadRestrictedSettingsState(activity));
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_restricted_settings_card"),
                            new Pair("family", family.name().toLowerCase(Locale.ROOT)),
                            new Pair("action", intent.getAction())
                    }), "sideload_restricted_settings_unblock_started", activity);
                }
                Throwable failure = Result.exceptionOrNull(result);
                if (failure != null) {
                    AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                            new Pair("source", "main_restricted_settings_card"),
                            new Pair("family", family.name().toLowerCase(Locale.ROOT)),
                            new Pair("action", intent.getAction()),
                            new Pair("errorType", failure.getClass().getName()),
                            new Pair("message", failure.getMessage())
                    }), "sideload_restricted_settings_unblock_failed", activity);
                    // Second attempt on the app details screen. It is caught separately, so its
                    // failure is logged and does not escape invoke.
                    Intent fallbackIntent = AccessibilityGuideKt.appDetailsIntent(activity.getPackageName());
                    Object fallbackResult;
                    try {
                        activity.startActivity(fallbackIntent);
                        fallbackResult = Unit.INSTANCE;
                    } catch (Throwable th) {
                        fallbackResult = ResultKt.createFailure(th);
                    }
                    if (!(fallbackResult instanceof Failure)) {
                        activity.xiaomiConfirmationState.setValue(KeepAliveManager.loadRestrictedSettingsState(activity));
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair("source", "main_restricted_settings_card_fallback")),
                                "sideload_restricted_settings_app_details_started", activity);
                    }
                    Throwable fallbackFailure = Result.exceptionOrNull(fallbackResult);
                    // Nothing more is tried after both launches fail. The only trace is the two
                    // failure events.
                    if (fallbackFailure != null) {
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                                new Pair("source", "main_restricted_settings_card_fallback"),
                                new Pair("errorType", fallbackFailure.getClass().getName()),
                                new Pair("message", fallbackFailure.getMessage())
                        }), "sideload_restricted_settings_app_details_failed", activity);
                    }
                }
                return Unit.INSTANCE;
            }
            // Confirm button of the restricted settings card. It never stores a confirmation: it
            // logs the current card visibility and reason, passes the blocked text to AppLog.log,
            // and refreshes.
            case 7: {
                MainActivity activity = (MainActivity) name;
                RomVendor family = AccessibilityGuideKt.detectOemFamily();
                CardCopy texts = AccessibilityGuideKt.restrictedSettingsTexts(family);
                // Card state comes from the activity's sideload evaluation. The family used for
                // the texts and the log comes from detectOemFamily.
                CardDecision cardState = MainActivity.sideloadCardStateOf(activity);
                AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {
                        new Pair("source", "main_restricted_settings_card"),
                        new Pair("family", family.name().toLowerCase(Locale.ROOT)),
                        new Pair("cardVisible", cardState.show),
                        new Pair("cardReason", cardState.reason)
                }), "sideload_restricted_settings_confirm_ignored", activity);
                AppLog.log(texts.confirmBlockedToast);
                activity.refreshAccessibilityState(false);
                return Unit.INSTANCE;
            }
            // Start-up work for the main activity. Running it again does not duplicate work: the
            // receiver is registered only once, and the poll callback is replaced rather than
            // added.
            case 8: {
                MainActivity activity = (MainActivity) name;
                activity.observeAccessibilitySettings();
                // receiverRegistered prevents registering the same receiver twice. The flag is set
                // only after registerReceiverCompat returns, so a throw there leaves it false.
                if (!activity.receiverRegistered) {
                    IntentFilter filter = new IntentFilter("ai.britetix.android.action.HISTORY_CHANGED");
                    AppHelpers.registerReceiverCompat(activity, activity.accessibilityChangeReceiver, filter, 4);
                    activity.receiverRegistered = true;
                }
                // Runs before the keep-alive refresh and the poll scheduling, with true where the
                // card handlers pass false.
                activity.refreshAccessibilityState(true);
                KeepAliveManager.refreshFloatingBallKeepAlive(activity);
                // Removing pending callbacks first keeps only one poll scheduled. The new one runs
                // after 15000 ms, that is, 15 seconds.
                activity.mainHandler.removeCallbacks(activity.pollRunnable);
                activity.mainHandler.postDelayed(activity.pollRunnable, 15000L);
                Application aseApplication = activity.getApplication();
                // Any Application that is not a BritetixApplication becomes null here, and
                // startIfPolicyAccepted is then skipped.
                if (!(aseApplication instanceof BritetixApplication)) {
                    aseApplication = null;
                }
                // startIfPolicyAccepted is called only when the application is the app's own
                // Application subclass; any other type leaves the call out.
                BritetixApplication startOnce = (BritetixApplication) aseApplication;
                if (startOnce != null) {
                    startOnce.startIfPolicyAccepted("privacy_accepted");
                }
                Analytics.track(activity, "open_home", null);
                NoticeAction2 noticeAction;
                // A nonzero result from checkPermissionCompat counts as the microphone permission
                // not being held. Only then, and only from Idle, does the flow move to
                // WaitingForNoticeDraw, which case 1 later consumes.
                if (AppHelpers.checkPermissionCompat(activity, "android.permission.RECORD_AUDIO") != 0) {
                    ConnectionPool aseHolder = activity.stateHolder;
                    if (((DrawState) aseHolder.value) == DrawState.Idle) {
                        aseHolder.value = DrawState.WaitingForNoticeDraw;
                        noticeAction = NoticeAction2.ShowNotice;
                    } else {
                        noticeAction = NoticeAction2.None;
                    }
                } else {
                    noticeAction = NoticeAction2.None;
                }
                // historyState is updated and the notice event logged only on the move from Idle.
                // Running this case again while the notice is pending logs nothing.
                if (noticeAction == NoticeAction2.ShowNotice) {
                    activity.historyState.setValue(activity.stateHolder.value);
                    AccessibilityLog.logEvent(EmptyMap.INSTANCE, "record_audio_permission_notice_shown", activity);
                }
                return Unit.INSTANCE;
            }
            // Same first transition as case 1, but on the dedicated request activity. That
            // activity publishes through stateFlow and closes itself through finishWithResult on
            // failure.
            case 9: {
                MicrophonePermissionRequestActivity requestActivity = (MicrophonePermissionRequestActivity) name;
                ConnectionPool aseHolder4 = requestActivity.stateHolder;
                NoticeAction2 noticeAction;
                if (((DrawState) aseHolder4.value) == DrawState.WaitingForNoticeDraw) {
                    aseHolder4.value = DrawState.AwaitingSystemResult;
                    noticeAction = NoticeAction2.LaunchSystemPermission;
                } else {
                    noticeAction = NoticeAction2.None;
                }
                if (noticeAction == NoticeAction2.LaunchSystemPermission) {
                    requestActivity.stateFlow.setValue(aseHolder4.value);
                    SharedPreferences prefs = requestActivity.getApplicationContext().getSharedPreferences("microphone_permission_request_history", 0);
                    // Reads the same file and key that case 1 and this case set after a successful
                    // launch. A missing key reads as false.
                    boolean requestedBefore = prefs.getBoolean("record_audio_requested", false);
                    // Once asked and no rationale is offered, the system dialog won't show again; go to app settings instead.
                    if (!requestedBefore || requestActivity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                        // On a first request requestedBefore is false, so the system dialog
                        // launches whatever the rationale check says. After one request, a true
                        // rationale launches it again and a false one takes the settings branch
                        // below.
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {new Pair("requestId", requestActivity.getRequestId()), new Pair("source", requestActivity.getSource())}), "record_audio_active_permission_request", requestActivity);
                        Object result;
                        try {
                            requestActivity.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                            result = Unit.INSTANCE;
                        } catch (Throwable th2) {
                            result = ResultKt.createFailure(th2);
                        }
                        if (!(result instanceof Failure)) {
                            requestActivity.getApplicationContext().getSharedPreferences("microphone_permission_request_history", 0).edit().putBoolean("record_audio_requested", true).apply();
                        }
                        Throwable failure2 = Result.exceptionOrNull(result);
                        if (failure2 != null) {
                            AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {new Pair("requestId", requestActivity.getRequestId()), new Pair("source", requestActivity.getSource()), new Pair("errorType", failure2.getClass().getName()), new Pair("message", failure2.getMessage())}), "record_audio_active_permission_request_failed", requestActivity);
                            // A launch failure ends the activity with request_failed and false.
                            // The holder value is not changed here.
                            requestActivity.finishWithResult("request_failed", false);
                        }
                    } else {
                        AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {new Pair("requestId", requestActivity.getRequestId()), new Pair("source", requestActivity.getSource())}), "record_audio_active_permission_settings_open", requestActivity);
                        // Set before the launch and cleared again if startActivity throws, so it
                        // stays true only when the settings screen actually started.
                        requestActivity.returnedFromSettings = true;
                        Object result;
                        try {
                            requestActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + requestActivity.getPackageName())));
                            result = Unit.INSTANCE;
                        } catch (Throwable th3) {
                            result = ResultKt.createFailure(th3);
                        }
                        Throwable failure3 = Result.exceptionOrNull(result);
                        if (failure3 != null) {
                            requestActivity.returnedFromSettings = false;
                            AccessibilityLog.logEvent(MapsKt.mapOf(new Pair[] {new Pair("requestId", requestActivity.getRequestId()), new Pair("source", requestActivity.getSource()), new Pair("errorType", failure3.getClass().getName()), new Pair("message", failure3.getMessage())}), "record_audio_active_permission_settings_failed", requestActivity);
                            // A failure to open settings ends the activity with settings_failed
                            // and false.
                            requestActivity.finishWithResult("settings_failed", false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Calls flush and then compact on the CacheStore target, in that order.
            case 10:
                ((CacheStore) name).flush();
                ((CacheStore) name).compact();
                return Unit.INSTANCE;
            case 11:
                ((CacheStore) name).clear();
                return Unit.INSTANCE;
            case 12:
                // Cases 12 and 13 return the repository value itself rather than Unit, so callers
                // using these ids get data back.
                return ((UserMemoryRepository) name).getDocuments();
            case 13:
                return ((UserMemoryRepository) name).getVoiceSettings();
            case 14:
                // Runs the focus refresh pass on the manager held in b.
                return refreshFocusState();
            case 15: {
                androidx.compose.ui.focus.b_2 focusController = (androidx.compose.ui.focus.b_2) name;
                // c.a() is called only when f.I0() equals Inactive. Any other state leaves the
                // object untouched.
                if (focusController.f.I0() == a0.r_2.Inactive) {
                    focusController.c.a();
                }
                return Unit.INSTANCE;
            }
            // Cases 16 and 17 make the same call on the same type and differ only in actionId.
            case 16:
                ((u_2) name).e();
                return Unit.INSTANCE;
            case 17:
                ((u_2) name).e();
                return Unit.INSTANCE;
            case 18: {
                View view = (View) name;
                Object contentCaptureSession = null;
                // On API level 30 and up, calls y0.g_2.a with the view and 1. On 29 and up, a
                // non-null ContentCaptureSession is wrapped together with the view in y0.d_2.
                // Below 29, or when no session exists, the case returns null.
                if (Build.VERSION.SDK_INT >= 30) {
                    y0.g_2.a(view, 1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = y0.f_2.a(view);
                    contentCaptureSession = session != null ? new y0.d_2(session, view) : null;
                }
                return contentCaptureSession;
            }
            case 19: {
                v0.t_2 focusedView = (v0.t_2) name;
                // Calls clearFocus only when isFocused or hasFocus is true. Otherwise the view is
                // left alone.
                if (focusedView.isFocused() || focusedView.hasFocus()) {
                    focusedView.clearFocus();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any actionId without its own case ends up here and returns x() of the v0.t_2
                // target.
                return ((v0.t_2) name).x();
        }
    }

    /**
     * Processes the manager's node sets in a fixed order. The pass over e passes targets to c. The
     * pass over d updates event nodes and records some targets in f. The pass over c then
     * refreshes each target. Each set has b() called after its pass, and at the end any set
     * failing g() raises its "Unprocessed" message.
     */
    private final Object refreshFocusState() {
        a0.e_2 manager = (a0.e_2) b;
        j.G_2 propertiesNodes = manager.e;
        Object[] propertiesElements = propertiesNodes.b;
        long[] propertiesMetadata = propertiesNodes.a;
        // Metadata length minus 2 serves as the last group index. Metadata with fewer than 2 words
        // gives a negative value and skips the walk entirely.
        int propertiesLastGroup = propertiesMetadata.length - 2;
        j.G_2 targetNodes = manager.c;
        // Walks the occupied slots of the set, one 8-slot metadata group at a time.
        if (propertiesLastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = propertiesMetadata[group];
                // Skips a group only when every byte has its top bit set and its lowest bit clear.
                // In that case no byte can pass the per-slot check below.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // For a group before the last, group minus last is negative, its complement is
                    // non-negative, and >>> 31 gives 0, so 8 slots. At the last group the
                    // difference is 0, ~0 is -1, and >>> 31 gives 1, so 7 slots. The 7 also ends
                    // the while loop through the check after the for.
                    int groupSize = 8 - (~(group - propertiesLastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        // A slot is visited only when its low metadata byte is below 128, that is,
                        // when its top bit is clear. The shift by 8 after each slot brings the
                        // next byte down.
                        if ((slots & 0xffL) < 128L) {
                            // Element index is group times 8 plus slot; for example, group 1, slot
                            // 2 gives index 10.
                            V.p_2 propertiesNode = (V.p_2) propertiesElements[(group << 3) + slot];
                            V.p_2 node = propertiesNode.a_4;
                            // Only nodes whose a_4 has p_3 true are walked. Others are skipped
                            // here without error.
                            if (node.p_3) {
                                L.d_2 stack = null;
                                // The first walk covers a_4 itself and its delegates. An a0.s_2
                                // node is passed to targetNodes.a. A u0.n_2 node whose c flags
                                // include 0x400 is opened through its delegate list r.
                                while (node != null) {
                                    if (node instanceof a0.s_2) {
                                        targetNodes.a((a0.s_2) node);
                                    } else if ((node.c & 0x400) != 0 && node instanceof u0.n_2) {
                                        V.p_2 delegate = ((u0.n_2) node).r;
                                        int focusDelegates = 0;
                                        for (; delegate != null; delegate = delegate.g) {
                                            if ((delegate.c & 0x400) != 0) {
                                                // With one matching delegate, the walk goes straight
                                                // into it without using the stack. A second match
                                                // pushes the held first delegate and the new one and
                                                // clears node; after that every match is pushed.
                                                // Example: if D1 and D2 both match, D1 is held, then
                                                // D1 and D2 are pushed and node is null.
                                                if (++focusDelegates == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new L.d_2(new V.p_2[16]);
                                                    }
                                                    if (node != null) {
                                                        stack.b(node);
                                                        node = null;
                                                    }
                                                    stack.b(delegate);
                                                }
                                            }
                                        }
                                        if (focusDelegates == 1) {
                                            // The continue re-enters the loop on the single
                                            // delegate, so it is tested like any other node. In
                                            // every other case the next node comes from u0.f_2.f
                                            // on the stack.
                                            continue;
                                        }
                                    }
                                    node = u0.f_2.f(stack);
                                }
                                V.p_2 root = propertiesNode.a_4;
                                // This throw fires only if p_3 has become false since the check
                                // before the first walk.
                                if (!root.p_3) {
                                    throw new IllegalStateException("visitChildren called on an unattached node");
                                }
                                L.d_2 branches = new L.d_2(new V.p_2[16]);
                                // The child walk starts from a_4.g when it is present. Otherwise
                                // u0.f_2.b seeds branches from the root.
                                V.p_2 firstChild = root.g;
                                if (firstChild == null) {
                                    u0.f_2.b(branches, root);
                                } else {
                                    branches.b(firstChild);
                                }
                                while (branches.l()) {
                                    // Pops the last pushed entry, so branches is walked depth
                                    // first.
                                    V.p_2 branch = (V.p_2) branches.n(branches.c - 1);
                                    // When the d flags lack 0x400, the branch is expanded through
                                    // u0.f_2.b instead of being scanned.
                                    if ((branch.d & 0x400) == 0) {
                                        u0.f_2.b(branches, branch);
                                        continue;
                                    }
                                    // Scans the g chain for the first node whose c flags include
                                    // 0x400, walks it and its delegates by the same rules as
                                    // above, then breaks. Later nodes in that chain are not
                                    // scanned from here.
                                    for (; branch != null; branch = branch.g) {
                                        if ((branch.c & 0x400) != 0) {
                                            L.d_2 branchStack = null;
                                            while (branch != null) {
                                                if (branch instanceof a0.s_2) {
                                                    targetNodes.a((a0.s_2) branch);
                                                } else if ((branch.c & 0x400) != 0 && branch instanceof u0.n_2) {
                                                    V.p_2 delegate = ((u0.n_2) branch).r;
                                                    int focusDelegates = 0;
                                                    for (; delegate != null; delegate = delegate.g) {
                                                        if ((delegate.c & 0x400) != 0) {
                                                            if (++focusDelegates == 1) {
                                                                branch = delegate;
                                                            } else {
                                                                if (branchStack == null) {
                                                                    branchStack = new L.d_2(new V.p_2[16]);
                                                                }
                                                                if (branch != null) {
                                                                    branchStack.b(branch);
                                                                    branch = null;
                                                                }
                                                                branchStack.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (focusDelegates == 1) {
                                                        continue;
                                                    }
                                                }
                                                branch = u0.f_2.f(branchStack);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (group == propertiesLastGroup) {
                    break;
                }
                group++;
            }
        }
        // The properties pass must finish before the event pass, because the event pass queries
        // targetNodes, which this pass filled.
        propertiesNodes.b();
        j.G_2 eventNodes = manager.d;
        Object[] eventElements = eventNodes.b;
        long[] eventMetadata = eventNodes.a;
        int eventLastGroup = eventMetadata.length - 2;
        j.G_2 invalidatedTargets = manager.f;
        if (eventLastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = eventMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Same group size rule as in the properties pass: 8 slots before the last
                    // group and 7 at it.
                    int groupSize = 8 - (~(group - eventLastGroup) >>> 31);
                    int slot = 0;
                    while (slot < groupSize) {
                        if ((slots & 0xffL) < 128L) {
                            // The same element is used both as an event node, for A, and as a
                            // V.p_2, for a_4.
                            a0.c_2 eventNode = (a0.c_2) eventElements[(group << 3) + slot];
                            V.p_2 eventModifier = (V.p_2) eventNode;
                            V.p_2 node = eventModifier.a_4;
                            boolean attached = node.p_3;
                            a0.r_2 inactive = a0.r_2.Inactive;
                            // A detached event node is given Inactive directly, and its nodes are
                            // not walked.
                            if (!attached) {
                                eventNode.A(inactive);
                            } else {
                                a0.s_2 target = null;
                                L.d_2 stack = null;
                                // requiresUpdate turns false once any found target gets true from
                                // targetNodes.c. multipleTargets turns true on the second target
                                // found, in either walk.
                                boolean requiresUpdate = true;
                                boolean multipleTargets = false;
                                while (node != null) {
                                    if (node instanceof a0.s_2) {
                                        a0.s_2 found = (a0.s_2) node;
                                        if (target != null) {
                                            multipleTargets = true;
                                        }
                                        // Such a target is added to invalidatedTargets, which the
                                        // target pass reads, and this event node is not updated by
                                        // A here.
                                        if (targetNodes.c(found)) {
                                            invalidatedTargets.a(found);
                                            requiresUpdate = false;
                                        }
                                        target = found;
                                    } else if ((node.c & 0x400) != 0 && node instanceof u0.n_2) {
                                        V.p_2 delegate = ((u0.n_2) node).r;
                                        int focusDelegates = 0;
                                        for (; delegate != null; delegate = delegate.g) {
                                            if ((delegate.c & 0x400) != 0) {
                                                if (++focusDelegates == 1) {
                                                    node = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new L.d_2(new V.p_2[16]);
                                                    }
                                                    if (node != null) {
                                                        stack.b(node);
                                                        node = null;
                                                    }
                                                    stack.b(delegate);
                                                }
                                            }
                                        }
                                        if (focusDelegates == 1) {
                                            continue;
                                        }
                                    }
                                    node = u0.f_2.f(stack);
                                }
                                // The child walk below follows the first walk's rules and applies
                                // the same target bookkeeping to each a0.s_2 it reaches.
                                V.p_2 root = eventModifier.a_4;
                                if (!root.p_3) {
                                    throw new IllegalStateException("visitChildren called on an unattached node");
                                }
                                L.d_2 branches = new L.d_2(new V.p_2[16]);
                                V.p_2 firstChild = root.g;
                                if (firstChild == null) {
                                    u0.f_2.b(branches, root);
                                } else {
                                    branches.b(firstChild);
                                }
                                while (branches.l()) {
                                    V.p_2 branch = (V.p_2) branches.n(branches.c - 1);
                                    if ((branch.d & 0x400) == 0) {
                                        u0.f_2.b(branches, branch);
                                        continue;
                                    }
                                    for (; branch != null; branch = branch.g) {
                                        if ((branch.c & 0x400) != 0) {
                                            L.d_2 branchStack = null;
                                            while (branch != null) {
                                                if (branch instanceof a0.s_2) {
                                                    a0.s_2 found = (a0.s_2) branch;
                                                    if (target != null) {
                                                        multipleTargets = true;
                                                    }
                                                    if (targetNodes.c(found)) {
                                                        invalidatedTargets.a(found);
                                                        requiresUpdate = false;
                                                    }
                                                    target = found;
                                                } else if ((branch.c & 0x400) != 0 && branch instanceof u0.n_2) {
                                                    V.p_2 delegate = ((u0.n_2) branch).r;
                                                    int focusDelegates = 0;
                                                    for (; delegate != null; delegate = delegate.g) {
                                                        if ((delegate.c & 0x400) != 0) {
                                                            if (++focusDelegates == 1) {
                                                                branch = delegate;
                                                            } else {
                                                                if (branchStack == null) {
                                                                    branchStack = new L.d_2(new V.p_2[16]);
                                                                }
                                                                if (branch != null) {
                                                                    branchStack.b(branch);
                                                                    branch = null;
                                                                }
                                                                branchStack.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (focusDelegates == 1) {
                                                        continue;
                                                    }
                                                }
                                                branch = u0.f_2.f(branchStack);
                                            }
                                            break;
                                        }
                                    }
                                }
                                // When requiresUpdate is still true: no target found gives
                                // Inactive, one target gives that target's I0(), and two or more
                                // give a0.d_2.o(eventNode).
                                if (requiresUpdate) {
                                    eventNode.A(multipleTargets ? a0.d_2.o(eventNode) : target != null ? target.I0() : inactive);
                                }
                            }
                        }
                        slot++;
                        slots >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (group == eventLastGroup) {
                    break;
                }
                group++;
            }
        }
        // The event pass ends with eventNodes.b(). The target pass below depends on
        // invalidatedTargets as filled here.
        eventNodes.b();
        Object[] targetElements = targetNodes.b;
        long[] targetMetadata = targetNodes.a;
        int targetLastGroup = targetMetadata.length - 2;
        if (targetLastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = targetMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Same group size rule again: 8 slots before the last group and 7 at it.
                    int groupSize = 8 - (~(group - targetLastGroup) >>> 31);
                    for (int slot = 0; slot < groupSize; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            a0.s_2 target = (a0.s_2) targetElements[(group << 3) + slot];
                            if (target.p_3) {
                                // I0() is read before and after L0() to see whether the target's
                                // state changed. Targets with p_3 false get neither call.
                                a0.r_2 previousState = target.I0();
                                target.L0();
                                // a0.d_2.A runs when the state changed, or when the event pass
                                // recorded the target in invalidatedTargets. An unchanged target
                                // therefore still gets the call if an event node left it to this
                                // pass.
                                if (previousState != target.I0() || invalidatedTargets.c(target)) {
                                    a0.d_2.A(target);
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (group == targetLastGroup) {
                    break;
                }
                group++;
            }
        }
        // Both target sets get b() only after the target pass, since that pass reads
        // invalidatedTargets for every target.
        targetNodes.b();
        invalidatedTargets.b();
        // Runs only after all three sets have had b() called.
        manager.b.a();
        // Each set is checked after its b() call. A false g() passes a message naming the node
        // kind to R0.a_2.b0, and the throw null after it means this point never returns normally.
        if (!propertiesNodes.g()) {
            R0.a_2.b0("Unprocessed FocusProperties nodes");
            throw null;
        }
        if (!eventNodes.g()) {
            R0.a_2.b0("Unprocessed FocusEvent nodes");
            throw null;
        }
        if (!targetNodes.g()) {
            R0.a_2.b0("Unprocessed FocusTarget nodes");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
