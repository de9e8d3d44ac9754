package app.ui;

import android.content.Context;
import android.os.SystemClock;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;
import app.diagnostics.DiagnosticEventLog;
import app.account2.AppHelpersKt;
import app.lab.LabSettings;
import app.userassets.UserAssetBackup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class backs three callbacks chosen by mode: 0 hidden unlock tap, 1 logout, 2 privacy
 * accepted. The four fields mean different things in each mode.
 */
public final class AppActions extends O2.g_2 implements N2.a_2 {
    /** A shared UI token; the composables and collectors that read it do not use its value. */
    public static float cornerRadius;
    /** Further shared size tokens, read the same way. */
    public static float baseDp;
    public static float baseSize;
    public static float contentPadding;
    public static float spacing;
    public static float fieldSpacing;
    public static float layoutUnit;
    public static float defaultDp;
    public static float RECORDING_MIN_VISIBLE_MS;
    /** Shared colour tokens. */
    public static final long accent = app.theme.Colors.accent;
    public static final long accentColor = app.theme.Colors.accentColor;
    public static final long subtitleColor = app.theme.Colors.secondaryText;
    public static final long mutedTextColor = app.theme.Colors.muted;

    public final int mode;

    public final J.b0_2 tapTimeMs;

    public final J.b0_2 tapCount;

    public final Object repository;

    public final Object host;

    /**
     * Refreshes the account in the background: marks the refresh as running, stamps its start time
     * and launches RefreshStateFlow, which stores the new snapshot and clears the flag.
     */
    public static void startSaving(X2.v_2 scope, J.b0_2 refreshing, J.b0_2 lastRefreshMillis, J.b0_2 sessionState, SessionManager manager, boolean force) {
        refreshing.setValue(Boolean.TRUE);
        lastRefreshMillis.setValue(System.currentTimeMillis());
        sessionState.setValue(AccountSessionSnapshot.copy((AccountSessionSnapshot) sessionState.getValue(), null, true, null, 31));
        X2.x_2.r(scope, null, new RefreshStateFlow(manager, force, sessionState, refreshing), 3);
    }

    public AppActions(X2.v_2 coroutineScope, J.b0_2 mutableState, J.b0_2 mutableState2, SessionManager accountRepository) {
        super(0, O2.h_2.class, "logoutAccount", "VoiceApp$logoutAccount(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lexample/voiceapp/android/account/AccountRepository;)V", 0);
        this.mode = 1;
        this.host = coroutineScope;
        this.tapTimeMs = mutableState;
        this.tapCount = mutableState2;
        this.repository = accountRepository;
    }

    public AppActions(Context context, J.b0_2 mutableState, J.b0_2 mutableState2, J.b0_2 mutableState3) {
        super(0, O2.h_2.class, "handleHiddenUnlockTap", "LabScreen$handleHiddenUnlockTap(Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 0;
        this.host = context;
        this.tapTimeMs = mutableState;
        this.tapCount = mutableState2;
        this.repository = mutableState3;
    }

    public AppActions(Context context, N2.a_2 function0, J.b0_2 mutableState, J.b0_2 mutableState2) {
        super(0, O2.h_2.class, "onInitialPrivacyAccepted", "VoiceApp$onInitialPrivacyAccepted(Landroid/content/Context;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        // In this mode repository holds the Function0. tapTimeMs and tapCount hold the two states
        // that a() passes on in that order.
        this.mode = 2;
        this.host = context;
        this.repository = function0;
        this.tapTimeMs = mutableState;
        this.tapCount = mutableState2;
    }

    /**
     * The guide's back button (mode 3; the caller passes 1): the guide returns to its previous step,
     * stored by name; from the first step it returns to the login stage. Here tapTimeMs holds the
     * stage and tapCount the step.
     */
    public AppActions(J.b0_2 stageState, J.b0_2 stepState, int kind) {
        super(0, O2.h_2.class, "guideBack", "guideBack()V", 0);
        this.mode = 3;
        this.host = null;
        this.repository = null;
        this.tapTimeMs = stageState;
        this.tapCount = stepState;
    }

    private static void onInitialPrivacyAccepted(Context context, N2.a_2 function0, J.b0_2 mutableState, J.b0_2 mutableState2) {
        float f = AppActions.cornerRadius;
        // Steps run in list order, so consent is saved before the login stage is shown. Ordinal 2
        // does nothing, and any higher ordinal reaches the throw.
        Iterator it = B2.q_2.H(new LoginFlowStep[]{LoginFlowStep.PersistConsent, LoginFlowStep.ShowLoginStage}).iterator();
        while (it.hasNext()) {
            int ordinal = ((LoginFlowStep) it.next()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new A2.d_2(0);
                    }
                } else {
                    // The dialog state is cleared first. A "Pending" stage advances to "Login",
                    // and any other stage runs function0 instead.
                    mutableState.setValue(Boolean.FALSE);
                    if (O2.i_2.a((String) mutableState2.getValue(), "Pending")) {
                        mutableState2.setValue("Login");
                    } else {
                        function0.a();
                    }
                }
            } else {
                Context context2 = (Context) context;
                O2.i_2.e("context", context2);
                Context subject = context2.getApplicationContext();
                // This records the policy version and acceptance time in wall-clock milliseconds.
                // apply() writes asynchronously.
                subject.getSharedPreferences("privacy_consent", 0).edit()
                    .putString("accepted_policy_version", "2026-07-11")
                    .putLong("accepted_at_ms", System.currentTimeMillis())
                    .apply();
                AppLog.log("\u5df2\u540c\u610f\u9690\u79c1\u653f\u7b56");
            }
        }
    }

