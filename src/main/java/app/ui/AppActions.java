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
        text(title, 0L, composer);
        if (subtitle != null) {
            text(subtitle, app.theme.Colors.secondaryText, composer);
        }
        G.P_2.a(checked, enabled ? onCheckedChange : null, null, enabled, null, composer, 0, 0);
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
        store.saveSettings(settings);
        state.setValue(settings);
        context.sendBroadcast(new android.content.Intent("cn.britetix.android.action.FLOATING_BALL_SETTINGS_CHANGED")
                .setPackage(context.getPackageName()));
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
        if (onClick != null) {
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
    public static void renderStatusItem(app.settings.health.SupportAgentDiagnosticItem item, J.p_2 composer, int changed) {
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

    private static void button(String label, kotlin.jvm.functions.Function0 onClick, Object composer) {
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

    public static void renderItemPanel(app.assistant3.VisibleBuiltInSkill skill, boolean enabled,
            kotlin.jvm.functions.Function1 onChange, Object composer, int changed) {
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

    /** The voice-input card: the current input mode and a button that opens the mode dialog. */
    public static void VoiceInputCard(app.inputmode.BallType mode, kotlin.jvm.functions.Function0 onAction,
            kotlin.jvm.functions.Function0 onChangeMode, Object composer, int changed) {
        text(label(mode), 0L, composer);
        button("\u5207\u6362", onChangeMode, composer);
    }

    /** A confirmation dialog: confirm or dismiss (guess: the button labels). */
    public static void showOverlay(int changed, Object composer, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onConfirm) {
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
        X2.x_2.r(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> client.submitUserMessage(
                text, eventSink, java.util.Collections.emptyList(), (kotlin.coroutines.Continuation) continuation), 3);
    }
}
