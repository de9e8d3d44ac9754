/*
 * Hosts the app's main screen. It tracks whether the accessibility service, overlay permission and
 * battery-optimisation exemption are in place, and turns shared or viewed files into import
 * requests for the UI. The lifecycle callbacks drive everything. onCreate loads the stored
 * confirmation states and handles the launch intent. onStart and onResume re-check the runtime
 * state behind a privacy-consent gate, and onStop undoes the observer, receiver and poll that
 * onStart set up. refreshAccessibilityState is the single place that reads system settings and
 * writes the observable state fields, and it logs a transition whenever the combined state
 * signature changes. handleSharedIntent collects candidate URIs, sorts each into markdown,
 * dictionary, style, skill or skill zip, and publishes the first match through pendingMarkdown.
 */
package cn.britetix.android;

import app.assistant.ConnectionPool;
import app.assistant.IntentExtrasCompat;

import A2.h_2;
import A2.j_2;
import A2.k_2;
import A2.o_2;

import B2.E;
import B2.J_2;
import B2.p_2;
import B2.q_2;
import B2.x_2;
import B2.y_2;

import J.V_2;
import J.d_2;
import J.i0_2;

import L2.m_2;

import O2.i_2;

import R.a_2;

import b.l_2;

import e.f_2;

import app.ui.AccessibilityBroadcastReceiver;
import app.ui.AccessibilityDiagnosis;
import app.ui.AccessibilityGuideKt;
import app.ui.ServiceConstants;
import app.ui.AccessibilitySnapshot;
import app.ui.AppActions;
import app.ui.CardDecision2;
import app.ui.ConfirmationState;
import app.ui.ContentType;
import app.ui.ClockHolderAlt;
import app.ui.CardDecision;
import app.ui.DrawState;
import app.ui.ExternalMarkdownOpenRequest;
import app.ui.KeepAliveManager;
import app.ui.MainActivityAction;
import app.ui.MainScreenContent;
import app.ui.OverlaySettleTask;
import app.ui.PeriodicTask;
import app.ui.ProcessLifecycle;
import app.ui.ResultCallback;
import app.ui.RomVendor;
import app.ui.ServiceTask;
import app.ui.SettingsObserver;

import app.analytics.Analytics;

import app.diagnostics.AccessibilityLog;
import app.diagnostics.ExperienceLog;

import app.memory.DictionaryImportClassifier;
import app.memory.ExternalSkillMetadata;
import app.memory.ExternalSkillZipImport;
import app.memory.ImportClassification;
import app.memory.SkillZipImporter;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;

import app.compose.ComposeNodeHelper;

import text.TextCase;

import voice.support.VoiceHelpersKt;

import android.content.ClipData;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Each observable field below is read with getValue and written with setValue. Most of them are
 * overwritten together by refreshAccessibilityState, so a single refresh updates every card input
 * at once.
 */
public final class MainActivity extends l_2 {
    public static final int initialSequence = 0;
    public static final int instanceCount = initialSequence;
    /**
     * Set from isAccessibilityServiceEnabled on every refresh. It starts false, so the UI shows a
     * disabled service until the first refresh runs.
     */
    public final i0_2 accessibilityEnabledState = d_2.M(Boolean.FALSE, V_2.g);
    public final i0_2 overlayGranted = d_2.M(Boolean.FALSE, V_2.g);
    public final i0_2 batteryIgnored = d_2.M(Boolean.FALSE, V_2.g);
    /**
     * Mirrors the oem_background_stability_confirmation preferences. onCreate and
     * refreshAccessibilityState both rebuild it from those four stored longs; nothing in this
     * class writes it any other way.
     */
    public final i0_2 oemConfirmationState = d_2.M(new ConfirmationState(), V_2.g);
    /**
     * Computed lazily on first getValue through wrapInitializer. The same string feeds
     * evaluateSideloadRestriction, recordOfficialStoreInstall and the installingPackageName log
     * field.
     */
    public final A2.l_2 installerPackage$delegate = VoiceHelpersKt.wrapInitializer(new MainActivityAction(this, 0));
    /**
     * Holds the value recordOfficialStoreInstall returned in onCreate. It is never recomputed
     * during refreshes.
     */
    public final i0_2 sideloadRestrictedState = d_2.M(Boolean.FALSE, V_2.g);
    public final i0_2 accessibilityAttemptState = d_2.M(Boolean.FALSE, V_2.g);
    public final i0_2 xiaomiConfirmationState = d_2.M(new ConfirmationState(), V_2.g);
    /**
     * Starts as an all-false, all-zero snapshot. refreshAccessibilityState replaces it with the
     * result of readAccessibilityHealth.
     */
    public final i0_2 accessibilityServiceState = d_2.M(new AccessibilitySnapshot(false, false, false, null, 0L, 0L, null, 0L, 0L, null), V_2.g);
    /**
     * A monotonically increasing token. Each bump, from signalHistoryRefresh or from
     * refreshAccessibilityState(true), changes the value that readers observe.
     */
    public final i0_2 historyRefreshCounter = d_2.M(0, V_2.g);
    /**
     * Holds the latest ExternalMarkdownOpenRequest built by handleSharedIntent. A newer intent
     * simply overwrites an older pending request.
     */
    public final i0_2 pendingMarkdown = d_2.M(null, V_2.g);
    public final i0_2 pendingPage = d_2.M(null, V_2.g);
    public final ConnectionPool stateHolder = new ConnectionPool(1, (byte) 0);
    /**
     * Seeded from stateHolder.value at construction. It therefore depends on stateHolder being
     * declared, and so initialised, before this field.
     */
    public final i0_2 historyState = d_2.M((DrawState) this.stateHolder.value, V_2.g);
    /**
     * Only these three actions are inspected by handleSharedIntent. Any other action returns
     * before any URI is read or any toast is shown.
     */
    public final Set viewIntentActions = J_2.o0(new String[]{"android.intent.action.VIEW", "android.intent.action.SEND", "android.intent.action.SEND_MULTIPLE"});
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scheduled 15 s after each consented onStart and cancelled in onStop.
     */
    public final PeriodicTask pollRunnable = new PeriodicTask(2, this);
    /**
     * onResume clears this flag. The next ACTION_DOWN then logs app_first_touch_after_resume and
     * sets it again, so that event fires at most once per resume.
     */
    public boolean firstTouchPending = true;
    public boolean settingsPending = true;
    public long lastTouchLogMs;
    public long lastResumeElapsedMs;
    /**
     * Incremented once per onResume and attached to the touch and stop events, so the logs can be
     * grouped by resume.
     */
    public int resumeSequence;
    public SettingsObserver settingsObserver;
    public boolean receiverRegistered;
    public boolean batteryPromptPending;
    public final f_2 intentLauncher;
    /**
     * onCreate sets both skip flags. The first onStart then skips its refresh and history signal,
     * and the first onResume skips its refresh, because onCreate already posted its own startup
     * work.
     */
    public boolean skipFirstResumeCheck;
    public boolean skipNextStartRefresh;
    public final AccessibilityBroadcastReceiver accessibilityChangeReceiver;
    /**
     * When set, the next onResume schedules two follow-up rechecks and clears the flag. Nothing in
     * this class sets it.
     */
    public boolean pendingDelayedRecheck;
    /**
     * Null until the first refresh. The first refresh after construction therefore always logs a
     * transition, with previousSignature null.
     */
    public String lastStateSignature;

    /**
     * Both final fields are assigned here, once per activity instance, before any lifecycle
     * callback runs.
     */
    public MainActivity() {
        this.accessibilityChangeReceiver = new AccessibilityBroadcastReceiver(this, 2);
        this.intentLauncher = i(new f.a_2(false), new ResultCallback(0, this));
    }