    @Override
    public final Object a() {
        kotlin.Unit subject = A2.o_2.a;
        Object context = this.host;
        Object mutableState = this.repository;
        J.b0_2 tapCount = this.tapCount;
        J.b0_2 mutableState3 = this.tapTimeMs;
        switch (this.mode) {
            case 0:
                // Taps more than 5 seconds apart restart the unlock count
                long uptimeMillis = SystemClock.uptimeMillis();
                // A stored time of 0 means no tap yet. uptimeMillis is unaffected by wall-clock
                // changes, and a gap of exactly 5000 ms still continues the count.
                if (((Number) mutableState3.getValue()).longValue() == 0 || uptimeMillis - ((Number) mutableState3.getValue()).longValue() > 5000) {
                    mutableState3.setValue(Long.valueOf(uptimeMillis));
                    tapCount.setValue(Integer.valueOf(1));
                } else {
                    B.p_2.t((Number) tapCount.getValue(), 1, tapCount);
                }
                // Unlocking needs 12 taps in one run, each at most 5 s after the run's first tap.
                // A 13th or later tap in the same run also passes.
                if (((Number) tapCount.getValue()).intValue() >= 12) {
                    Context context1 = (Context) context;
                    O2.i_2.e("context", context1);
                    Context context2 = context1.getApplicationContext();
                    context2.getSharedPreferences("lab_settings", 0).edit().putBoolean("experiments_unlocked", true).apply();
                    UserAssetBackup.requestBackup(context2, "lab_experiments");
                    DiagnosticEventLog.logEvent(B2.E.c0(new A2.h_2("unlocked", Boolean.TRUE)), "lab_experiments_unlock", context2);
                    LabSettings labSettings = AppHelpersKt.loadLabSettings(context2);
                    J.b0_2 mutableState2 = (J.b0_2) mutableState;
                    mutableState2.setValue(labSettings);
                    // Zeroing both states makes the next tap start a new run.
                    mutableState3.setValue(0L);
                    tapCount.setValue(0);
                    mutableState2.setValue(AppHelpersKt.loadLabSettings(context1));
                    AppLog.log("\u5b9e\u9a8c\u5ba4\u5df2\u89e3\u9501");
                }
                subject = A2.o_2.a;
                break;
            case 1:
                kotlin.Unit subject2 = A2.o_2.a;
                float f = AppActions.cornerRadius;
                // The flag is set before the job is launched, so further taps while it is true
                // start no second logout.
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState3.setValue(Boolean.TRUE);
                    tapCount.setValue(AccountSessionSnapshot.copy((AccountSessionSnapshot) tapCount.getValue(), null, true, null, 31));
                    LogoutFlow subject3 = new LogoutFlow((SessionManager) mutableState, tapCount, mutableState3, null);
                    X2.x_2.r((X2.v_2) context, null, subject3, 3);
                }
                subject = subject2;
                break;
            case 3:
                OnboardingStep step = OnboardingStep.ModeSelect;
                for (OnboardingStep entry : OnboardingStep.values()) {
                    if (entry.name().equals(tapCount.getValue())) {
                        step = entry;
                    }
                }
                if (step.ordinal() > 0) {
                    tapCount.setValue(OnboardingStep.values()[step.ordinal() - 1].name());
                } else {
                    mutableState3.setValue(OnboardingStage.Login.name());
                }
                break;
            default:
                onInitialPrivacyAccepted((Context) context, (N2.a_2) mutableState, mutableState3, tapCount);
                subject = A2.o_2.a;
                break;
        }
        return subject;
    }

    /**
     * A notice card: icon, title and body in the accent colour; the whole card runs onClick, and
     * up to two labelled actions follow it.
     */
    public static void showCaptionedSection(i0.f_2 icon, String title, String body, long accent, long containerColor,
            long contentColor, N2.a_2 onClick, String actionLabel, N2.a_2 onAction, String secondaryLabel,
            N2.a_2 onSecondary, J.p_2 composer, int changed, int defaults) {
        G.r2_2.b(onClick, null, onClick != null, null, containerColor, contentColor, 0.0f, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    G.A2_2.b(title, null, accent, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                            131066);
                    G.A2_2.b(body, null, app.theme.Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, c, 0, 0, 131066);
                    return A2.o_2.a;
                }, composer, 0, 0);
        if (actionLabel != null) {
            labelButton(actionLabel, onAction, composer);
        }
        if (secondaryLabel != null) {
            labelButton(secondaryLabel, onSecondary, composer);
        }
    }

    private static void labelButton(String label, N2.a_2 onClick, J.p_2 composer) {
        G.w0.h(onClick, null, true, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    G.A2_2.b(label, null, app.theme.Colors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, c, 0, 0, 131066);
                    return A2.o_2.a;
                }, composer, 0, 0);
    }

    /** Reselecting a tab asks its list to scroll back to the top: the token state counts up. */
    public static void sendScrollToTopEvent(boolean animated, Context context, androidx.compose.runtime.MutableState token,
            String source) {
        Object value = token.getValue();
        token.setValue((value instanceof Integer ? (Integer) value : 0) + 1);
    }

    /**
     * Dictation into an in-app field: the text replaces the selection (or goes in at the cursor, at
     * the end when the field has none) and the cursor moves after it. False when the field has no
     * text buffer.
     */
    public static boolean insertTextAtCursor(android.widget.EditText editText, String text) {
        android.text.Editable editable = editText.getText();
        if (editable == null) {
            return false;
        }
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start < 0) {
            start = end = editable.length();
        }
        editable.replace(start, end, text);
        editText.setSelection(start + text.length());
        return true;
    }

    /** The summary lines shown for a Markdown file recognised as a dictionary. */
    public static List buildImportSummary(app.memory.ImportClassification classification) {
        List<String> lines = new ArrayList<>();
        lines.add("识别为词典：" + classification.validEntryCount + " 个词条");
        if (classification.invalidContentLineCount > 0) {
            lines.add("跳过 " + classification.invalidContentLineCount + " 行无法识别的内容");
        }
        if (classification.duplicateInFileCount > 0) {
            lines.add("文件内重复 " + classification.duplicateInFileCount + " 条");
        }
        return lines;
    }

    /** This app's installed version name ("" when unset) and code. */
    public static AppVersionInfo getAppVersion(Context context) {
        android.content.pm.PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String versionName = packageInfo.versionName;
        return new AppVersionInfo(versionName != null ? versionName : "", packageInfo.getLongVersionCode());
    }

    /**
     * Moves the onboarding on from step for the chosen mode: the next step is stored by its enum name in stageState,
     * or, with no step after it, onComplete runs (the forward twin of the back action's resolvePreviousStage).
     */
    public static void resolveLoginState(OnboardingStep step, app.inputmode.BallType mode, N2.a_2 onComplete,
            J.b0_2 stageState) {
        OnboardingStep next = AccessibilityGuideKt.resolveNextStage(step, mode);
        if (next == null) {
            onComplete.a();
        } else {
            stageState.setValue(next.name());
        }
    }

    // Reads and writes of remembered states, as the composables and their callbacks use them.
    public static app.account.AccountSessionSnapshot readSession(androidx.compose.runtime.MutableState state) {
        return (app.account.AccountSessionSnapshot) state.getValue();
    }
    public static boolean getFlagState(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean readBoolean(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean readBooleanState(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean readBooleanState2(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean readEnabled(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean readFlag(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean readFlag2(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean isFlagActive(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean isFlagChecked(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean isFlagEnabled(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean isSubmitting(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static boolean readContactsPermissionGranted(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    /** The one-argument form reads the flag; the two-argument form writes it. */
    public static boolean updateBooleanState(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static int readCount(androidx.compose.runtime.MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    public static int readIntOption(androidx.compose.runtime.MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    public static int readIntState(androidx.compose.runtime.MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    public static int readIntValue(androidx.compose.runtime.MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
    public static String getDraftText(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }
    public static String getInputText(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }
    public static String getStateText(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }
    public static String getStringValue(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }
    public static String showLabel(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }
    public static void setBooleanState2(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
    public static void setChecked(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
    public static void setDialogVisible(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
    public static void setFlagState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
    public static void setStateFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
    public static void setStateToggle(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
    public static void setStateValue(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
    public static void updateBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
    public static void setFlagValue(androidx.compose.runtime.MutableState state, Boolean value) {
        state.setValue(value);
    }

    /** A page timing event in the experience log: the page name joins the given fields. */
    public static void logPagePerf(Context context, String event, String page, java.util.Map fields) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        map.put("page", page);
        map.putAll(fields);
        app.diagnostics.ExperienceLog.enqueueEvent(map, event, context);
    }

    // Text-only pieces: each composes the text it is given.
    public static void ShowLabel(String text, Object composer, int changed) {
        text(text, 0L, composer);
    }
    public static void showLabel(String text, Object composer, int changed) {
        text(text, 0L, composer);
    }
    public static void SectionTitle(String text, Object composer, int changed) {
        text(text, 0L, composer);
    }
    public static void SectionTitle2(String text, Object composer, int changed) {
        text(text, 0L, composer);
    }
    public static void HintText(String text, Object composer, int changed) {
        text(text, app.theme.Colors.secondaryText, composer);
    }
    public static void MarkdownText(String text, Object composer, int changed) {
        text(text, 0L, composer);
    }
    public static void showMessageCard(String text, Object composer, int changed) {
        text(text, 0L, composer);
    }
    public static void ShimmerText(String text, Object composer, int changed) {
        text(text, app.theme.Colors.secondaryText, composer);
    }
    public static void FileStatusIndicator(String text, Object composer, int changed) {
        text(text, app.theme.Colors.secondaryText, composer);
    }
    public static void SwitchLabel(String text, Object composer, int changed) {
        text(text, 0L, composer);
    }
    public static void showBulletItem(String text, Object composer, int changed) {
        text("• " + text, 0L, composer);
    }

    public static void SectionHeader(String title, String subtitle, Object composer, int changed) {
        text(title, 0L, composer);
        text(subtitle, app.theme.Colors.secondaryText, composer);
    }

    public static void StatusMessageCard(String title, String message, Object composer, int changed) {
        text(title, 0L, composer);
        text(message, app.theme.Colors.secondaryText, composer);
    }

    private static void text(String text, long color, Object composer) {
        G.A2_2.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /** A switch row: title and subtitle, and a switch that reports the new value; a disabled row takes no clicks. */
    public static void DisabledAwareRow(String title, String subtitle, boolean checked, boolean enabledArg,
            kotlin.jvm.functions.Function1 onCheckedChange, Object composer, int changed, int defaults) {
        // The 4th argument is "enabled" (default true): FloatingBallCard passes shrinkEnabled for
        // its sub-options and ComposableSection passes whether the audio can still be uploaded.
        boolean enabled = (defaults & 8) != 0 || enabledArg;
        // The switch comes first, so the row's title labels it (a click takes the action before a text).
        G.P_2.a(checked, enabled ? onCheckedChange : null, null, enabled, null, composer, 0, 0);
        text(title, 0L, composer);
        if (subtitle != null) {
            text(subtitle, app.theme.Colors.secondaryText, composer);
        }
    }

    /** An outlined button with its label (and icon), clickable while enabled. */
    public static void OutlinedActionButton(String label, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            i0.f_2 icon, Object composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        G.w0.g(isEnabled ? onClick : null, null, isEnabled, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    text(label, 0L, c);
                    return A2.o_2.a;
                }, composer, 0);
    }

    /**
     * The summary line under a record's final output: time, source app and audio length
     * (guess: the wording and order).
     */
    public static String buildSummary(app.history.TranscriptionRecord record) {
        List parts = new ArrayList();
        parts.add(Widgets.formatTime(record.createdAtMs));
        if (record.sourceAppLabel != null && !record.sourceAppLabel.isEmpty()) {
            parts.add(record.sourceAppLabel);
        }
        if (record.audioDurationMs > 0L) {
            parts.add("时长 ".concat(Widgets.formatMillis(record.audioDurationMs)));
        }
        parts.addAll(Widgets.metaLabels(record, false));
        return String.join(" · ", parts);
    }

    /** The skills the record used, or null when none: the same line as the detail sheet's. */
    public static String buildSkillUsageText(app.history.TranscriptionRecord record) {
        return Widgets.extraInfoLine(record);
    }

    /**
     * A note when optimization was asked for but the plain text was kept (the record carries an
     * error message); null otherwise (guess: the wording and the rule).
     */
    public static String getOptimizationNotice(app.history.TranscriptionRecord record) {
        String error = record.errorMessage;
        if (error == null || error.trim().isEmpty()) {
            return null;
        }
        return "优化未完成，已保留原文：".concat(error);
    }

    /** Saves the floating-ball settings, shows them, and tells the service they changed. */
    public static void applyFloatingBallSettings(Context context, app.floatingball.FloatingBallSettingsStore store,
            androidx.compose.runtime.MutableState state, app.floatingball.FloatingBallSettings settings) {
        boolean keepAliveChanged = store.loadSettings().aggressiveKeepAliveEnabled != settings.aggressiveKeepAliveEnabled;
        store.saveSettings(settings);
        state.setValue(settings);
        context.sendBroadcast(new android.content.Intent("cn.britetix.android.action.FLOATING_BALL_SETTINGS_CHANGED")
                .setPackage(context.getPackageName()));
        // Enhanced keep-alive switched: its resident notification service starts or stops to match.
        if (keepAliveChanged) {
            KeepAliveManager.refreshFloatingBallKeepAlive(context);
        }
    }

    public static void hideKeyboard(android.view.View view) {
        ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService("input_method"))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A byte count as B, KB, MB or GB with one decimal. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    public static String formatTrialDays(int days) {
        return days + " 天";
    }

    /** Copies the folder's path to the clipboard. */
    public static void copyFolderPath(Context context, java.io.File folder, String label) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(label, folder.getAbsolutePath()));
        AppLog.log("已复制" + label + "路径");
    }

    /** A rounded card surface around the content, clickable when onClick is given. */
    public static void ContentSurface(Object modifier, long color, kotlin.jvm.functions.Function0 onClick, Object padding,
            Object content, Object composer, int changed, int defaults) {
        long containerColor = (defaults & 2) != 0 ? app.theme.Colors.onPrimary : color;
        if (content instanceof kotlin.jvm.functions.Function3) {
            // A content on a column scope (a CardBlock body) is the body of a card.
            G.w0.c(modifier, null, null, null, null, content, composer, 0, 0);
        } else if (onClick != null) {
            G.r2_2.b(onClick, modifier, true, null, containerColor, 0L, 0.0f, null, null, content, composer, 0, 0);
        } else {
            G.r2_2.a(modifier, null, containerColor, 0L, 0.0f, 0.0f, null, content, composer, 0, 0);
        }
    }

    /*
     * Composables that only their restart lambdas (DispatchAction2 cases 0-8) name; their bodies
     * are not in the first commit (some are called elsewhere as Widgets.DiagnosticItemRow,
     * MessageFooter and RecordTypeBadge, which are absent too), so they compose nothing.
     */
    /** One device check of a support agent reply: its title and finding, a warning in the warning colour. */
    public static void renderStatusItem(app.settings.health.SupportAgentDiagnosticItem item, J.p_2 composer, int changed) {
        text(item.title + "：" + item.detail, item.status == app.settings.health.DiagnosticStatus.Warning
                ? app.theme.Colors.warningColor : app.theme.Colors.secondaryText, composer);
    }

    public static void showFormattedTime(SupportChatMessage message, J.p_2 composer, int changed) {
    }

    public static void ScreenContent(app.history.TranscriptionUsageDetailSnapshot snapshot, J.p_2 composer, int changed) {
    }

    public static void TitleRow(app.inputmode.BallType mode, J.p_2 composer, int changed) {
    }

    public static void StepProgressSection(app.assistant2.SessionState state, J.p_2 composer, int changed) {
    }

    public static void UsageProgress(app.history.TranscriptionAppUsage usage, J.p_2 composer, int changed) {
    }

    public static void showStatus(app.history.RecordType type, J.p_2 composer, int changed) {
    }

    public static void showStatusBackground(ServiceStatus status, J.p_2 composer, int changed) {
    }

    public static void SurfaceWithContent(ContentSlot slot, J.p_2 composer, int changed) {
    }

    /**
     * Switches aggressive keep-alive (the resident notification of FloatingBallKeepAliveService)
     * on or off from the keep-alive onboarding card: the setting is applied like the settings
     * switch does (BlockFunction kind 1) and the service is started or stopped to match.
     */
    public static void startKeepAliveService(androidx.compose.runtime.MutableState settingsState, Context context, boolean enabled) {
        app.floatingball.FloatingBallSettingsStore store = new app.floatingball.FloatingBallSettingsStore(context);
        app.floatingball.FloatingBallSettings settings = app.floatingball.FloatingBallSettings.copy(store.loadSettings(),
                0, 0.0f, 0, false, false, false, false, false, false, enabled, 511);
        applyFloatingBallSettings(context, store, settingsState, settings);
        KeepAliveManager.refreshFloatingBallKeepAlive(context);
    }

    /** Stops and releases the recording's player; the playing flag goes back to false. */
    public static void releasePlayer(androidx.compose.runtime.MutableState playerState, androidx.compose.runtime.MutableState playingState) {
        android.media.MediaPlayer player = (android.media.MediaPlayer) playerState.getValue();
        if (player != null) {
            player.release();
        }
        playerState.setValue(null);
        playingState.setValue(Boolean.FALSE);
    }

    /** A duration in milliseconds as hours and minutes, minutes, or seconds (guess: the wording). */
    public static String formatDuration(long durationMs) {
        long seconds = Math.max(0L, durationMs) / 1000L;
        if (seconds >= 3600L) {
            return (seconds / 3600L) + " \u5c0f\u65f6 " + (seconds % 3600L / 60L) + " \u5206\u949f";
        }
        if (seconds >= 60L) {
            return (seconds / 60L) + " \u5206\u949f";
        }
        return seconds + " \u79d2";
    }

    // The labels of the quick actions and input modes; "直接说" and "帮我说" as the quick-action
    // subtitles name them, the mode names as the settings toasts do (guess).
    private static String label(app.floatingball.QuickAction action) {
        return action == app.floatingball.QuickAction.VoiceInput ? "\u76f4\u63a5\u8bf4" : "\u5e2e\u6211\u8bf4";
    }

    private static String label(app.inputmode.BallType mode) {
        return mode == app.inputmode.BallType.FloatingBall ? "\u60ac\u6d6e\u7403\u6a21\u5f0f" : "\u952e\u76d8\u6a21\u5f0f";
    }

    /**
     * A text field bound to a state (the assistant's and the support agent's input): a native
     * field with the hint, its text written to the state as it changes and set from it when the
     * state changes elsewhere (cleared after a send).
     */
    static void textInput(J.b0_2 state, String hint, Object composer) {
        androidx.compose.ui.viewinterop.a_2.a((N2.c_2) viewContext -> {
            android.widget.EditText field = new android.widget.EditText((Context) viewContext);
            field.setHint(hint);
            field.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable text) {
                    if (!text.toString().equals(state.getValue())) {
                        state.setValue(text.toString());
                    }
                }
            });
            return field;
        }, null, (N2.c_2) view -> {
            android.widget.EditText field = (android.widget.EditText) view;
            if (!field.getText().toString().equals(state.getValue())) {
                field.setText((String) state.getValue());
            }
            return A2.o_2.a;
        }, composer, 0);
    }

    static void button(String label, kotlin.jvm.functions.Function0 onClick, Object composer) {
        G.w0.b(onClick, null, true, null, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    text(label, 0L, c);
                    return A2.o_2.a;
                }, composer, 0, 0);
    }

    /** One input mode to pick (onboarding): its name, marked when selected, picked by onClick. */
    public static void InputModeItem(app.inputmode.BallType mode, boolean selected, kotlin.jvm.functions.Function0 onClick,
            Object modifier, float size, Object composer, int changed, int defaults) {
        button(selected ? "\u2713 " + label(mode) : label(mode), onClick, composer);
    }

    /** A gesture's quick action: title, hint, and one choice per action; picking one calls onChange with it. */
    public static void showModeSelector(String title, String subtitle, app.floatingball.QuickAction selected,
            kotlin.jvm.functions.Function1 onChange, Object composer, int changed) {
        text(title, 0L, composer);
        text(subtitle, app.theme.Colors.secondaryText, composer);
        for (app.floatingball.QuickAction action : app.floatingball.QuickAction.values()) {
            button(action == selected ? "\u2713 " + label(action) : label(action), () -> onChange.invoke(action), composer);
        }
    }

    /** The login step of onboarding: log in or sign up. */
    public static void showAboutMeSection(kotlin.jvm.functions.Function0 onLogin, kotlin.jvm.functions.Function0 onSignup,
            int defaults, Object composer, int changed) {
        button("\u767b\u5f55", onLogin, composer);
        button("\u6ce8\u518c", onSignup, composer);
    }

    /** The daily usage list of the usage details: each day's label and recorded time. */
    public static void ListContent(List daily, Object composer, int changed) {
        for (Object entry : daily) {
            app.history.TranscriptionDailyUsage day = (app.history.TranscriptionDailyUsage) entry;
            text(day.label + "  " + formatDuration(day.audioDurationMs), 0L, composer);
        }
    }

    /** The assistant's quick starts: each prompt's text, a click sends it (onSelect takes the text). */
    public static void ItemList(List quickStarts, kotlin.jvm.functions.Function1 onSelect, Object composer, int changed) {
        for (Object entry : quickStarts) {
            String prompt = ((app.assistant2.AssistantQuickStart) entry).text;
            button(prompt, () -> onSelect.invoke(prompt), composer);
        }
    }

    /** The per-app usage list of the usage details: the app and its recorded time. */
    public static void ItemList(List apps, Object composer, int changed) {
        for (Object entry : apps) {
            app.history.TranscriptionAppUsage usage = (app.history.TranscriptionAppUsage) entry;
            text(usage.appLabel + "  " + formatDuration(usage.audioDurationMs), 0L, composer);
        }
    }

    /*
     * Composables that only their restart lambdas (ActionHandler3, ActionInvoker, RecomposeWrapper)
     * and ScreenContent name; their bodies are not in the first commit, so they compose nothing.
     */
    public static void InputModeContent(OnboardingStep step, app.inputmode.BallType mode, boolean loading, boolean enableSend,
            boolean enableVoice, boolean visible, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSend, kotlin.jvm.functions.Function0 onClear,
            kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function0 onCancelEdit, Object composer, int changed) {
    }

    public static void ConfirmRow(String text, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel,
            Object composer, int changed) {
    }

    public static void BallTypeRow(app.inputmode.BallType mode, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onLongClick, Object composer, int changed) {
    }

    public static void LabeledValue(String label, String value, Object modifier, Object composer, int changed) {
    }

    public static void MemoryDocumentRow(app.memory.UserMemoryDocumentListItem item, String title,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void TitledSection(String title, boolean enabled, kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    /** A built-in skill of the skills page: its name and description, and its switch (onChange takes the new value). */
    public static void renderItemPanel(app.assistant3.VisibleBuiltInSkill skill, boolean enabled,
            kotlin.jvm.functions.Function1 onChange, Object composer, int changed) {
        DisabledAwareRow(skill.name, skill.description, enabled, true, onChange, composer, 0, 0);
    }

    public static void showOptionList(List options, boolean enabled, kotlin.jvm.functions.Function1 onSelect, Object composer, int changed) {
    }

    public static void ModeSelector(app.inputmode.BallType mode, kotlin.jvm.functions.Function1 onSelect, Object composer, int changed) {
    }

    public static void ListSection(List items, kotlin.jvm.functions.Function1 onClick, Object composer, int changed) {
    }

    public static void ModeIndicator(app.inputmode.BallType mode, Object modifier, Object composer, int changed) {
    }

    /** One chat message of the assistant conversation: its text. */
    public static void showItemDetail(app.assistant2.ChatMessage message, Object composer, int changed) {
        text(message.markdown, 0L, composer);
    }

    /**
     * The voice-input card: the current input mode, 切换 (onAction: the voice input mode page) and ×
     * (onClose: asks whether to hide the card; guess: its label).
     */
    public static void VoiceInputCard(app.inputmode.BallType mode, kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function0 onClose, Object composer, int changed) {
        text(label(mode), 0L, composer);
        button("\u5207\u6362", onAction, composer);
        button("\u00d7", onClose, composer);
    }

    /** A confirmation dialog: confirm or dismiss (guess: the button labels). */
    public static void showOverlay(int changed, Object composer, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onConfirm) {
        // The system back dismisses it.
        uikit.BackPressHandler.handle(true, onDismiss, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
        button("\u786e\u5b9a", onConfirm, composer);
        button("\u53d6\u6d88", onDismiss, composer);
    }

    /** The feedback icon before its label; an icon draws nothing that the screen records. */
    public static void FeedbackIcon(int changed, Object composer) {
    }

    /* More composables that only their restart lambdas name (ActionHandler, ActionHandler3,
     * ActionInvoker, DispatchInvoker, SwitchAction); their bodies are not in the first commit. */
    public static void ActionChip(int changed, int changed2, Object composer, String text) {
    }

    public static void SettingRow(SettingModel setting, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onChange, Object composer, int changed) {
    }

    public static void ModeOptionRow(app.options.ModeOption option, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function1 onChange, Object composer, int changed) {
    }

    public static void DocumentSummaryRow(app.memory.DocumentSummary summary, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void HighlightedCard(VoiceInputOrganizeLevelOption option, boolean selected,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void IconTextRow(int code, int index, String text, Object composer, int changed) {
    }

    public static void ModifierItem(Object modifier, Object composer, int changed, int defaults) {
    }

    public static void ImageAttachment(String name, String value, Object composer, int changed) {
    }

    public static void ContentBox(R.a_2 content, Object composer, int changed) {
    }

    public static void ValueSelector(int changed, Object composer, kotlin.jvm.functions.Function0 first,
            kotlin.jvm.functions.Function0 second) {
    }

    public static void TwoSlotRow(int changed, Object composer, kotlin.jvm.functions.Function0 first,
            kotlin.jvm.functions.Function0 second) {
    }

    /** The empty state of a settings list (SettingsLambdas case 8); its text is not in the first commit. */
    public static void EmptyStateContent(int changed, Object composer) {
    }

    /**
     * Sends text as a user turn (SendMessageAction, MemoryActionRunner mode 0). GUESS: the first
     * commit's send body, DataLoader.load (which also restores attachments and applies the result to
     * the states), is not reachable from here yet (it needs applySessionResult); this launches only
     * the send path it wraps, AssistantTurnManager.submitUserMessage, without attachments, and leaves
     * the states untouched.
     */
    public static void submitFeedback(c3.c_2 scope, J.b0_2 sessions, J.b0_2 isSending, J.b0_2 history,
            J.b0_2 input, J.b0_2 draft, J.b0_2 status, app.assistant2.AssistantTurnManager client,
            AgentEventReducer eventSink, J.b0_2 result, String text) {
        // The chat screen's send (AssistantRouteContent's states): sessions holds the attachments,
        // isSending the running turn (the reducer's state), history whether quick starts show,
        // draft the error text, status the busy flag and result the session shown. The input and
        // attachments are taken, the turn runs through DataLoader, and the running state drops
        // back to idle when it ends.
        List attachments = (List) sessions.getValue();
        input.setValue("");
        sessions.setValue(java.util.Collections.emptyList());
        history.setValue(Boolean.FALSE);
        draft.setValue("");
        status.setValue(Boolean.TRUE);
        DataLoader loader = new DataLoader(attachments, client, text, eventSink, sessions, result, draft, status);
        X2.x_2.r(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> loader.load(
                (kotlin.coroutines.Continuation) continuation), 3).invokeOnCompletion(cause -> {
                    isSending.setValue(new app.assistant2.SessionState(null, null, "", app.assistant2.TurnStage.Idle, null,
                            java.util.Collections.emptyList()));
                    return A2.o_2.a;
                });
    }

    /**
     * Reads the model settings back into the Models page states, in this order: member access,
     * member access kind, ASR provider and model, text provider and model, assistant provider and
     * model, the custom ASR providers, the connected ASR and text provider ids (comma lists; a
     * custom speech provider is not stored there and counts as connected while it is switched on
     * and configured), and the chat selection. (guess: slots 1, 2, 9 and 12 are read by no present file.)
     */
    public static void loadSettings(Context context, androidx.compose.runtime.MutableState memberAccess, androidx.compose.runtime.MutableState memberAccessKind,
            androidx.compose.runtime.MutableState asrProvider, androidx.compose.runtime.MutableState asrModel, androidx.compose.runtime.MutableState textProvider, androidx.compose.runtime.MutableState textModel,
            androidx.compose.runtime.MutableState assistantProvider, androidx.compose.runtime.MutableState assistantModel, androidx.compose.runtime.MutableState customAsrProviders,
            androidx.compose.runtime.MutableState connectedAsr, androidx.compose.runtime.MutableState connectedText, androidx.compose.runtime.MutableState chatSelection) {
        memberAccess.setValue(app.config.ModelProviders.hasMemberAccess(context));
        memberAccessKind.setValue(app.config.ModelProviders.getMemberAccessKind(context));
        asrProvider.setValue(app.config.ModelProviders.getSelectedAsrProvider(context));
        asrModel.setValue(app.config.ModelProviders.getSelectedAsrModel(context));
        textProvider.setValue(app.config.ModelProviders.getSelectedTextProvider(context));
        textModel.setValue(app.config.ModelProviders.getSelectedTextModel(context));
        assistantProvider.setValue(app.config.ModelProviders.getSelectedAssistantProvider(context));
        assistantModel.setValue(app.config.ModelProviders.getSelectedAssistantModel(context));
        List customs = app.config.ModelProviders.loadCustomAsrProviders(context);
        customAsrProviders.setValue(customs);
        java.util.LinkedHashSet<String> asrIds = app.config.ModelProviders.getConnectedAsrProviders(context);
        for (Object entry : customs) {
            app.config.CustomAsrProvider custom = (app.config.CustomAsrProvider) entry;
            if (custom.enabled && custom.isConfigured()) {
                asrIds.add(custom.providerId);
            }
        }
        connectedAsr.setValue(String.join(",", asrIds));
        connectedText.setValue(String.join(",", app.config.ModelProviders.getConnectedTextProviders(context)));
        chatSelection.setValue(app.config.ModelProviders.resolveChatSelection(context));
    }

    /*
     * Helpers that the model settings, login, history and screen callbacks call under these
     * names; their bodies are not in the first commit and are written from the callers.
     */

    /** The comma list with id added once at its end; blank entries are dropped. */
    public static String splitAndJoinNonBlank(String list, String id) {
        java.util.LinkedHashSet<String> ids = new java.util.LinkedHashSet<>();
        for (String part : (list == null ? "" : list).split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        ids.add(id);
        return String.join(",", ids);
    }

    /** The comma list without id; blank entries are dropped. */
    public static String removeFromCommaList(String list, String id) {
        List<String> ids = new ArrayList<>();
        for (String part : (list == null ? "" : list).split(",")) {
            if (!part.trim().isEmpty() && !part.trim().equals(id)) {
                ids.add(part.trim());
            }
        }
        return String.join(",", ids);
    }

    /**
     * Whether a provider row counts as connected: the member provider while the account has member
     * access, any other provider when its id is among the connected ids.
     */
    public static boolean isItemSelected(androidx.compose.runtime.MutableState memberAccess, provider.ModelProvider provider,
            java.util.Set connectedIds) {
        if (provider.isMemberOnly) {
            return ((Boolean) memberAccess.getValue()).booleanValue();
        }
        return connectedIds.contains(provider.id);
    }

    /** A provider form field changed: the value is stored under its key and the state learns whether the form is complete. */
    public static void putAndValidate(java.util.Map values, provider.ModelProvider provider,
            androidx.compose.runtime.MutableState configured, String key, String value) {
        values.put(key, value);
        configured.setValue(Boolean.valueOf(provider.isConfigured(values)));
    }

    /**
     * Clears the input focus: focus leaves the field, the soft keyboard is hidden and the pending
     * focus request (the second state) is dropped. GUESS: the other two states are only read by
     * the callers.
     */
    public static void hideKeyboardAndReset(androidx.compose.ui.focus.FocusManager focusManager,
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, android.view.View view,
            androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState focusRequested,
            androidx.compose.runtime.MutableState focusState) {
        focusManager.clearFocus(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        if (view != null) {
            hideKeyboard(view);
        }
        focusRequested.setValue(Boolean.FALSE);
    }

    /**
     * Refreshes the account when the Mine page shows: not while a refresh runs, only with a signed-in
     * session, and (unless forced) not within 5 s of the last one, as the resume observer does.
     */
    public static void launchThrottled(X2.v_2 scope, androidx.compose.runtime.MutableState refreshing,
            androidx.compose.runtime.MutableState lastRefreshMillis, Context context,
            androidx.compose.runtime.MutableState sessionState, boolean force) {
        if (((Boolean) refreshing.getValue()).booleanValue()
                || !((AccountSessionSnapshot) sessionState.getValue()).hasToken) {
            return;
        }
        if (!force && System.currentTimeMillis() - ((Number) lastRefreshMillis.getValue()).longValue() <= 5000) {
            return;
        }
        startSaving(scope, (J.b0_2) refreshing, (J.b0_2) lastRefreshMillis, (J.b0_2) sessionState,
                new SessionManager(context), force);
    }

    /** A time of day as HH:mm. */
    public static String formatClockTime(long timeMs) {
        return new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(timeMs));
    }

    /** A UI event in the experience log, with the page it happened on (as logPagePerf). */
    public static void logUiEvent(Context context, String event, String page, java.util.Map fields) {
        logPagePerf(context, event, page, fields);
    }

    /** The gift kind a login dialog was opened for, stored by name; General when none. */
    public static GiftKind readCategory(androidx.compose.runtime.MutableState state) {
        Object name = state.getValue();
        for (GiftKind kind : GiftKind.values()) {
            if (kind.name().equals(name)) {
                return kind;
            }
        }
        return GiftKind.General;
    }

    public static GiftKind loginDialogGiftKind(androidx.compose.runtime.MutableState state) {
        return readCategory(state);
    }

    public static GiftKind qrLoginGiftKind(androidx.compose.runtime.MutableState state) {
        return readCategory(state);
    }

    /**
     * A step of the trial-gift login, kept in two states that HomeScreenKt.readSelection reads back
     * as a TrialGiftLoginPendingState: the phase (by name) the event starts, Idle when it ends the
     * login, and when that phase began (0 for Idle). Showing the method dialog changes neither.
     * GUESS: the phase per event, from the LoginState and LoginEvent names.
     */
    public static void applyLoginState(androidx.compose.runtime.MutableState phaseState,
            androidx.compose.runtime.MutableState startedAtState, LoginEvent event) {
        LoginState phase;
        switch (event) {
            case LoginMethodDialogShown:
                return;
            case WechatAuthStarted:
                phase = LoginState.AwaitingWechatCallback;
                break;
            case WechatCodeExchangeStarted:
                phase = LoginState.ExchangingWechatCode;
                break;
            case QrLoginStarted:
                phase = LoginState.AwaitingQrLogin;
                break;
            default:
                phase = LoginState.Idle;
                break;
        }
        phaseState.setValue(phase.name());
        startedAtState.setValue(Long.valueOf(phase == LoginState.Idle ? 0L : System.currentTimeMillis()));
    }

    public static void reportLoginEvent(androidx.compose.runtime.MutableState pendingState,
            androidx.compose.runtime.MutableState eventState, LoginEvent event) {
        applyLoginState(pendingState, eventState, event);
    }

    /** The Home and Assistant routes close the support agent (its flag, as applyPageState's first state). */
    public static void resetFlag(androidx.compose.runtime.MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    public static G.u2_2 textFieldColors(Object composer) {
        return G.g1_2.c(app.theme.Colors.primary, app.theme.Colors.primary, app.theme.Colors.muted, app.theme.Colors.error,
                app.theme.Colors.onPrimary, app.theme.Colors.onPrimary, app.theme.Colors.accent, app.theme.Colors.divider,
                composer, 0);
    }

    /**
     * Opens the accessibility settings through the caller's opener, and has the recovery overlay
     * decide whether its guide ball shows over them (GUESS: the onboarding part).
     */
    public static void openAccessibilitySettingsWithOnboarding(Context context, kotlin.jvm.functions.Function0 openSettings) {
        openSettings.invoke();
        AccessibilityGuideKt.refreshRecoveryOverlay(context);
    }

    /*
     * Composables that their restart lambdas and list items call; their bodies are not in the
     * first commit. Each composes the texts it is given and a button for the action it names;
     * those with no text of their own compose nothing.
     */

    /** One recall episode of the history: its summary (a click marks it) and its learning status. */
    public static void ItemRow(app.memory2.TotalRecallEpisode episode, boolean selected, boolean starred, N2.a_2 onClick,
            Object composer, int changed) {
        String summary = episode.summary != null && !episode.summary.isEmpty() ? episode.summary : episode.visibleText;
        button(selected ? "\u2713 " + summary : summary, onClick, composer);
        text(formatClockTime(episode.createdAtMs) + " \u00b7 " + HomeScreenKt.statusLabel(episode, false),
                app.theme.Colors.secondaryText, composer);
    }

    /** A model slot of the default-models card: slot name, model and provider; a click picks another. */
    public static void ModelSelectorRow(String title, String modelName, String providerName, boolean connected,
            N2.a_2 onClick, Object composer, int changed) {
        text(title, 0L, composer);
        button(modelName + " \u00b7 " + providerName, onClick, composer);
        if (!connected) {
            text("\u672a\u8fde\u63a5", app.theme.Colors.warningColor, composer);
        }
    }

    /** One provider row: its name, marked when it is the current one; connected or not; a click opens it. */
    public static void EntryItem(provider.ModelProvider provider, boolean current, boolean connected, boolean memberAccess,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
        button(current ? "\u2713 " + provider.name : provider.name, onClick, composer);
        text(connected ? "\u5df2\u8fde\u63a5" : "\u672a\u8fde\u63a5", app.theme.Colors.secondaryText, composer);
    }

    /** The floating add button; the label is read out for accessibility and shown when given. */
    public static void SkillFab(int changed, int defaults, Object composer, N2.a_2 onClick, String label) {
        button(label != null ? label : "+", onClick, composer);
    }

    public static void PromotionalBannerItem(androidx.compose.foundation.lazy.a_2 itemScope, PromotionalBanner banner,
            boolean enabled, N2.a_2 onAction, Object composer, int changed) {
        if (banner.eyebrow != null) {
            text(banner.eyebrow, app.theme.Colors.secondaryText, composer);
        }
        text(banner.title, 0L, composer);
        text(banner.body, app.theme.Colors.secondaryText, composer);
        if (banner.actionText != null) {
            button(banner.actionText, onAction, composer);
        }
    }

    public static void ShowLabeledContent(String title, N2.a_2 onClick, Object composer, int changed) {
        button(title, onClick, composer);
    }

    public static void showTitleText(String title, N2.a_2 onClick, Object composer, int changed) {
        button(title, onClick, composer);
    }

    public static void showEditorTextField(String value, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 onDone, boolean enabled, boolean singleLine,
            kotlin.jvm.functions.Function1 onFocus, Object composer, int changed) {
        text(value, 0L, composer);
    }

    public static void styledContainer(provider.ProviderModel model, boolean selected, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onEdit,
            kotlin.jvm.functions.Function0 onDelete, Object composer, int changed) {
        button(selected ? "\u2713 " + model.displayName : model.displayName, enabled ? onClick : null, composer);
    }

    public static void showAboutItem(String title, String value, kotlin.jvm.functions.Function0 onClick, boolean enabled,
            Object composer, int changed, int defaults) {
        button(title, onClick, composer);
        if (value != null) {
            text(value, app.theme.Colors.secondaryText, composer);
        }
    }

    public static void renderChatBubble(String sender, String message, Object composer, int changed) {
        text(sender, app.theme.Colors.secondaryText, composer);
        text(message, 0L, composer);
    }

    public static void renderInputField(boolean enabled, String draft, String placeholder, boolean selected,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
        button(draft == null || draft.isEmpty() ? placeholder : draft, onClick, composer);
    }

    public static void renderAllAppsDemo(int changed, Object composer) {
    }

    public static void renderSkillPage(BallState state, GestureType gesture, boolean highlighted,
            kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary,
            kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onRetry, Object modifier,
            Object composer, int changed) {
    }

    public static void KeyboardSettingsContent(N2.a_2 first, int flags, N2.a_2 second, Object composer, int changed) {
    }

    public static void showReplyPanel(int changed, Object composer, N2.a_2 first, N2.a_2 second) {
    }

    public static void showFooter(int changed, Object composer, N2.a_2 first, N2.a_2 second) {
    }

    public static void QuickStartSection(int changed, Object composer, N2.a_2 first, N2.a_2 second) {
    }

    public static void StatusIndicator(int changed, Object composer, boolean active) {
    }

    public static void showMemoryEditor(app.memory.UserMemoryDocumentListItem item, String content,
            kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function1 onSave, Object composer, int changed) {
        text(item.title, 0L, composer);
        text(content, 0L, composer);
    }

    /** A summary card: title, subtitle, a hint, the current text (or nothing yet), and a click to edit. */
    public static void showSummary(String title, String subtitle, String hint, String value,
            kotlin.jvm.functions.Function0 onEdit, Object composer, int changed) {
        text(title, 0L, composer);
        text(subtitle, app.theme.Colors.secondaryText, composer);
        button(value == null || value.isEmpty() ? hint : value, onEdit, composer);
    }

    public static void showLabeledRow(int changed, int count, LegalDocument document, Object composer, N2.a_2 onStart,
            N2.a_2 onEnd, Object modifier) {
        button(document.title, onStart, composer);
    }

    public static void renderActionButton(boolean enabled, String label, String hint, boolean loading, N2.a_2 onClick,
            Object composer, int changed) {
        button(label, enabled && !loading ? onClick : null, composer);
        if (hint != null) {
            text(hint, app.theme.Colors.secondaryText, composer);
        }
    }

    public static void SelectableCard(provider.ModelProvider provider, provider.ProviderModel model, boolean selected,
            boolean enabled, N2.a_2 onClick, Object composer, int changed) {
        button(selected ? "\u2713 " + model.displayName : model.displayName, enabled ? onClick : null, composer);
    }

    public static void ToggleChip(String title, String subtitle, kotlin.jvm.functions.Function1 onClick, Object colors,
            Object shape, int index, kotlin.jvm.functions.Function1 icon, Object composer, int changed, int defaults) {
        text(title, 0L, composer);
        if (subtitle != null) {
            text(subtitle, app.theme.Colors.secondaryText, composer);
        }
    }

    public static void showChecklist(boolean loggedIn, boolean showBackup, boolean offline, ConfirmationState primary,
            ConfirmationState backup, String accountName, boolean autoSync, N2.a_2 onLogin, N2.a_2 onLogout,
            N2.a_2 onRefresh, N2.a_2 onUpgrade, N2.a_2 onDismiss, N2.a_2 onSave, N2.a_2 onCancel, Object composer,
            int changed) {
        if (accountName != null) {
            text(accountName, 0L, composer);
        }
    }

    public static void renderLabeledText(Object modifier, i0.f_2 icon, long color, String first, String second,
            String third, Object composer, int changed) {
        text(first, color, composer);
        if (second != null) {
            text(second, app.theme.Colors.secondaryText, composer);
        }
        if (third != null) {
            text(third, app.theme.Colors.secondaryText, composer);
        }
    }

    public static void ProviderConfigForm(provider.ModelProvider provider, java.util.Map values, String name,
            String providerId, String endpoint, String apiKey, kotlin.jvm.functions.Function1 onNameChange,
            kotlin.jvm.functions.Function1 onEndpointChange, kotlin.jvm.functions.Function1 onKeyChange,
            kotlin.jvm.functions.Function0 onSave, provider.ProviderCategory category,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function2 onSubmit, kotlin.jvm.functions.Function2 onTest,
            kotlin.jvm.functions.Function0 onDismiss, Object composer, int changed) {
        text(provider.name, 0L, composer);
        button("\u4fdd\u5b58", onSave, composer);
    }

    /** A table of an assistant reply: the header row, then each row, cells joined. */
    public static void renderCardRows(app.assistant2.Table table, Object composer, int changed) {
        text(String.join(" | ", table.header), 0L, composer);
        for (Object row : table.rows) {
            text(String.join(" | ", (List<String>) row), 0L, composer);
        }
    }

    public static void SkillSection(Object modifier, String label, kotlin.jvm.functions.Function1 onValueChange,
            int selectedIndex, boolean enabled, N2.a_2 onClick, kotlin.jvm.functions.Function1 onEdit,
            kotlin.jvm.functions.Function1 onDelete, N2.a_2 onDismiss, Object composer, int changed) {
        button(label, onClick, composer);
    }

    public static void showVisibilityChooser(LegalDocument document, Object modifier, N2.a_2 onClick, Object composer,
            int changed) {
        button(document.title, onClick, composer);
    }

    public static void BuildContentSlot(N2.a_2 onClick, Object composer, int changed) {
        button("\u6dfb\u52a0\u81ea\u5b9a\u4e49\u8bed\u97f3\u8bc6\u522b", onClick, composer);
    }

    public static void renderToggleRow(String label, boolean enabled, boolean loading, N2.a_2 onClick, Object composer,
            int changed) {
        button(label, enabled && !loading ? onClick : null, composer);
    }

    public static void ProductDemoBall(GestureType gesture, boolean enabled, boolean visible, Object composer, int changed,
            int defaults) {
    }

    /** A support-agent chat message: its text. */
    public static void ChoiceCard(SupportChatMessage message, kotlin.jvm.functions.Function1 onCard, Object composer,
            int changed) {
        // The message's own rendering (ScreenContent2 kind 11): its text, diagnostics, entry cards
        // (a click hands the card's destination to onCard) and time.
        new ScreenContent2(11, message, N2.c_2.of(onCard)).h(composer, 0);
    }

    public static void TimestampRow(List items, Object composer, int changed) {
        for (Object item : items) {
            text(String.valueOf(item), app.theme.Colors.secondaryText, composer);
        }
    }

    public static void showSelector(Object modifier, String label, kotlin.jvm.functions.Function1 onClick, int padding,
            boolean enabled, N2.a_2 onDismiss, kotlin.jvm.functions.Function1 onConfirm,
            kotlin.jvm.functions.Function1 onCancel, String title, kotlin.jvm.functions.Function1 onExtra, int count,
            boolean visible, N2.a_2 onAction, kotlin.jvm.functions.Function1 onSecondary,
            kotlin.jvm.functions.Function1 onTertiary, Object composer, int changed) {
        text(label, 0L, composer);
        text(title, 0L, composer);
    }

    public static void showWebViewPage(String url, Object modifier, Object composer, int changed) {
        text(url, app.theme.Colors.secondaryText, composer);
    }

    /** A membership plan card: title, price and features; the button buys it unless it is the current plan. */
    public static void ProBadgeCard(MembershipPlanCardModel plan, float width, boolean enabled,
            kotlin.jvm.functions.Function1 onCycle, N2.a_2 onAction, Object composer, int changed) {
        text(plan.title, 0L, composer);
        text(plan.price + (plan.priceUnit != null ? plan.priceUnit : ""), 0L, composer);
        for (Object feature : plan.features) {
            text("\u2022 " + feature, app.theme.Colors.secondaryText, composer);
        }
        button(plan.buttonText, enabled && plan.isPurchasable && !plan.isCurrentPlan ? onAction : null, composer);
    }

    public static void renderPanelList(List items, boolean enabled, int selected, Object composer, int changed) {
        for (Object item : items) {
            text(String.valueOf(item), 0L, composer);
        }
    }

    public static void iconLabel(String label, i0.f_2 icon, long color, Object modifier, Object composer, int changed) {
        text(label, color, composer);
    }

    public static void CandidateList(app.memory2.TotalRecallEpisode episode, Object composer, int changed) {
        for (Object candidate : episode.learningCandidates) {
            text(((app.memory2.LearningCandidate) candidate).title, 0L, composer);
        }
    }

    public static void showVocabularySummary(app.memory2.TotalRecallEpisode episode, Object composer, int changed) {
        for (Object entry : episode.dictionaryEntries) {
            text(String.valueOf(entry), 0L, composer);
        }
    }

    public static void showItemPreview(String title, List items, Object composer, int changed) {
        text(title, 0L, composer);
        for (Object item : items) {
            text(String.valueOf(item), app.theme.Colors.secondaryText, composer);
        }
    }

    public static void ContentSurface(kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void VoiceFeedbackButton(kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
        button("\u53cd\u9988", onClick, composer);
    }

    public static void PurchaseAgreementNotice(kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void FeedbackPanel(kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void renderInputMethodSetup(kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void StatisticsPanel(Object modifier, kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void ModelPicker(Object modifier, kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
    }

    public static void renderAssistantBall(AppEntryMode mode, int index, boolean enabled, ReadState state, String title,
            boolean visible, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function0 onDismiss, Object composer, int changed) {
        if (visible) {
            text(title, 0L, composer);
        }
    }

    public static void SettingsCard(AccountSessionSnapshot session, boolean enabled, kotlin.jvm.functions.Function0 first,
            kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third,
            kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 fifth,
            kotlin.jvm.functions.Function0 sixth, kotlin.jvm.functions.Function0 seventh,
            kotlin.jvm.functions.Function0 eighth, kotlin.jvm.functions.Function0 ninth,
            kotlin.jvm.functions.Function0 tenth, kotlin.jvm.functions.Function0 eleventh, boolean expanded,
            Object composer, int changed) {
    }

    public static void titledSection(String title, boolean selected, kotlin.jvm.functions.Function0 onClick, Object composer,
            int changed) {
        button(selected ? "\u2713 " + title : title, onClick, composer);
    }

    public static void entryList(String title, java.util.ArrayList entries, Object composer, int changed) {
        text(title + "\uff08" + entries.size() + "\uff09", 0L, composer);
        for (Object entry : entries) {
            text(String.valueOf(entry), app.theme.Colors.secondaryText, composer);
        }
    }

    public static void AboutScreen(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 first,
            kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third,
            kotlin.jvm.functions.Function1 onOpen, Object composer, int changed) {
    }

    /** The support agent page under the name its restart lambda (SuspendActionInvoker) calls. */
    public static void agentPanel(app.settings.health.SupportAgentRuntimeSnapshot snapshot,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onSend,
            kotlin.jvm.functions.Function1 onOpen, Object modifier, Object composer, int changed) {
        SupportAgentPage.SupportAgentScreen(snapshot, N2.a_2.of(onBack), N2.c_2.of(onSend), N2.c_2.of(onOpen),
                (V.q_2) modifier, (J.p_2) composer);
    }

    public static void FeedbackPanel(KeyboardView view, N2.a_2 onClick, kotlin.jvm.functions.Function1 onChange,
            N2.a_2 onDismiss, Object composer, int changed) {
        text(view.text, 0L, composer);
    }

    public static void ModelSettingsScreen(Object modifier, app.account.MembershipSnapshot membership, N2.a_2 onBack,
            kotlin.jvm.functions.Function1 onOpen, Object composer, int changed) {
    }

    public static void renderInfoRow(i0.f_2 icon, String title, String value, N2.a_2 onClick, Object composer, int changed) {
        button(title, onClick, composer);
        text(value, app.theme.Colors.secondaryText, composer);
    }

    public static void SkillList(List skills, app.assistant2.Option selected, N2.a_2 onAdd,
            kotlin.jvm.functions.Function1 onSelect, Object composer, int changed) {
        for (Object skill : skills) {
            app.assistant2.Option option = (app.assistant2.Option) skill;
            String label = option.modelLabel + " \u00b7 " + option.providerName;
            button(option.equals(selected) ? "\u2713 " + label : label, () -> onSelect.invoke(option), composer);
        }
    }

    public static void FileEntryRow(String title, String subtitle, java.io.File file, N2.a_2 onClick, Object composer,
            int changed) {
        button(title, onClick, composer);
        text(subtitle, app.theme.Colors.secondaryText, composer);
    }

    public static void showItemList(Object modifier, app.memory.UserMemoryDocuments documents,
            app.memory.UserSkillSettings skills, kotlin.jvm.functions.Function1 onOpen, Object composer, int changed) {
    }

    public static void MemoryList(app.memory.UserMemoryDocumentListItem item, String preview,
            kotlin.jvm.functions.Function1 onOpen, N2.a_2 onClick, Object composer, int changed) {
        button(item.title, onClick, composer);
        if (preview != null) {
            text(preview, app.theme.Colors.secondaryText, composer);
        }
    }

    public static void showAccountDetails(app.memory.DatedDictionaryItem item, N2.a_2 onClick,
            kotlin.jvm.functions.Function2 onEdit, kotlin.jvm.functions.Function1 onDelete, Object composer, int changed) {
        text(item.term != null ? item.term : item.from + " \u2192 " + item.to, 0L, composer);
    }

    public static void UsageCard(String title, String subtitle, app.assistant2.AssistantChatUsage usage, String note,
            Object composer, int changed) {
        text(title, 0L, composer);
        if (subtitle != null) {
            text(subtitle, app.theme.Colors.secondaryText, composer);
        }
        if (note != null) {
            text(note, app.theme.Colors.secondaryText, composer);
        }
    }

    public static void columnWithHeader(kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 header,
            kotlin.jvm.functions.Function0 footer, Object composer, int changed) {
    }

    public static void showGuideSteps(kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 header,
            kotlin.jvm.functions.Function0 footer, Object composer, int changed) {
    }

    public static void CandidateCard(app.memory2.LearningCandidate candidate, boolean selected, Object composer, int changed) {
        text(candidate.title, 0L, composer);
        if (candidate.content != null) {
            text(candidate.content, app.theme.Colors.secondaryText, composer);
        }
    }

    /** An editor's content entry: its title, the action (value) that opens the content, and the content or the placeholder. */
    public static void ContentEditorEntry(String title, String value, String placeholder, String content, N2.a_2 onClick,
            Object composer, int changed) {
        text(title, 0L, composer);
        button(value, onClick, composer);
        text(content == null || content.isEmpty() ? placeholder : content, app.theme.Colors.secondaryText, composer);
    }

    public static void FloatingBallScreen(boolean first, boolean second, boolean third, boolean fourth, N2.a_2 a,
            N2.a_2 b, N2.a_2 c, N2.a_2 d, N2.a_2 e, Object composer, int changed) {
    }

    /**
     * Opens a page the support agent or an app route names: the accessibility, overlay and battery
     * pages through the main screen's openers (the accessibility one with its onboarding, as the
     * home card opens it); Models switches to that tab; every other destination closes the support
     * agent (its flag is the first state, which the page's back and BackPressHandler clear too) and
     * opens its page of the Mine panel, clearing what was open the way a bottom-tab switch does
     * (BottomTabSelect). The last two states are not used here (GUESS: their use is not in the
     * first commit).
     */
    public static void applyPageState(kotlin.jvm.functions.Function0 openOverlay, kotlin.jvm.functions.Function0 openBattery,
            androidx.compose.runtime.MutableState supportOpen, androidx.compose.runtime.MutableState selectedTab,
            androidx.compose.runtime.MutableState panelMode, androidx.compose.runtime.MutableState pendingSelection,
            androidx.compose.runtime.MutableState sheetVisible, androidx.compose.runtime.MutableState keyboardVisible,
            androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState heightState,
            Context context, kotlin.jvm.functions.Function0 openAccessibility, app.settings.health.SupportAgentDestination destination) {
        switch (destination) {
            case AccessibilitySettings:
                openAccessibilitySettingsWithOnboarding(context, openAccessibility);
                break;
            case OverlaySettings:
                openOverlay.invoke();
                break;
            case BatterySettings:
                openBattery.invoke();
                break;
            default:
                supportOpen.setValue(Boolean.FALSE);
                sheetVisible.setValue(Boolean.FALSE);
                keyboardVisible.setValue(Boolean.FALSE);
                pendingSelection.setValue(null);
                if (destination == app.settings.health.SupportAgentDestination.Models) {
                    selectedTab.setValue(MainTab.Models.name());
                    panelMode.setValue(SettingsPage.Hidden.name());
                } else {
                    selectedTab.setValue(MainTab.Mine.name());
                    panelMode.setValue(destination == app.settings.health.SupportAgentDestination.MineMain
                            ? SettingsPage.Main.name() : destination.name());
                }
                break;
        }
    }

    /**
     * The keyboard of an in-app input field: text, multi-line when the field has more than one
     * line, and no fullscreen or extract editor (the flags the other in-app editors set).
     */
    public static void configureInputField(android.widget.EditText field, int lines) {
        field.setInputType(lines <= 1 ? android.text.InputType.TYPE_CLASS_TEXT
                : android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        field.setImeOptions(318767104);
    }

    /** A support chat message as SupportAgentStore keeps it. */
    public static app.settings.health.MemoryRecord toMemoryRecord(SupportChatMessage message) {
        return new app.settings.health.MemoryRecord(message.fromUser, message.text, message.createdAtMs, message.cards, message.diagnostics);
    }

    /** Keeps the system autofill off the memory editor (TextFieldFactory2), as the app's other fields do. */
    public static void applyEditorDefaults(android.widget.EditText editText) {
        editText.setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * The trial-gift banner of the home list (ProviderAsrItem): the gift's days and a claim button
     * (onClick: MemoryActionRunner mode 1), or that it was claimed; nothing without a status.
     */
    public static void TrialGiftBanners(app.account.TrialGiftStatus status, boolean loading, boolean enabled, N2.a_2 onClick,
            Object composer, int changed) {
        if (status == null || !enabled) {
            return;
        }
        if ("claimed".equals(status.viewerState)) {
            text("已领取 " + status.grantDays + " 天 Pro 会员", 0L, composer);
            return;
        }
        text("新用户福利", 0L, composer);
        button(loading ? "领取中…" : "领取 " + status.grantDays + " 天 Pro 会员", onClick, composer);
    }

    /**
     * The usage line of an expanded history card: speech model and its time, text model and its
     * time, and the points spent (GUESS: the parts and their wording; withTiming adds the times).
     */
    public static C2.c_2 buildUsageDetails(app.history.TranscriptionRecord record, boolean withTiming) {
        C2.c_2 items = new C2.c_2();
        if (record.asrModelName != null) {
            items.add("\u8bc6\u522b ".concat(record.asrModelName));
        }
        if (withTiming && record.asrDurationMs != null) {
            items.add("\u8bc6\u522b\u8017\u65f6 ".concat(Widgets.formatMillis(record.asrDurationMs)));
        }
        items.addAll(Widgets.metaLabels(record, !withTiming));
        return items;
    }

    /**
     * Copies the screenshot picked for a feedback report (a content URI) into the cache, named by
     * the task, so it can go with the upload; null when none was picked or it cannot be read (the
     * report is then sent without it).
     */
    public static java.io.File copyScreenshotToCache(Context context, String uri, String taskId) {
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        java.io.File dir = new java.io.File(context.getCacheDir(), "feedback");
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, "screenshot_" + taskId + ".jpg");
        try (java.io.InputStream in = context.getContentResolver().openInputStream(android.net.Uri.parse(uri))) {
            if (in == null) {
                return null;
            }
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return file;
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * A labelled field of the knowledge document sheet: its label, then a native text field bound
     * to the holder that starts with value (the placeholder as its hint); gaining focus clears the
     * error (onFocus) and each focus change reaches onValueChange. An error shows under the field.
     */
    public static void renderStatusCard(String label, String value, TextFieldHolder field, String sourceKey, String fieldKey,
            String placeholder, String error, int minLines, int maxLines, N2.a_2 onFocus,
            kotlin.jvm.functions.Function1 onValueChange, Object composer, int changed, int changed1, int defaults) {
        text(label, 0L, composer);
        androidx.compose.ui.viewinterop.a_2.a((N2.c_2) viewContext -> {
            NoAutofillEditText editText = new NoAutofillEditText((Context) viewContext);
            editText.setHint(placeholder);
            editText.setMinLines(minLines);
            editText.setMaxLines(maxLines);
            configureInputField(editText, maxLines);
            editText.setText(value);
            field.view = editText;
            field.setText(value);
            editText.setOnFocusChangeListener((view, focused) -> {
                if (focused && onFocus != null) {
                    onFocus.a();
                }
                onValueChange.invoke(focused);
            });
            return editText;
        }, null, null, composer, 0);
        if (error != null) {
            text(error, app.theme.Colors.danger, composer);
        }
    }

    /**
     * A finished login (LoginResultHandler, wechatLoginAction): the login entrance that waited for
     * it closes, whatever the outcome. GUESS: the second state is only read by the screen.
     */
    public static void applyEntranceState(androidx.compose.runtime.MutableState entranceVisible,
            androidx.compose.runtime.MutableState entranceSummary, boolean loggedIn) {
        entranceVisible.setValue(Boolean.FALSE);
    }

    /**
     * Asks for a login (for a gift kind; PurchaseDialogAction's requestLogin): nothing while a login
     * is busy; without the current privacy consent the consent prompt shows first (its accept,
     * onInitialPrivacyAccepted, goes on through the panel's onFinish), otherwise the login-method
     * chooser opens. The states are the main panel's, in its order: busy, consent prompt, gift kind,
     * the two login-phase states, chooser.
     */
    public static void showPrivacyConsentIfNeeded(Context context, androidx.compose.runtime.MutableState busy,
            androidx.compose.runtime.MutableState consentVisible, androidx.compose.runtime.MutableState giftKind,
            androidx.compose.runtime.MutableState phaseState, androidx.compose.runtime.MutableState startedAtState,
            androidx.compose.runtime.MutableState chooserVisible, GiftKind kind) {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return;
        }
        giftKind.setValue(kind.name());
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("privacy_consent", 0);
        if (!"2026-07-11".equals(prefs.getString("accepted_policy_version", null)) || prefs.getLong("accepted_at_ms", 0L) <= 0L) {
            consentVisible.setValue(Boolean.TRUE);
            return;
        }
        chooserVisible.setValue(Boolean.TRUE);
        if (kind == GiftKind.TrialGift) {
            applyLoginState(phaseState, startedAtState, LoginEvent.LoginMethodDialogShown);
        }
    }

    /**
     * The support agent's answer to a question (AccountActions variant 2 with the field's text,
     * StateUpdateLambda kind 3 with a quick question): SupportAgentPage.answerQuery.
     */
    public static void answerQuery(app.settings.health.SupportAgentRuntimeSnapshot snapshot,
            app.settings.health.SupportAgentStore store, kotlinx.coroutines.CoroutineScope scope, J.b0_2 busy,
            J.b0_2 input, J.b0_2 quickQuestions, J.b0_2 messages, Context context, String question) {
        SupportAgentPage.answerQuery(snapshot, store, scope, busy, input, quickQuestions, messages, context, question);
    }

    /**
     * The skills screen's save: the state shows the new settings at once; the write runs on the IO
     * dispatcher, one save at a time under the screen's mutex, and SkillsPersistCoroutine then logs
     * it and tells the app's receivers that skills changed.
     */
    public static void saveSkillsSettings(app.memory.UserMemoryRepository repository, android.content.Context context,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state, kotlinx.coroutines.sync.Mutex mutex,
            app.memory.UserSkillSettings settings) {
        launchSkillsSave(repository, scope, state, mutex, settings, startTime -> new SkillsPersistCoroutine(context, settings, startTime, null));
    }

    /**
     * The skill editor's form (ToggleStateAction; SkillEditorContent's content entry and save
     * button): the name and description are read from their fields, trimmed; without a name the
     * name's message says so and nothing is saved. Otherwise focus and the keyboard go, and the
     * skill goes to onUpdated when an existing one is edited, else a new enabled skill goes to
     * onCreated. openContent (the content entry) then hands the skill to contentState, whose
     * instruction the content editor edits. GUESS: the message's wording; entries, activeField,
     * onFailed, editTexts, validationState and savedState are not used here (their use is not in
     * the first commit).
     */
    public static void submitSkillForm(TextFieldHolder nameField, TextFieldHolder descriptionField,
            app.memory.UserCustomVoiceAssistantSkill skill, ArrayList entries, Context context, String activeField,
            boolean isEditing, J.b0_2 nameMessage, J.b0_2 descriptionMessage, N2.c_2 onCreated, N2.c_2 onUpdated,
            N2.c_2 onFailed, android.view.View rootView, android.widget.EditText[] editTexts, a0.g_2 focusManager,
            J.b0_2 contentState, J.b0_2 validationState, J.b0_2 savedState, boolean openContent) {
        String name = nameField.getText().trim();
        String description = descriptionField.getText().trim();
        if (name.isEmpty()) {
            nameMessage.setValue("\u8bf7\u586b\u5199\u6280\u80fd\u540d\u79f0");
            return;
        }
        if (focusManager != null) {
            focusManager.a(true);
        }
        if (rootView != null) {
            hideKeyboard(rootView);
        }
        long now = System.currentTimeMillis();
        app.memory.UserCustomVoiceAssistantSkill saved;
        if (isEditing && skill != null) {
            saved = new app.memory.UserCustomVoiceAssistantSkill(skill.skillId, name, description, skill.instruction,
                    skill.enabled, skill.createdAtMs, now);
            onUpdated.i(saved);
        } else {
            saved = new app.memory.UserCustomVoiceAssistantSkill(java.util.UUID.randomUUID().toString(), name, description,
                    "", true, now, now);
            onCreated.i(saved);
        }
        if (openContent) {
            contentState.setValue(saved);
        }
    }

    /** The memory screen's skills save: as saveSkillsSettings, then SkillsChangedBroadcaster logs it under the memory page. */
    public static void saveSkillSettings(app.memory.UserMemoryRepository repository, android.content.Context context,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state, kotlinx.coroutines.sync.Mutex mutex,
            app.memory.UserSkillSettings settings) {
        launchSkillsSave(repository, scope, state, mutex, settings, startTime -> new SkillsChangedBroadcaster(context, startTime, null));
    }

    private static void launchSkillsSave(app.memory.UserMemoryRepository repository, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState state, kotlinx.coroutines.sync.Mutex mutex, app.memory.UserSkillSettings settings,
            java.util.function.LongFunction<kotlin.jvm.functions.Function2> job) {
        state.setValue(settings);
        long startTime = android.os.SystemClock.elapsedRealtime();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (saveScope, continuation) -> kotlinx.coroutines.sync.MutexKt.withLock(mutex, null, () -> {
                    repository.saveVoiceSettings(settings);
                    return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) saveScope,
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            job.apply(startTime));
                }, (kotlin.coroutines.Continuation) continuation));
    }

    /** The line under the account name: the membership tier, with its days left when it runs out. */
    public static String accountSubtitle(AccountSessionSnapshot session) {
        app.account.MembershipSnapshot membership = session.membership;
        if (membership == null) {
            return session.hasToken ? "已登录" : "未登录";
        }
        if (membership.daysRemaining != null && membership.isPaidTier()) {
            return membership.tierDisplayName + " · 剩余 " + membership.daysRemaining + " 天";
        }
        return membership.tierDisplayName;
    }

    /** The login and sign-up buttons with the gap between them given (the gap is layout only). */
    public static void showAboutMeSection(kotlin.jvm.functions.Function0 onLogin, kotlin.jvm.functions.Function0 onSignup,
            float spacing, Object composer, int changed) {
        showAboutMeSection(onLogin, onSignup, 0, composer, changed);
    }

    /** The items of a list as chips (HomeScreenKt.chipGrid). */
    public static void chipGrid(List items, J.p_2 composer, int changed) {
        HomeScreenKt.chipGrid(items, composer, changed);
    }

    /** A provider's form values: each of its fields by key, the entered value or else the field's default. */
    public static java.util.LinkedHashMap associateWithDefaults(provider.ModelProvider provider, java.util.Map values) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap();
        for (Object entry : provider.fields) {
            provider.ConfigField field = (provider.ConfigField) entry;
            Object value = values.get(field.key);
            result.put(field.key, value != null ? value : field.defaultValue);
        }
        return result;
    }

    /** A UI event in the experience log under the page it happened on (as logUiEvent). */
    public static void trackEvent(Context context, String event, String page, java.util.Map fields) {
        logPagePerf(context, event, page, fields);
    }

    public static String statusLabel(app.memory2.TotalRecallEpisode episode, boolean dictionaryMatch) {
        return HomeScreenKt.statusLabel(episode, dictionaryMatch);
    }

    public static void paddedBox(Object modifier, Object composer, int changed, int defaults) {
        HomeScreenKt.paddedBox(modifier, (J.p_2) composer, changed, defaults);
    }

    public static void contentEntry(String title, String value, String placeholder, String content, N2.a_2 onClick,
            Object composer, int changed) {
        ContentEditorEntry(title, value, placeholder, content, onClick, composer, changed);
    }

    // Reads of the model page's status and error states.
    public static String modelStatusMessage(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }
    public static boolean isModelStatusError(androidx.compose.runtime.MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
    public static String saveErrorMessage(androidx.compose.runtime.MutableState state) {
        return (String) state.getValue();
    }

    /** A memory document row: its title opens it, its description (MemoryDocumentCatalog's) and the preview text under it. */
    public static void showSectionTitle(app.memory.UserMemoryDocumentListItem item, String preview,
            kotlin.jvm.functions.Function0 onClick, Object composer, int changed) {
        button(item.title, onClick, composer);
        text(item.description, app.theme.Colors.secondaryText, composer);
        if (preview != null) {
            text(preview, app.theme.Colors.secondaryText, composer);
        }
    }

    /** A custom voice skill: its name opens the editor, its description under it, and its on/off switch. */
    public static void ContentContainer(app.memory.UserCustomVoiceAssistantSkill skill,
            kotlin.jvm.functions.Function1 onEnabledChange, kotlin.jvm.functions.Function0 onEdit, Object composer,
            int changed) {
        button(skill.name, onEdit, composer);
        text(skill.description, app.theme.Colors.secondaryText, composer);
        G.P_2.a(skill.enabled, onEnabledChange, null, true, null, composer, 0, 0);
    }

    /**
     * A model of a provider: its name (marked when it is a selected one) picks it as the provider's model (onSave,
     * DeferredAction kind 9); a model the user added is removed by 删除模型 (onDelete, ModelSettingsAction kind 0).
     */
    public static void ModelEntryRow(provider.ProviderModel model, boolean primary, boolean secondary, N2.a_2 onClick,
            N2.a_2 onSave, N2.a_2 onDelete, Object composer) {
        button(primary || secondary ? "\u2713 " + model.displayName : model.displayName, () -> {
            onSave.a();
            return onClick.a();
        }, composer);
        if (model.isCustom) {
            button("删除模型 " + model.id, onDelete, composer);
        }
    }

    /** The media retention picker: 1 day, 3 days or forever (0); the current one is marked, a click picks one. */
    public static void ChoiceRow(int selected, kotlin.jvm.functions.Function1 onSelect, Object composer, int changed) {
        for (int days : new int[]{1, 3, 0}) {
            String label = days == 0 ? "永久" : formatTrialDays(days);
            button(days == selected ? "\u2713 " + label : label, () -> onSelect.invoke(days), composer);
        }
    }

    /**
     * Saves the memory editor's text (SetupActionRunner kind 3, and on back): when it differs from
     * the stored text in textState, it goes to the save callback the memory screen keeps in
     * editState (SaveMemoryFunction for the personal memory and the dictionary, MultiStepAction kind
     * 2 for a document's content, as MemoryDocumentAction kind 0 hands the profile note to the one it
     * is given); the editor is then marked clean, and a save the user asked for is confirmed. GUESS:
     * the message's wording; savedState is not used here (its use is not in the first commit).
     */
    public static void saveDraft(TextFieldHolder field, Context context, app.memory.UserMemoryDocumentListItem item,
            androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState savedState,
            androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState dirtyState,
            boolean explicit, String reason) {
        String text = field.getText();
        if (!O2.i_2.a(text, textState.getValue())) {
            ((kotlin.jvm.functions.Function1) editState.getValue()).invoke(text);
        }
        textState.setValue(text);
        dirtyState.setValue(Boolean.FALSE);
        if (explicit) {
            AppLog.log("\u5df2\u4fdd\u5b58");
        }
    }

    /**
     * Leaving the memory editor (system or toolbar back): a dictation into it is cancelled, unsaved
     * text is saved as the other editors' back handlers commit their edits (BackActionHandler), the
     * keyboard is hidden and the editor closes.
     */
    public static void onMemoryEditorBack(OwnAppVoiceController controller, N2.a_2 onDismiss, TextFieldHolder field,
            Context context, app.memory.UserMemoryDocumentListItem item, androidx.compose.runtime.MutableState editState,
            androidx.compose.runtime.MutableState savedState, androidx.compose.runtime.MutableState textState,
            androidx.compose.runtime.MutableState dirtyState, android.view.View view, String reason) {
        controller.cancel(reason);
        if (Boolean.TRUE.equals(dirtyState.getValue())) {
            saveDraft(field, context, item, editState, savedState, textState, dirtyState, false, reason);
        }
        hideKeyboard(view);
        onDismiss.a();
    }

    /**
     * Before a form's action runs: its field loses focus and the soft keyboard is hidden, then the
     * action runs. GUESS: the callback and the state are not used here (their use is not in the
     * first commit).
     */
    public static void dismissInputMethod(android.view.View view, TextFieldHolder field,
            kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState state,
            kotlin.jvm.functions.Function0 action) {
        if (field != null && field.view != null) {
            field.view.clearFocus();
        }
        if (view != null) {
            hideKeyboard(view);
        }
        action.invoke();
    }

    /**
     * A labelled text field of the skill editor: the knowledge document sheet's field
     * (renderStatusCard) under the name and argument order the skill editor calls; value is the
     * field's error.
     */
    public static void labeledTextField(String label, TextFieldHolder field, String initialValue, String activeField,
            String fieldKey, N2.a_2 onFocus, String placeholder, String value, int minLines, int maxLines,
            kotlin.jvm.functions.Function1 onValueChange, Object composer, int changed) {
        renderStatusCard(label, initialValue, field, activeField, fieldKey, placeholder, value, minLines, maxLines, onFocus,
                onValueChange, composer, changed, 0, 0);
    }

    /**
     * A provider config field (ModelSettingsContent): a native text field that starts with its value
     * (the first text given, else the second) and hands each edit to onValueChange; gaining or losing
     * focus reaches onImeAction, and the focused field becomes the holder's view. A new index starts
     * the field over with its value (the model id field after a model is added).
     */
    public static void ConfigTextField(String value, String placeholder, kotlin.jvm.functions.Function1 onValueChange,
            Object modifier, TextFieldHolder field, int index, kotlin.jvm.functions.Function1 onImeAction, Object composer,
            int changed, int defaults) {
        String text = value != null ? value : placeholder != null ? placeholder : "";
        // The tag holds the field's index and its current callbacks (those of the latest composition).
        Object[] tag = {index, onValueChange, onImeAction};
        androidx.compose.ui.viewinterop.a_2.a((N2.c_2) viewContext -> {
            NoAutofillEditText editText = new NoAutofillEditText((Context) viewContext);
            configureInputField(editText, 1);
            editText.setText(text);
            editText.setTag(tag);
            editText.addTextChangedListener(new android.text.TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(android.text.Editable s) {
                    ((kotlin.jvm.functions.Function1) ((Object[]) editText.getTag())[1]).invoke(s.toString());
                }
            });
            editText.setOnFocusChangeListener((view, focused) -> {
                if (focused && field != null) {
                    field.view = editText;
                }
                Object onFocus = ((Object[]) editText.getTag())[2];
                if (onFocus != null) {
                    ((kotlin.jvm.functions.Function1) onFocus).invoke(focused);
                }
            });
            return editText;
        }, modifier, (N2.c_2) view -> {
            android.widget.EditText editText = (android.widget.EditText) view;
            boolean restart = !O2.i_2.a(((Object[]) editText.getTag())[0], index);
            editText.setTag(tag);
            if (restart) {
                editText.setText(text);
            }
            return A2.o_2.a;
        }, composer, 0);
    }

    /** An assistant action that needs confirming: what it does (a click opens its settings), its target and its impact. */
    public static void SummaryCard(app.assistant2.AssistantDangerousActionDisplay display,
            kotlin.jvm.functions.Function0 onOpenSettings, Object composer, int changed) {
        button(display.title, onOpenSettings, composer);
        if (display.target != null) {
            text(display.target, app.theme.Colors.secondaryText, composer);
        }
        if (display.impact != null) {
            text(display.impact, app.theme.Colors.warningColor, composer);
        }
    }

    /**
     * The memory screen's save of a built-in document (dictionary or personal memory): the write
     * runs on the IO dispatcher under the screen's mutex, then MemoryPersistJob logs it and
     * broadcasts that memory changed.
     */
    public static void sendMemoryRequest(android.content.Context context, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.sync.Mutex mutex, app.memory.UserMemoryRepository repository, app.memory.MemoryKind kind, String text) {
        long startTime = android.os.SystemClock.elapsedRealtime();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (saveScope, continuation) -> kotlinx.coroutines.sync.MutexKt.withLock(mutex, null, () -> {
                    if (kind == app.memory.MemoryKind.UserDictionary) {
                        repository.saveDictionary(text);
                    } else {
                        repository.savePersonalMemory(text);
                    }
                    return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) saveScope,
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MemoryPersistJob(context, kind, text, startTime, null));
                }, (kotlin.coroutines.Continuation) continuation));
    }

    /** The memory screen's save of the custom documents: as sendMemoryRequest, then UploadFunction logs it and announces the change. */
    public static void persistCustomMemories(android.content.Context context, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.sync.Mutex mutex, app.memory.UserMemoryRepository repository, java.util.ArrayList documents) {
        long startTime = android.os.SystemClock.elapsedRealtime();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (saveScope, continuation) -> kotlinx.coroutines.sync.MutexKt.withLock(mutex, null, () -> {
                    // The saves reach the lock in any order: each writes the list current in the cache, not its own older copy.
                    synchronized (app.memory.UserMemoryRepository.cacheLock) {
                        repository.saveDocuments(repository.getDocuments().customMemoryDocuments);
                    }
                    return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) saveScope,
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new UploadFunction(context, documents, startTime, null));
                }, (kotlin.coroutines.Continuation) continuation));
    }

    /** One history record as a card: TranscriptCard's rows, with retry offered when the record has audio. */
    public static void VoiceInputSection(app.history.TranscriptionRecord record, boolean expanded, boolean transcribing,
            N2.a_2 onCopy, N2.a_2 onDelete, N2.a_2 onToggleExpand, N2.a_2 onRetry, N2.a_2 onViewDetails,
            Object composer, int changed) {
        TranscriptCard card = new TranscriptCard(record, expanded, record.audioFileName != null, transcribing, onRetry,
                onCopy, onDelete, onToggleExpand, onViewDetails);
        G.r2_2.a(null, null, app.theme.Colors.onPrimary, 0L, 0.0f, 0.0f, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> card.f(null, c, 1), composer, 0, 0);
    }

    /**
     * Commits the about-me editor (SetupActionRunner kind 1; BackActionHandler calls the same commit
     * commitEdits): saveProfileNote (MemoryDocumentAction kind 0) with the note holder's text. A save
     * the user asked for is confirmed. GUESS: the confirmation's wording (as saveDraft's); reason only
     * names the trigger.
     */
    public static void saveAboutMe(TextFieldHolder nickname, TextFieldHolder occupation, TextFieldHolder note, Context context,
            androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState saveState,
            androidx.compose.runtime.MutableState editState, boolean explicit, String reason) {
        new MemoryDocumentAction(nickname, occupation, note, context, (J.b0_2) noteState, (J.b0_2) saveState,
                (J.b0_2) editState).i(note.getText());
        if (explicit) {
            AppLog.log("\u5df2\u4fdd\u5b58");
        }
    }

    /** The text shown for a failed check or sign-in (ModelDetectAction, LoginFlow): the error's own message, else a general one. */
    public static String toFriendlyErrorMessage(Throwable error) {
        String message = error.getMessage();
        return message == null || W2.h_2.y0(message) ? "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" : message;
    }

    /**
     * advanceProductDemoStep of the product demo: the step's hold and phase start over and the demo
     * moves to the next of count steps; after the last one onFinish runs instead.
     */
    public static void advanceStep(int count, VoiceMode stage, kotlin.jvm.functions.Function0 onFinish,
            androidx.compose.runtime.MutableState held, androidx.compose.runtime.MutableState phase,
            androidx.compose.runtime.MutableState position) {
        held.setValue(Boolean.FALSE);
        phase.setValue(0);
        int next = ((Number) position.getValue()).intValue() + 1;
        if (next < count) {
            position.setValue(next);
        } else {
            onFinish.invoke();
        }
    }

    /**
     * Records a custom memory document with the title, description and role given (OpenDocumentAction,
     * and the metadata save): the edited copy replaces the document with its id, or is appended when
     * the list does not hold it yet; state, the repository cache and the persist call get the new list,
     * as MultiStepAction kind 2 does for a content edit. GUESS: the body is not in the first commit.
     */
    public static app.memory.CustomMemoryDocument addCandidateAndRecord(app.memory.UserMemoryRepository store,
            androidx.compose.runtime.MutableState documentsState, Context context, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.sync.Mutex mutex, app.memory.CustomMemoryDocument document, String title,
            String description, String role) {
        app.memory.CustomMemoryDocument edited = app.memory.CustomMemoryDocument.copy$default(document,
                W2.h_2.V0(title).toString(), W2.h_2.V0(description).toString(), null, 0L, System.currentTimeMillis(), role, 8 | 16);
        app.memory.UserMemoryDocuments documents = (app.memory.UserMemoryDocuments) documentsState.getValue();
        java.util.ArrayList list = new java.util.ArrayList();
        boolean found = false;
        for (app.memory.CustomMemoryDocument item : documents.customMemoryDocuments) {
            if (O2.i_2.a(item.id, edited.id)) {
                item = edited;
                found = true;
            }
            list.add(item);
        }
        if (!found) {
            list.add(edited);
        }
        documentsState.setValue(app.memory.UserMemoryDocuments.copy(documents, null, null, list, 3));
        store.setCachedDocuments(list);
        persistCustomMemories(context, scope, mutex, store, list);
        return edited;
    }

    /**
     * The knowledge document sheet's submit (DeferredStartTask; openContent is true for the content
     * entry, false for the bottom button): a blank title is refused with a message under the title
     * field and nothing is saved. Otherwise the fields lose focus, and an edited document's title and
     * description are saved (onUpdated), or, with openContent, handed to onEditContent, which opens
     * its content; a new document is made and recorded (onSaved), which opens it. GUESS: the
     * message's wording; the document list and the three states are not used here (their use is not
     * in the first commit).
     */
    public static void submitMemoryForm(TextFieldHolder titleField, TextFieldHolder descriptionField,
            app.memory.CustomMemoryDocument document, java.util.ArrayList documents, Context context, String sourceKey,
            boolean isEditing, androidx.compose.runtime.MutableState titleError, N2.g_2 onSaved, N2.g_2 onUpdated,
            kotlin.jvm.functions.Function3 onEditContent, android.view.View view, android.widget.EditText[] editTexts,
            a0.g_2 focusManager, androidx.compose.runtime.MutableState contentState,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState pendingState,
            boolean openContent) {
        String title = W2.h_2.V0(titleField.getText()).toString();
        String description = W2.h_2.V0(descriptionField.getText()).toString();
        if (W2.h_2.y0(title)) {
            titleError.setValue("\u8bf7\u8f93\u5165\u6807\u9898");
            return;
        }
        hideKeyboardAndLog(view, context, sourceKey, editTexts, titleField, descriptionField, focusManager, contentState,
                resultState, pendingState, openContent ? "content" : "submit", () -> {
                    if (isEditing && document != null) {
                        if (openContent) {
                            onEditContent.invoke(document, title, description);
                        } else {
                            onUpdated.e(document, title, description, document.role);
                        }
                    } else {
                        onSaved.e(app.memory.UserMemoryRepository.createDocument(title, description, ""), title, description,
                                null);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * A picked or photographed image (MemoryActionFunction kind 0, MultiStepAction kind 1). GUESS:
     * the image joins the list of picked images in the first state (as a uri string); the other
     * states' use is not in the first commit.
     */
    public static void handleImagePicked(Context context, androidx.compose.runtime.MutableState images,
            androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third,
            androidx.compose.runtime.MutableState fourth, android.net.Uri uri) {
        if (uri == null) {
            return;
        }
        java.util.ArrayList list = new java.util.ArrayList();
        if (images.getValue() instanceof java.util.List) {
            list.addAll((java.util.List) images.getValue());
        }
        list.add(uri.toString());
        images.setValue(list);
    }

    /**
     * Closes a form dialog (DialogTask kinds 0 and 1, trigger reason): its fields lose focus and the
     * soft keyboard is hidden, as dismissInputMethod does, then onDismissed runs. GUESS: the tag and
     * the three states are not used here (their use is not in the first commit).
     */
    public static void hideKeyboardAndLog(android.view.View view, Context context, String tag, android.widget.EditText[] editTexts,
            TextFieldHolder first, TextFieldHolder second, a0.g_2 focusManager, androidx.compose.runtime.MutableState flagState,
            androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState pendingState, String reason,
            kotlin.jvm.functions.Function0 onDismissed) {
        // A slot stays empty until a field of the form has had focus (TextFieldReset fills it).
        for (android.widget.EditText editText : editTexts) {
            if (editText != null) {
                editText.clearFocus();
            }
        }
        focusManager.a(true);
        if (view != null) {
            hideKeyboard(view);
        }
        onDismissed.invoke();
    }
}