    /**
     * Logs the raw accessibility secure-settings values and the service-enabled check at the
     * moment of change, merged with the process info. It reads system settings only and does not
     * update any state field.
     */
    public static final void handleAccessibilitySettingsChange(MainActivity mainActivity, boolean selfChange, Uri uri) {
        ExecutorService executor = AccessibilityLog.executor;
        LinkedHashMap processInfo = ProcessLifecycle.buildProcessInfo(mainActivity);
        h_2[] pairArr = new h_2[5];
        pairArr[0] = new h_2("selfChange", Boolean.valueOf(selfChange));
        pairArr[1] = new h_2("uri", uri != null ? uri.toString() : null);
        pairArr[2] = new h_2("accessibilityEnabledSettingRaw", AccessibilityGuideKt.accessibilityEnabledSetting(mainActivity));
        pairArr[3] = new h_2("enabledAccessibilityServicesRaw", AccessibilityGuideKt.enabledAccessibilityServices(mainActivity));
        pairArr[4] = new h_2("britetixAccessibilityEnabled", Boolean.valueOf(AccessibilityGuideKt.isAccessibilityServiceEnabled(mainActivity)));
        AccessibilityLog.logEvent(E.e0(processInfo, E.d0(pairArr)), "accessibility_settings_observer_change", mainActivity);
    }

    /**
     * Decides whether to show the background-stability card. Four vendor families are hidden
     * outright, each with its own reason string. For any other vendor, the card shows only when
     * accessibility is enabled, the service is healthy and battery optimisation is ignored, and
     * only until a version is confirmed. Build.MANUFACTURER and Build.BRAND are read but not used
     * in the decision.
     */
    public static CardDecision2 evaluateOemStabilityCard(boolean accessibilityEnabled, boolean serviceHealthy, boolean batteryIgnored, ConfirmationState confirmationState) {
        String str = Build.MANUFACTURER;
        String str2 = Build.BRAND;
        RomVendor oemFamily = AccessibilityGuideKt.detectOemFamily();
        // NONE comes first, so a device whose family cannot be detected never sees the card,
        // whatever its runtime state.
        if (oemFamily == RomVendor.NONE) {
            return new CardDecision2(false, "unsupported_oem_family", false, oemFamily);
        }
        if (oemFamily == RomVendor.XIAOMI) {
            return new CardDecision2(false, "xiaomi_merged_into_battery_card", false, oemFamily);
        }
        if (oemFamily == RomVendor.VIVO) {
            return new CardDecision2(false, "vivo_merged_into_overlay_guide", false, oemFamily);
        }
        if (oemFamily == RomVendor.SAMSUNG) {
            return new CardDecision2(false, "samsung_no_oem_card", false, oemFamily);
        }
        // Example: all three flags true with confirmedVersionCode 0 returns show=true and
        // "not_confirmed", and confirmationAllowed takes the value of hasOpenedSettings(). With
        // confirmedVersionCode 42, the card is hidden with "confirmed".
        if (accessibilityEnabled && serviceHealthy && batteryIgnored) {
            if (confirmationState.confirmedVersionCode > 0L) {
                return new CardDecision2(false, "confirmed", false, oemFamily);
            }
            return new CardDecision2(true, "not_confirmed", confirmationState.hasOpenedSettings(), oemFamily);
        }
        // Any one of the three flags false hides this card, leaving the problem to the other
        // cards, as the reason string records.
        return new CardDecision2(false, "runtime_issue_handled_by_primary_cards", false, oemFamily);
    }

    /**
     * Bit 8 of mask selects the stored oemConfirmationState over the confirmationState argument.
     * Example: mask 8 uses the stored state, while mask 0 uses the argument as given. The other
     * inputs always come from the current state fields.
     */
    public static CardDecision2 evaluateOemStabilityCardWithDefaults(MainActivity mainActivity, ConfirmationState confirmationState, int mask) {
        return evaluateOemStabilityCard((Boolean) mainActivity.accessibilityEnabledState.getValue(), ((AccessibilitySnapshot) mainActivity.accessibilityServiceState.getValue()).healthy, ((Boolean) mainActivity.batteryIgnored.getValue()).booleanValue(), (mask & 8) != 0 ? (ConfirmationState) mainActivity.oemConfirmationState.getValue() : confirmationState);
    }

    /**
     * Shortcut that feeds the current enabled flag and restricted-settings confirmation into
     * buildSideloadCardState.
     */
    public static CardDecision sideloadCardStateOf(MainActivity mainActivity) {
        return mainActivity.buildSideloadCardState(((Boolean) mainActivity.accessibilityEnabledState.getValue()).booleanValue(), (ConfirmationState) mainActivity.xiaomiConfirmationState.getValue());
    }

    /**
     * Times every dispatch and logs three kinds of event. The first ACTION_DOWN after a resume is
     * logged once, ACTION_DOWN events are logged at most once per second, and any dispatch taking
     * at least 120 ms is logged. The event still goes to super.dispatchTouchEvent in every case.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        long before = SystemClock.uptimeMillis();
        // Action 0 is ACTION_DOWN, so moves and ups never produce the first-touch or touch-down
        // events.
        if (ev.getActionMasked() == 0) {
            long now = SystemClock.elapsedRealtime();
            Long sinceResumeMs = elapsedSinceResumeMs();
            if (!this.firstTouchPending) {
                this.firstTouchPending = true;
                ExperienceLog.enqueueEvent(E.e0(ProcessLifecycle.buildProcessInfo(this), E.d0(new h_2("resumeSequence", Integer.valueOf(this.resumeSequence)), new h_2("resumeToTouchMs", sinceResumeMs), new h_2("pointerCount", Integer.valueOf(ev.getPointerCount())), new h_2("xPx", Integer.valueOf((int) ev.getX())), new h_2("yPx", Integer.valueOf((int) ev.getY())))), "app_first_touch_after_resume", this);
            }
            // Throttles touch-down logging with elapsedRealtime. Example: with the last log 400 ms
            // ago nothing is logged, and at 1000 ms or more it logs and resets the mark.
            if (now - this.lastTouchLogMs >= 1000L) {
                this.lastTouchLogMs = now;
                ExperienceLog.enqueueEvent(E.e0(ProcessLifecycle.buildProcessInfo(this), E.d0(new h_2("resumeSequence", Integer.valueOf(this.resumeSequence)), new h_2("elapsedSinceLastResumeMs", sinceResumeMs), new h_2("pointerCount", Integer.valueOf(ev.getPointerCount())), new h_2("xPx", Integer.valueOf((int) ev.getX())), new h_2("yPx", Integer.valueOf((int) ev.getY())))), "app_touch_down", this);
            }
        }
        // The timing wraps only the superclass dispatch, so the logging work above is not counted
        // in durationMs.
        boolean handled = super.dispatchTouchEvent(ev);
        long durationMs = SystemClock.uptimeMillis() - before;
        // The clamp keeps durationMs at zero or above. An event is then logged only when
        // uptimeMillis actually advanced by 120 ms or more.
        if (durationMs < 0L) {
            durationMs = 0L;
        }
        if (durationMs >= 120L) {
            ExperienceLog.enqueueEvent(E.e0(ProcessLifecycle.buildProcessInfo(this), E.d0(new h_2("resumeSequence", Integer.valueOf(this.resumeSequence)), new h_2("action", Integer.valueOf(ev.getActionMasked())), new h_2("handled", Boolean.valueOf(handled)), new h_2("durationMs", Long.valueOf(durationMs)), new h_2("pointerCount", Integer.valueOf(ev.getPointerCount())), new h_2("xPx", Integer.valueOf((int) ev.getX())), new h_2("yPx", Integer.valueOf((int) ev.getY())), new h_2("elapsedSinceLastResumeMs", elapsedSinceResumeMs()))), "app_touch_dispatch_slow", this);
        }
        return handled;
    }

    /**
     * Gathers the inputs for evaluateSideloadRestriction: the installer string, the live enabled
     * flag, and the sticky ever_enabled preference. It also passes the stored sideload flag, the
     * given confirmation and the last accessibility attempt time, which is 0 when no attempt was
     * stored.
     */
    public final CardDecision buildSideloadCardState(boolean accessibilityEnabled, ConfirmationState xiaomiConfirmation) {
        String str = Build.MANUFACTURER;
        String str2 = Build.BRAND;
        return AccessibilityGuideKt.evaluateSideloadRestriction((String) this.installerPackage$delegate.getValue(), accessibilityEnabled, getApplicationContext().getSharedPreferences("accessibility_ever_enabled", 0).getBoolean("ever_enabled", false), ((Boolean) this.sideloadRestrictedState.getValue()).booleanValue(), xiaomiConfirmation, getApplicationContext().getSharedPreferences("accessibility_attempt", 0).getLong("attempted_at_ms", 0L));
    }

    /**
     * Returns null before the first onResume, because lastResumeElapsedMs is still 0. Otherwise it
     * returns the non-negative milliseconds since that resume, so callers can log null for "no
     * resume yet".
     */
    public final Long elapsedSinceResumeMs() {
        Long base = this.lastResumeElapsedMs > 0L ? Long.valueOf(this.lastResumeElapsedMs) : null;
        if (base != null) {
            long elapsed = SystemClock.elapsedRealtime() - base.longValue();
            return Long.valueOf(elapsed >= 0L ? elapsed : 0L);
        }
        return null;
    }

    /**
     * Restores the persisted confirmation and sideload state before any UI exists. It then handles
     * the launch intent, sets the skip flags, sets the content and posts a startup task to the
     * main looper.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessLifecycle.logProcessStart(this, "main_activity_create");
        ExecutorService executor = AccessibilityLog.executor;
        y_2 emptyMap = y_2.a;
        AccessibilityLog.logEvent(emptyMap, "main_activity_create", this);
        ExecutorService executor2 = ExperienceLog.executor;
        ExperienceLog.enqueueEvent(E.e0(ProcessLifecycle.buildProcessInfo(this), E.c0(new h_2("savedInstanceStatePresent", Boolean.valueOf(savedInstanceState != null)))), "app_activity_create", this);
        // Each of the four fields defaults to 0 when the preference is missing. A fresh install
        // therefore has an unconfirmed state with settings never opened.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("oem_background_stability_confirmation", 0);
        this.oemConfirmationState.setValue(new ConfirmationState(prefs.getLong("confirmed_version_code", 0L), prefs.getLong("confirmed_at_ms", 0L), prefs.getLong("settings_opened_version_code", 0L), prefs.getLong("settings_opened_at_ms", 0L)));
        SharedPreferences xiaomiPrefs = getApplicationContext().getSharedPreferences("xiaomi_restricted_settings_confirmation", 0);
        ConfirmationState xiao_confirmation = new ConfirmationState(xiaomiPrefs.getLong("confirmed_version_code", 0L), xiaomiPrefs.getLong("confirmed_at_ms", 0L), xiaomiPrefs.getLong("settings_opened_version_code", 0L), xiaomiPrefs.getLong("settings_opened_at_ms", 0L));
        this.xiaomiConfirmationState.setValue(xiao_confirmation);
        // recordOfficialStoreInstall receives the detected vendor family and installer string. Its
        // boolean result becomes sideloadRestrictedState for the lifetime of this activity.
        this.sideloadRestrictedState.setValue(Boolean.valueOf(KeepAliveManager.recordOfficialStoreInstall(this, AccessibilityGuideKt.detectOemFamily(), (String) this.installerPackage$delegate.getValue())));
        // Any positive attempted_at_ms counts as an attempt. The default 0 means none.
        Boolean bool = getApplicationContext().getSharedPreferences("accessibility_attempt", 0).getLong("attempted_at_ms", 0L) > 0L;
        this.accessibilityAttemptState.setValue(bool);
        // Intents are handled before the content is set, so pendingMarkdown and pendingPage
        // already hold any shared file or requested page when the screen is first built.
        handleSharedIntent(getIntent(), "on_create");
        handleOpenPageExtra(getIntent(), "on_create");
        // Both flags must be set here, before onStart and onResume run, or those callbacks would
        // repeat the refresh the posted startup task covers.
        this.skipNextStartRefresh = true;
        this.skipFirstResumeCheck = true;
        AccessibilityLog.logEvent(emptyMap, "main_activity_set_content_start", this);
        ExperienceLog.enqueueEvent(ProcessLifecycle.buildProcessInfo(this), "app_set_content_start", this);
        c.f_2.a(this, new a_2(-1771532751, new MainScreenContent(this, 1), true));
        AccessibilityLog.logEvent(emptyMap, "main_activity_set_content_return", this);
        ExperienceLog.enqueueEvent(ProcessLifecycle.buildProcessInfo(this), "app_set_content_return", this);
        // Posting, rather than running inline, defers this task until the current main-looper
        // message, including the rest of the create sequence, has finished.
        this.mainHandler.post(new ClockHolderAlt(this, 0));
    }

    /**
     * setIntent must run first so that later getIntent calls see the new intent. The handlers then
     * run with the reason "on_new_intent" for the logs.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleSharedIntent(intent, "on_new_intent");
        handleOpenPageExtra(intent, "on_new_intent");
    }

    /**
     * Records the resume sequence and time, and schedules the overlay-settle check. It may fire
     * one pending battery-exemption request and two delayed rechecks, then refreshes state unless
     * this is the first resume after onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ExecutorService executor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(y_2.a, "main_activity_resume", this);
        // Order matters here: the counter and timestamp are updated before any logging, so every
        // event from this resume carries the new sequence number.
        this.resumeSequence++;
        this.lastResumeElapsedMs = SystemClock.elapsedRealtime();
        this.firstTouchPending = false;
        this.settingsPending = false;
        ExecutorService executor2 = ExperienceLog.executor;
        ExperienceLog.enqueueEvent(E.e0(ProcessLifecycle.buildProcessInfo(this), E.c0(new h_2("resumeSequence", Integer.valueOf(this.resumeSequence)))), "app_activity_resume", this);
        // Values are copied into locals so that the posted task works with this resume's numbers,
        // even if another resume updates the fields before the task runs.
        int capturedResumeSequence = this.resumeSequence;
        long capturedResumeElapsedMs = this.lastResumeElapsedMs;
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            decorView.post(new OverlaySettleTask(capturedResumeSequence, this, decorView, capturedResumeElapsedMs));
        }
        // Consent requires both an exact accepted policy-version string and a positive
        // accepted_at_ms. The same test gates the refresh further down and the whole of onStart.
        SharedPreferences consent = getApplicationContext().getSharedPreferences("privacy_consent", 0);
        if (i_2.a(consent.getString("accepted_policy_version", null), "2026-07-11") && consent.getLong("accepted_at_ms", 0L) > 0L) {
            Analytics.trackOnce(this, "open_home", null);
        }
        notifyOwnAppForegrounded("on_resume");
        // The flag is cleared before the request is attempted. The battery prompt can therefore
        // fire at most once per setting of the flag, even if launching it throws.
        if (this.batteryPromptPending) {
            this.batteryPromptPending = false;
            if (!isIgnoringBatteryOptimizations()) {
                Object result;
                try {
                    // Targets this app through a package: data URI. A launch exception is caught,
                    // so the resume continues, and the prompt is logged only when startActivity
                    // did not throw.
                    startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:" + getPackageName())));
                    result = o_2.a;
                } catch (Throwable e) {
                    result = q_2.n(e);
                }
                if (!(result instanceof j_2)) {
                    ExecutorService executor3 = AccessibilityLog.executor;
                    AccessibilityLog.logEvent(E.c0(new h_2("source", "main_battery_card")), "vivo_battery_dialog_prompted_after_guide_return", this);
                }
            }
        }
        // Schedules two follow-up tasks, 1.2 s and 3.5 s after this resume, both on the main
        // handler. onStop removes only pollRunnable, so these tasks are not cancelled by a stop.
        if (this.pendingDelayedRecheck) {
            this.pendingDelayedRecheck = false;
            this.mainHandler.postDelayed(new ClockHolderAlt(this, 1), 1200L);
            this.mainHandler.postDelayed(new ClockHolderAlt(this, 2), 3500L);
        }
        // Returns early on the first resume after onCreate. Everything after this point runs only
        // on later resumes.
        if (this.skipFirstResumeCheck) {
            this.skipFirstResumeCheck = false;
            return;
        }
        // Refreshes without bumping the history counter and then refreshes the floating-ball
        // keep-alive, but only when consent is still valid.
        SharedPreferences consent2 = getApplicationContext().getSharedPreferences("privacy_consent", 0);
        if (i_2.a(consent2.getString("accepted_policy_version", null), "2026-07-11") && consent2.getLong("accepted_at_ms", 0L) > 0L) {
            refreshAccessibilityState(false);
            int i = FloatingBallKeepAliveService.DEFAULT_VALUE;
            KeepAliveManager.refreshFloatingBallKeepAlive(this);
        }
    }

    /**
     * Announces the foreground state on every start. The settings observer, history receiver,
     * refresh and 15 s poll are set up only after privacy consent. Without consent, only the poll
     * is cancelled.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ExecutorService executor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(y_2.a, "main_activity_start", this);
        ExecutorService executor2 = ExperienceLog.executor;
        ExperienceLog.enqueueEvent(ProcessLifecycle.buildProcessInfo(this), "app_activity_start", this);
        notifyOwnAppForegrounded("on_start");
        SharedPreferences consent = getApplicationContext().getSharedPreferences("privacy_consent", 0);
        if (i_2.a(consent.getString("accepted_policy_version", null), "2026-07-11") && consent.getLong("accepted_at_ms", 0L) > 0L) {
            observeAccessibilitySettings();
            // receiverRegistered guards against registering twice across repeated starts. onStop
            // clears it after unregistering.
            if (!this.receiverRegistered) {
                Q1.P_2.K(this, this.accessibilityChangeReceiver, new IntentFilter("ai.britetix.android.action.HISTORY_CHANGED"), 4);
                this.receiverRegistered = true;
            }
            // The first start after onCreate consumes the flag and skips both the refresh and the
            // history signal. Later starts do both.
            boolean skip = this.skipNextStartRefresh;
            if (skip) {
                this.skipNextStartRefresh = false;
            } else {
                refreshAccessibilityState(false);
            }
            if (!skip) {
                signalHistoryRefresh("main_activity_start");
            }
            // Removing before posting keeps at most one pending poll, even when onStart runs again
            // before the previous delay expires.
            this.mainHandler.removeCallbacks(this.pollRunnable);
            this.mainHandler.postDelayed(this.pollRunnable, 15000L);
            return;
        }
        this.mainHandler.removeCallbacks(this.pollRunnable);
    }

    /**
     * Undoes everything onStart set up, in order: it cancels the poll, drops the settings
     * observer, unregisters the receiver, then calls super.onStop.
     */
    @Override
    public final void onStop() {
        ExecutorService executor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(y_2.a, "main_activity_stop", this);
        ExecutorService executor2 = ExperienceLog.executor;
        ExperienceLog.enqueueEvent(E.e0(ProcessLifecycle.buildProcessInfo(this), E.d0(new h_2("resumeSequence", Integer.valueOf(this.resumeSequence)), new h_2("elapsedSinceLastResumeMs", elapsedSinceResumeMs()))), "app_activity_stop", this);
        this.mainHandler.removeCallbacks(this.pollRunnable);
        // The observer is unregistered and the field nulled. The next onStart then passes
        // observeAccessibilitySettings' null check and registers a fresh observer.
        SettingsObserver observer = this.settingsObserver;
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
        }
        this.settingsObserver = null;
        // unregisterReceiver throws when the receiver is not registered. The call is wrapped so a
        // stop can never fail here, and the flag is reset either way.
        if (this.receiverRegistered) {
            try {
                unregisterReceiver(this.accessibilityChangeReceiver);
            } catch (Throwable e) {
                q_2.n(e);
            }
            this.receiverRegistered = false;
        }
        super.onStop();
    }

    /**
     * Turns a VIEW, SEND or SEND_MULTIPLE intent into at most one ExternalMarkdownOpenRequest. It
     * tries each attached URI in order, then falls back to EXTRA_TEXT. A request is published to
     * pendingMarkdown on success; otherwise a rejection is logged and a toast is shown.
     */
    public final void handleSharedIntent(Intent intent, String reason) {
        if (intent == null || !p_2.m0(this.viewIntentActions, intent.getAction())) {
            return;
        }
        // A LinkedHashSet keeps first-seen order and drops duplicates. A URI present both as data
        // and in the ClipData is therefore read only once.
        LinkedHashSet uris = new LinkedHashSet<>();
        Uri data = intent.getData();
        if (data != null) {
            uris.add(data);
        }
        Uri streamUri;
        // EXTRA_STREAM is read as a single URI only for SEND, and as a list only for
        // SEND_MULTIPLE. On API 33 and later the typed accessors in IntentExtrasCompat are used.
        if (i_2.a(intent.getAction(), "android.intent.action.SEND")) {
            if (Build.VERSION.SDK_INT >= 33) {
                streamUri = (Uri) IntentExtrasCompat.getStreamUri(intent);
            } else {
                // Below API 33 the extra is read untyped, and anything that is not a Uri is
                // treated as absent.
                Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                streamUri = parcelableExtra instanceof Uri ? (Uri) parcelableExtra : null;
            }
        } else {
            streamUri = null;
        }
        if (streamUri != null) {
            uris.add(streamUri);
        }
        List emptyList = x_2.a;
        Iterable streamUris;
        if (i_2.a(intent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
            if (Build.VERSION.SDK_INT >= 33) {
                streamUris = IntentExtrasCompat.getStreamUriList(intent);
            } else {
                streamUris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            }
            if (streamUris == null) {
                streamUris = emptyList;
            }
        } else {
            streamUris = emptyList;
        }
        for (Uri streamItem : (Iterable<Uri>) streamUris) {
            uris.add(streamItem);
        }
        // ClipData items without a URI are skipped, so text-only clips add nothing here.
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            int itemCount = clipData.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                Uri it = clipData.getItemAt(i).getUri();
                if (it != null) {
                    uris.add(it);
                }
            }
        }
        // The loop stops at the first URI that yields a request. Any later URIs in the set are
        // never opened.
        ExternalMarkdownOpenRequest request = null;
        for (Object item : p_2.O0(uris)) {
            Uri uri = (Uri) item;
            String displayName;
            // Only content URIs are queried for _display_name. A missing column, an empty cursor
            // or a query exception all leave the name null, and the cursor is closed in every
            // path.
            if (i_2.a(uri.getScheme(), "content")) {
                Object queryResult;
                try {
                    Cursor cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor == null) {
                        queryResult = null;
                    } else {
                        try {
                            int columnIndex = cursor.getColumnIndex("_display_name");
                            queryResult = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
                        } catch (Throwable e) {
                            p3.d_2.k(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                } catch (Throwable e) {
                    queryResult = q_2.n(e);
                }
                if (queryResult instanceof j_2) {
                    queryResult = null;
                }
                String queriedName = (String) queryResult;
                if (queriedName != null) {
                    displayName = W2.h_2.V0(queriedName).toString();
                    if (W2.h_2.y0(displayName)) {
                        displayName = null;
                    }
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
            // Fallback name is the URL-decoded last path segment, or an empty string when the URI
            // has no path.
            if (displayName == null) {
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment == null) {
                    lastPathSegment = "";
                }
                displayName = Uri.decode(lastPathSegment);
            }
            // isImportableShare sees the action, the declared MIME type and the resolved name.
            // URIs it rejects are skipped before any bytes are read.
            if (!SkillZipImporter.isImportableShare(intent.getAction(), intent.getType(), displayName)) {
                continue;
            }
            Object bytesResult;
            // Reads the whole stream into memory. An exception or a null stream leaves bytes null.
            // Only file URIs then get a second attempt that reads the path directly.
            try {
                InputStream stream = getContentResolver().openInputStream(uri);
                if (stream == null) {
                    bytesResult = null;
                } else {
                    try {
                        bytesResult = q_2.O(stream);
                    } catch (Throwable e) {
                        p3.d_2.k(stream, e);
                        throw e;
                    }
                    stream.close();
                }
            } catch (Throwable e) {
                bytesResult = q_2.n(e);
            }
            if (bytesResult instanceof j_2) {
                bytesResult = null;
            }
            byte[] bytes = (byte[]) bytesResult;
            if (bytes == null) {
                if (!i_2.a(uri.getScheme(), "file")) {
                    bytes = null;
                } else {
                    Object fileResult;
                    try {
                        String path = uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        fileResult = m_2.c0(new File(path));
                    } catch (Throwable e) {
                        fileResult = q_2.n(e);
                    }
                    if (fileResult instanceof j_2) {
                        fileResult = null;
                    }
                    bytes = (byte[]) fileResult;
                }
            }
            // A URI with unreadable content is skipped, and the loop moves on to the next
            // candidate.
            if (bytes == null) {
                continue;
            }
            // The id joins the URI string, an underscore and the current elapsedRealtime value.
            // Sharing the same file twice therefore gives two distinct ids.
            String requestId = uri + "_" + SystemClock.elapsedRealtime();
            // A blank display name is replaced with a fixed fallback title for the request.
            String fileName = W2.h_2.y0(displayName) ? "Markdown \u6587\u4ef6" : displayName;
            String type = intent.getType();
            String uriString = uri.toString();
            String mimeType;
            // The declared type is split at ';' and lower-cased with Locale.ROOT. The zip MIME
            // check below then does not depend on the device locale.
            if (type != null) {
                String baseType = W2.h_2.V0(W2.h_2.S0(type, ";")).toString();
                Locale locale = Locale.ROOT;
                mimeType = TextCase.lowerCase(locale, "ROOT", baseType, locale, "toLowerCase(...)");
            } else {
                mimeType = null;
            }
            // An entry goes down the zip branch when either the file name looks like a zip or the
            // type is one of three zip MIME strings. Everything else is decoded as text.
            if (!SkillZipImporter.isZipFileName(fileName) && !p_2.m0(J_2.o0(new String[]{"application/zip", "application/x-zip", "application/x-zip-compressed"}), mimeType)) {
                // The text is decoded with the W2.a_2.a charset. Text that is blank by the y0
                // check is dropped, and no request is made from this URI.
                String text = new String(bytes, W2.a_2.a);
                if (W2.h_2.y0(text)) {
                    text = null;
                }
                if (text != null) {
                    ExternalSkillMetadata metadata = SkillZipImporter.parseFrontmatter(text);
                    boolean isSkillMarkdownFile = SkillZipImporter.isSkillMarkdownFile(fileName);
                    ImportClassification classification;
                    // Dictionary classification runs only when the name is not a skill markdown
                    // file. A classification without isDictionary is discarded.
                    if (isSkillMarkdownFile || !(classification = DictionaryImportClassifier.classify(fileName, text)).isDictionary) {
                        classification = null;
                    }
                    // Precedence is Skill, then Dictionary, then Style, then Markdown. Example: a
                    // SKILL.md that also classifies as a dictionary is still treated as a Skill.
                    ContentType contentType = isSkillMarkdownFile ? ContentType.Skill : classification != null ? ContentType.Dictionary : SkillZipImporter.isStyleMarkdownFile(fileName) ? ContentType.Style : ContentType.Markdown;
                    List notes = isSkillMarkdownFile ? q_2.G("检测到 Skill 标准文件：SKILL.md") : classification != null ? AppActions.buildImportSummary(classification) : emptyList;
                    request = new ExternalMarkdownOpenRequest(requestId, fileName, text, uriString, contentType, notes, metadata.name, metadata.description, null, classification, 256);
                }
            } else {
                ExternalSkillZipImport skillImport;
                // A payload shorter than 4 bytes whose name does not look like a zip is rejected
                // without opening it.
                if (!SkillZipImporter.isZipFileName(fileName) && bytes.length < 4) {
                    skillImport = null;
                } else {
                    // Maps every kept entry path to its bytes. Only SKILL.md entries keep real
                    // content; every other path maps to an empty array, so the map also serves as
                    // the file listing.
                    LinkedHashMap entries = new LinkedHashMap<>();
                    Object importResult;
                    try {
                        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
                        int entryCount = 0;
                        int markdownBytes = 0;
                        while (true) {
                            ZipEntry nextEntry;
                            try {
                                nextEntry = zip.getNextEntry();
                            } catch (Throwable e) {
                                p3.d_2.k(zip, e);
                                throw e;
                            }
                            if (nextEntry == null) {
                                zip.close();
                                ArrayList skillPaths = new ArrayList<>();
                                for (Object key : entries.keySet()) {
                                    String path = (String) key;
                                    if (!W2.o_2.b0(path, "SKILL.md")) {
                                        if (!W2.o_2.a0(path, "/SKILL.md", true)) {
                                            continue;
                                        }
                                    }
                                    skillPaths.add(path);
                                }
                                // Prefer the SKILL.md with the fewest '/' separators, then the shortest path.
                                Iterator pathIterator = skillPaths.iterator();
                                Object best;
                                if (!pathIterator.hasNext()) {
                                    best = null;
                                } else {
                                    best = pathIterator.next();
                                    while (pathIterator.hasNext()) {
                                        Object candidate = pathIterator.next();
                                        String bestPath = (String) best;
                                        int bestDepth = 0;
                                        for (int index = 0; index < bestPath.length(); index++) {
                                            if (bestPath.charAt(index) == '/') {
                                                bestDepth++;
                                            }
                                        }
                                        String candidatePath = (String) candidate;
                                        int candidateDepth = 0;
                                        for (int index = 0; index < candidatePath.length(); index++) {
                                            if (candidatePath.charAt(index) == '/') {
                                                candidateDepth++;
                                            }
                                        }
                                        // Example: for "SKILL.md" against "skills/a/SKILL.md" the
                                        // depths are 0 and 2, so the root file stays best. Equal
                                        // depths fall back to comparing path lengths.
                                        int order = Q2.a_2.u(Integer.valueOf(bestDepth), Integer.valueOf(candidateDepth));
                                        if (order == 0) {
                                            order = Q2.a_2.u(Integer.valueOf(bestPath.length()), Integer.valueOf(candidatePath.length()));
                                        }
                                        if (order > 0) {
                                            best = candidate;
                                        }
                                    }
                                }
                                String skillPath = (String) best;
                                // A zip of several skills (more than one SKILL.md) is read as a bundle,
                                // so each of its skills is imported, not only the top one.
                                if (skillPath == null || skillPaths.size() > 1) {
                                    // parseSkillBundle re-reads the original bytes itself, so
                                    // entries is not used on this branch.
                                    importResult = SkillZipImporter.parseSkillBundle(fileName, bytes);
                                } else {
                                    importResult = null;
                                    // The single-skill case is built from the stored SKILL.md text
                                    // plus a summary of all entry paths. A blank SKILL.md leaves
                                    // importResult null.
                                    byte[] skillBytes = (byte[]) entries.get(skillPath);
                                    if (skillBytes != null) {
                                        String skillText = new String(skillBytes, W2.a_2.a);
                                        if (W2.h_2.y0(skillText)) {
                                            skillText = null;
                                        }
                                        if (skillText != null) {
                                            ExternalSkillMetadata metadata = SkillZipImporter.parseFrontmatter(skillText);
                                            List files = SkillZipImporter.summarizeSkillFiles(skillPath, p_2.O0(entries.keySet()));
                                            importResult = new ExternalSkillZipImport(skillPath, skillText, metadata, files, emptyList);
                                        }
                                    }
                                }
                                break;
                            }
                            // Archives with more than 300 entries are abandoned outright, and
                            // importResult is set to null.
                            entryCount++;
                            if (entryCount > 300) {
                                zip.close();
                                importResult = null;
                                break;
                            }
                            try {
                                String entryName = SkillZipImporter.normalizeZipPath(nextEntry.getName());
                                if (!nextEntry.isDirectory() && !W2.h_2.y0(entryName) && !SkillZipImporter.isIgnoredZipEntry(entryName)) {
                                    // All markdown entries are read and counted against the size
                                    // limit, including those that are not SKILL.md, even though
                                    // only SKILL.md content is kept.
                                    if (W2.o_2.a0(entryName, ".md", true) || W2.o_2.a0(entryName, ".markdown", true)) {
                                        byte[] entryBytes = SkillZipImporter.readEntryBytes(zip);
                                        markdownBytes += entryBytes.length;
                                        // The limit is 8 MiB, that is 8 × 1024 × 1024 bytes, of
                                        // markdown in total. Going over it throws, which the outer
                                        // catch turns into a rejected import.
                                        if (markdownBytes > 8388608) {
                                            throw new IllegalArgumentException("Skill zip markdown is too large");
                                        }
                                        // A path keeps real bytes only when it is SKILL.md at the
                                        // root or ends in "/SKILL.md", ignoring case. put, rather
                                        // than putIfAbsent, lets the real content replace an
                                        // earlier placeholder for the same path.
                                        if (!W2.o_2.a0(entryName, "/SKILL.md", true) && !entryName.equalsIgnoreCase("SKILL.md")) {
                                            entries.putIfAbsent(entryName, new byte[0]);
                                        } else {
                                            entries.put(entryName, entryBytes);
                                        }
                                    } else {
                                        entries.putIfAbsent(entryName, new byte[0]);
                                    }
                                }
                                zip.closeEntry();
                            } catch (Throwable e) {
                                p3.d_2.k(zip, e);
                                throw e;
                            }
                        }
                    } catch (Throwable e) {
                        importResult = q_2.n(e);
                    }
                    // The result is cleared when k_2.a reports a stored throwable or when it is a
                    // j_2 instance. Any archive that failed to read therefore yields no request.
                    if (k_2.a(importResult) != null) {
                        importResult = null;
                    }
                    if (importResult instanceof j_2) {
                        importResult = null;
                    }
                    skillImport = (ExternalSkillZipImport) importResult;
                }
                // A zip request always uses the Skill type. Its notes come from the import's
                // summary lines, and it carries any bundled skills.
                if (skillImport != null) {
                    ExternalSkillMetadata metadata = skillImport.metadata;
                    request = new ExternalMarkdownOpenRequest(requestId, fileName, skillImport.markdown, uriString, ContentType.Skill, skillImport.summaryLines, metadata.name, metadata.description, skillImport.bundledSkills, null, 512);
                }
            }
            if (request != null) {
                break;
            }
        }
        // Shared text is used only when no URI produced a request. Its EXTRA_TITLE plays the role
        // of the file name for the importability check and the classification.
        if (request == null) {
            String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
            if (sharedText == null || W2.h_2.y0(sharedText)) {
                sharedText = null;
            }
            String sharedTitle = intent.getStringExtra("android.intent.extra.TITLE");
            // The request gets a "shared_text_" key and no URI string, since nothing was read from
            // a URI.
            if (sharedText != null && SkillZipImporter.isImportableShare(intent.getAction(), intent.getType(), sharedTitle)) {
                ExternalSkillMetadata parseFrontmatter = SkillZipImporter.parseFrontmatter(sharedText);
                boolean isSkillMarkdownFile = SkillZipImporter.isSkillMarkdownFile(sharedTitle);
                ImportClassification classify;
                if (isSkillMarkdownFile || !(classify = DictionaryImportClassifier.classify(sharedTitle, sharedText)).isDictionary) {
                    classify = null;
                }
                String createKey = ComposeNodeHelper.createKey("shared_text_", SystemClock.elapsedRealtime());
                String str3 = sharedTitle == null ? "" : sharedTitle;
                String title = W2.h_2.y0(str3) ? "Markdown \u6587\u4ef6" : str3;
                ContentType contentType = isSkillMarkdownFile ? ContentType.Skill : classify != null ? ContentType.Dictionary : SkillZipImporter.isStyleMarkdownFile(sharedTitle) ? ContentType.Style : ContentType.Markdown;
                List notes = emptyList;
                if (isSkillMarkdownFile) {
                    notes = q_2.G("检测到 Skill 标准文件：SKILL.md");
                } else if (classify != null) {
                    notes = AppActions.buildImportSummary(classify);
                }
                request = new ExternalMarkdownOpenRequest(createKey, title, sharedText, null, contentType, notes, parseFrontmatter.name, parseFrontmatter.description, null, classify, 256);
            }
        }
        // On success the request replaces any pending one and only its length and name are logged,
        // not the text itself.
        if (request != null) {
            this.pendingMarkdown.setValue(request);
            ExecutorService executor = AccessibilityLog.executor;
            String requestUri = request.uriString;
            AccessibilityLog.logEvent(E.d0(new h_2("reason", reason), new h_2("displayName", request.displayName), new h_2("textLength", Integer.valueOf(request.markdown.length())), new h_2("uri", requestUri == null ? "" : requestUri)), "external_markdown_open_loaded", this);
            return;
        }
        // Reaching here means nothing importable was found. This happens even for a plain VIEW
        // with an unsupported file, which logs a rejection and shows a short toast.
        ExecutorService executor2 = AccessibilityLog.executor;
        String type = intent.getType();
        if (type == null) {
            type = "";
        }
        Uri dataUri = intent.getData();
        String dataString = dataUri != null ? dataUri.toString() : null;
        AccessibilityLog.logEvent(E.d0(new h_2("reason", reason), new h_2("type", type), new h_2("uri", dataString == null ? "" : dataString)), "external_markdown_open_rejected", this);
        Toast.makeText(this, "\u4ec5\u652f\u6301\u9884\u89c8 Markdown / Skill \u6587\u4ef6", 0).show();
    }

    /**
     * Moves an OPEN_PAGE extra into pendingPage. Because the extra is removed from the intent, a
     * later call on the same intent finds nothing and does not reopen the page.
     */
    public final void handleOpenPageExtra(Intent intent, String reason) {
        String page;
        if (intent != null && (page = intent.getStringExtra("cn.britetix.android.extra.OPEN_PAGE")) != null) {
            intent.removeExtra("cn.britetix.android.extra.OPEN_PAGE");
            this.pendingPage.setValue(page);
            ExecutorService executor = AccessibilityLog.executor;
            AccessibilityLog.logEvent(E.d0(new h_2("page", page), new h_2("reason", reason)), "keyboard_open_page", this);
        }
    }

    /**
     * A missing PowerManager counts as not exempt.
     */
    public final boolean isIgnoringBatteryOptimizations() {
        PowerManager pm = getSystemService(PowerManager.class);
        return pm != null && pm.isIgnoringBatteryOptimizations(getPackageName());
    }

    /**
     * Tells the accessibility service that this app came to the foreground. With a live instance
     * the task is posted straight onto the service's main handler. Otherwise a broadcast limited
     * to this package carries the reason as an extra.
     */
    public final void notifyOwnAppForegrounded(String reason) {
        ServiceConstants companion = BritetixAccessibilityService.Companion;
        BritetixAccessibilityService service = BritetixAccessibilityService.instance;
        if (service == null) {
            sendBroadcast(new Intent("ai.britetix.android.action.OWN_APP_FOREGROUNDED").setPackage(getPackageName()).putExtra("ai.britetix.android.extra.OWN_APP_FOREGROUND_REASON", reason));
            return;
        }
        Handler handler = service.mainHandler;
        handler.post(new ServiceTask(service, reason, 3));
    }

    /**
     * Opens the battery-optimisation list screen. Success logs a "started" event; a launch failure
     * is caught and logged with its class name and message. There is no other intent to try.
     */
    public final void openBatteryOptimizationSettings(String reason) {
        Intent primaryIntent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        Object runCatching;
        try {
            startActivity(primaryIntent);
            runCatching = o_2.a;
        } catch (Throwable e) {
            runCatching = q_2.n(e);
        }
        if (!(runCatching instanceof j_2)) {
            ExecutorService executor = AccessibilityLog.executor;
            AccessibilityLog.logEvent(E.d0(new h_2("source", reason), new h_2("action", primaryIntent.getAction())), "battery_optimization_settings_open_list_started", this);
        }
        Throwable primaryError = k_2.a(runCatching);
        if (primaryError != null) {
            ExecutorService executor2 = AccessibilityLog.executor;
            AccessibilityLog.logEvent(E.d0(new h_2("source", reason), new h_2("action", primaryIntent.getAction()), new h_2("errorType", primaryError.getClass().getName()), new h_2("message", primaryError.getMessage())), "battery_optimization_settings_open_list_failed", this);
        }
    }

    /**
     * Bumps historyRefreshCounter by one and logs the new token to both logs. The same counter
     * value is read back for both events, so they report the same token.
     */
    public final void signalHistoryRefresh(String reason) {
        i0_2 counter = this.historyRefreshCounter;
        counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
        ExecutorService executor = ExperienceLog.executor;
        ExperienceLog.enqueueEvent(E.e0(ProcessLifecycle.buildProcessInfo(this), E.d0(new h_2("reason", reason), new h_2("historyRefreshToken", counter.getValue()))), "app_history_refresh_signal", this);
        ExecutorService executor2 = AccessibilityLog.executor;
        AccessibilityLog.logEvent(E.d0(new h_2("reason", reason), new h_2("historyRefreshToken", counter.getValue())), "history_refresh_signal", this);
    }

    /**
     * Reads every runtime input first, without writing anything, then sets all observable states
     * in one block. This keeps the UI from seeing a half-updated mix of old and new values. It
     * logs a full snapshot on every call, and a transition event only when the state signature
     * changes.
     */
    public final void refreshAccessibilityState(boolean refreshHistory) {
        boolean enabled = AccessibilityGuideKt.isAccessibilityServiceEnabled(this);
        if (enabled) {
            // ever_enabled is sticky: it is written only on the first enabled check and nothing
            // here clears it. It then stays true even after the service is disabled.
            SharedPreferences sp = getApplicationContext().getSharedPreferences("accessibility_ever_enabled", 0);
            if (!sp.getBoolean("ever_enabled", false)) {
                sp.edit().putBoolean("ever_enabled", true).apply();
            }
        }
        String accessibilityEnabledSetting = AccessibilityGuideKt.accessibilityEnabledSetting(this);
        String enabledAccessibilityServices = AccessibilityGuideKt.enabledAccessibilityServices(this);
        boolean overlayGranted = Settings.canDrawOverlays(this);
        AccessibilitySnapshot accessibilityHealth = KeepAliveManager.readAccessibilityHealth(this, enabled);
        FloatingBallSettings floatingBallSettings = new FloatingBallSettingsStore(this).loadSettings();
        boolean ignored = isIgnoringBatteryOptimizations();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("oem_background_stability_confirmation", 0);
        long confirmedVersionCode = prefs.getLong("confirmed_version_code", 0L);
        long confirmedAtMs = prefs.getLong("confirmed_at_ms", 0L);
        long settingsOpenedVersionCode = prefs.getLong("settings_opened_version_code", 0L);
        long settingsOpenedAtMs = prefs.getLong("settings_opened_at_ms", 0L);
        ConfirmationState confirmation = new ConfirmationState(confirmedVersionCode, confirmedAtMs, settingsOpenedVersionCode, settingsOpenedAtMs);
        // The card decision is computed from fresh values and used only for logging here. The UI
        // path instead reads the state fields via evaluateOemStabilityCardWithDefaults.
        CardDecision2 evaluateOemStabilityCard = evaluateOemStabilityCard(enabled, accessibilityHealth.healthy, ignored, confirmation);
        SharedPreferences prefs2 = getApplicationContext().getSharedPreferences("xiaomi_restricted_settings_confirmation", 0);
        ConfirmationState xiao_confirmation = new ConfirmationState(prefs2.getLong("confirmed_version_code", 0L), prefs2.getLong("confirmed_at_ms", 0L), prefs2.getLong("settings_opened_version_code", 0L), prefs2.getLong("settings_opened_at_ms", 0L));
        Boolean bool = getApplicationContext().getSharedPreferences("accessibility_attempt", 0).getLong("attempted_at_ms", 0L) > 0L;
        this.accessibilityAttemptState.setValue(bool);
        CardDecision sideloadDecision = buildSideloadCardState(enabled, xiao_confirmation);
        // The observable writes start only after all reads and decisions are done.
        this.accessibilityEnabledState.setValue(Boolean.valueOf(enabled));
        this.overlayGranted.setValue(Boolean.valueOf(overlayGranted));
        this.batteryIgnored.setValue(Boolean.valueOf(ignored));
        this.oemConfirmationState.setValue(confirmation);
        this.xiaomiConfirmationState.setValue(xiao_confirmation);
        this.accessibilityServiceState.setValue(accessibilityHealth);
        boolean wasSuppressed = AccessibilityRecoveryOverlayService.overlaySuppressed;
        AccessibilityGuideKt.refreshRecoveryOverlay(this);
        ExecutorService executor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(E.e0(E.d0(new h_2("accessibilityEnabled", Boolean.valueOf(enabled)), new h_2("accessibilityEnabledSettingRaw", accessibilityEnabledSetting), new h_2("enabledAccessibilityServicesRaw", enabledAccessibilityServices), new h_2("overlayPermissionGranted", Boolean.valueOf(overlayGranted)), new h_2("batteryOptimizationIgnored", this.batteryIgnored.getValue()), new h_2("oemBackgroundStabilityCardVisible", Boolean.valueOf(evaluateOemStabilityCard.show)), new h_2("oemBackgroundStabilityCardReason", evaluateOemStabilityCard.reason), new h_2("oemBackgroundStabilityConfirmationAllowed", Boolean.valueOf(evaluateOemStabilityCard.confirmationAllowed)), new h_2("oemBackgroundStabilityConfirmedVersionCode", Long.valueOf(confirmedVersionCode)), new h_2("oemBackgroundStabilityConfirmedAtMs", Long.valueOf(confirmedAtMs)), new h_2("oemBackgroundStabilitySettingsOpenedVersionCode", Long.valueOf(settingsOpenedVersionCode)), new h_2("oemBackgroundStabilitySettingsOpenedAtMs", Long.valueOf(settingsOpenedAtMs)), new h_2("installingPackageName", (String) this.installerPackage$delegate.getValue()), new h_2("sideloadRestrictedSettingsCardVisible", Boolean.valueOf(sideloadDecision.show)), new h_2("sideloadRestrictedSettingsCardReason", sideloadDecision.reason), new h_2("sideloadRestrictedSettingsConfirmationAllowed", Boolean.FALSE), new h_2("deviceManufacturer", Build.MANUFACTURER), new h_2("deviceBrand", Build.BRAND), new h_2("accessibilityServiceHealthy", Boolean.valueOf(accessibilityHealth.healthy)), new h_2("accessibilityServiceStale", Boolean.valueOf(accessibilityHealth.stale)), new h_2("accessibilityServiceAgeMs", accessibilityHealth.ageMs), new h_2("accessibilityServiceLastStopReason", accessibilityHealth.lastStopReason), new h_2("accessibilityServiceLastHeartbeatWallTimeMs", Long.valueOf(accessibilityHealth.lastHeartbeatWallTimeMs)), new h_2("accessibilityServiceLastHeartbeatReason", accessibilityHealth.lastHeartbeatReason), new h_2("accessibilityServiceLastConnectedWallTimeMs", Long.valueOf(accessibilityHealth.lastConnectedWallTimeMs)), new h_2("accessibilityServiceLastStoppedWallTimeMs", Long.valueOf(accessibilityHealth.lastStoppedWallTimeMs)), new h_2("accessibilityRecoveryReason", AccessibilityGuideKt.decideOverlayRecovery(overlayGranted, accessibilityHealth, false, floatingBallSettings.recoveryFloatingBallEnabled, floatingBallSettings.floatingBallVisible).reason), new h_2("recoveryFloatingBallEnabled", Boolean.valueOf(floatingBallSettings.recoveryFloatingBallEnabled)), new h_2("keepAliveNotificationPermissionGranted", Boolean.valueOf(KeepAliveManager.canPostNotifications(this))), new h_2("refreshHistory", Boolean.valueOf(refreshHistory))), accessibilityHealth.evaluate().toAnalyticsMap()), "runtime_state_refresh", this);
        AccessibilityDiagnosis diagnosis = accessibilityHealth.evaluate();
        // The signature covers eight values: the enabled flag, both raw settings, overlay,
        // healthy, stale, the diagnosis state, and the stop reason with null mapped to "".
        // Heartbeat times are left out, so heartbeats alone never produce a transition event.
        String signature = p_2.z0(q_2.H(new Object[]{Boolean.valueOf(enabled), accessibilityEnabledSetting, enabledAccessibilityServices, Boolean.valueOf(overlayGranted), Boolean.valueOf(accessibilityHealth.healthy), Boolean.valueOf(accessibilityHealth.stale), diagnosis.state, accessibilityHealth.lastStopReason == null ? "" : accessibilityHealth.lastStopReason}), "|", null, null, null, 62);
        if (!i_2.a(signature, this.lastStateSignature)) {
            String previousSignature = this.lastStateSignature;
            this.lastStateSignature = signature;
            AccessibilityLog.logEvent(E.e0(E.e0(ProcessLifecycle.buildProcessInfo(this), E.d0(new h_2("previousSignature", previousSignature), new h_2("signature", signature), new h_2("accessibilityEnabled", Boolean.valueOf(enabled)), new h_2("accessibilityEnabledSettingRaw", accessibilityEnabledSetting), new h_2("enabledAccessibilityServicesRaw", enabledAccessibilityServices), new h_2("overlayPermissionGranted", Boolean.valueOf(overlayGranted)), new h_2("accessibilityServiceHealthy", Boolean.valueOf(accessibilityHealth.healthy)), new h_2("accessibilityServiceStale", Boolean.valueOf(accessibilityHealth.stale)), new h_2("accessibilityServiceAgeMs", accessibilityHealth.ageMs), new h_2("accessibilityServiceLastHeartbeatWallTimeMs", Long.valueOf(accessibilityHealth.lastHeartbeatWallTimeMs)), new h_2("accessibilityServiceLastHeartbeatReason", accessibilityHealth.lastHeartbeatReason), new h_2("accessibilityServiceLastConnectedWallTimeMs", Long.valueOf(accessibilityHealth.lastConnectedWallTimeMs)), new h_2("accessibilityServiceLastStoppedWallTimeMs", Long.valueOf(accessibilityHealth.lastStoppedWallTimeMs)), new h_2("accessibilityServiceLastStopReason", accessibilityHealth.lastStopReason))), accessibilityHealth.evaluate().toAnalyticsMap()), "accessibility_runtime_state_transition", this);
        }
        // A true refreshHistory bumps the counter silently. Unlike signalHistoryRefresh, no
        // history event is logged.
        if (refreshHistory) {
            i0_2 counter = this.historyRefreshCounter;
            counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
        }
    }

    /**
     * Registers one observer for the two secure accessibility settings and logs their current raw
     * values, with null written as "". The null check makes repeated onStart calls register only
     * once until onStop clears the field.
     */
    public final void observeAccessibilitySettings() {
        if (this.settingsObserver != null) {
            return;
        }
        SettingsObserver observer = new SettingsObserver(this, new Handler(Looper.getMainLooper()), 1);
        this.settingsObserver = observer;
        // notifyForDescendants is false, so only changes to these exact setting URIs reach the
        // observer.
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor("enabled_accessibility_services"), false, observer);
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor("accessibility_enabled"), false, observer);
        ExecutorService executor = AccessibilityLog.executor;
        LinkedHashMap processInfo = ProcessLifecycle.buildProcessInfo(this);
        h_2[] pairArr = new h_2[2];
        String string = Settings.Secure.getString(getContentResolver(), "accessibility_enabled");
        pairArr[0] = new h_2("accessibilityEnabledSettingRaw", string != null ? string : "");
        String string2 = Settings.Secure.getString(getContentResolver(), "enabled_accessibility_services");
        pairArr[1] = new h_2("enabledAccessibilityServicesRaw", string2 != null ? string2 : "");
        AccessibilityLog.logEvent(E.e0(processInfo, E.d0(pairArr)), "accessibility_settings_observer_registered", this);
    }
}
