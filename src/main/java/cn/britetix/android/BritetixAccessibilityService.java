package cn.britetix.android;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.InputMethod;
import android.text.InputType;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import app.ui.AccessibilityTask2;
import app.ui.InputMethodSession;
import assistant.InputConnections;
import kotlin.collections.CollectionsKt;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import app.diagnostics.AccessibilityLog;
import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.floatingball.InputFieldSignals;
import app.floatingball.QuickActionSettingsStore;
import app.ui.AccessibilityGuideKt;
import app.ui.ExactTextFilter;
import app.ui.KeepAliveManager;
import app.ui.OverlaySettleTask;
import app.ui.PendingMicrophoneRecordingRequest;
import app.ui.RecordingSession;
import app.ui.SessionKind;
import app.ui.TextInputState;
import haptics.HapticPlayer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.floatingball.DragResult;
import app.floatingball.EnumParser;
import app.floatingball.FloatingBallPosition;
import app.floatingball.FloatingBallPositionStore;
import app.floatingball.LayoutBounds;
import app.floatingball.OverlayAnchor;
import app.floatingball.OverlayLayout;
import app.floatingball.ScreenBounds;
import app.ui.RecordingState;
import app.ui.ServiceConstants;

/**
 * The app's accessibility service: once connected it shows the floating ball over other apps, in
 * an accessibility overlay window, at the position the user last dropped it.
 * What is here so far: the running instance, the overlay window, the ball's drag geometry, and what
 * a tap on the ball starts (dictation after the microphone permission, or the direct assistant).
 * Also the 15 s health heartbeat and the input routing of its input method (an editor start shows
 * the ball, its finish hides it; another app coming to the front takes it down), and the ball's
 * touches (OverlayTouchHandler: drag, hold-to-talk, tap); the dictation pipeline and the assistant
 * (J8) are not written yet.
 */
public class BritetixAccessibilityService extends AccessibilityService {
    public static final ServiceConstants Companion = new ServiceConstants();
    /** The connected service, or null. */
    public static BritetixAccessibilityService instance;
    /** The service's companion under its KeepAliveManager type. */
    public static final KeepAliveManager keepAlive = new KeepAliveManager();
    public static final KeepAliveManager keepAliveManager = keepAlive;
    /** Screenshots for the assistant through the running service. */
    public static final app.ui.ScreenCapturer screenCapturer = new app.ui.ScreenCapturer();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler handler = mainHandler;
    /** Main-thread scope of the service's jobs; cancelled when the service is destroyed. */
    public final CoroutineScope serviceScope = X2.x_2.a(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
    public FloatingBallSettings floatingBallSettings = new FloatingBallSettings();
    /** The focused input node and the last input seen (the fallback write target). */
    public AccessibilityNodeInfo currentInputNode;
    public TextInputState fallbackInput;
    public String accessibilityInputPackageName;
    /** The target package of the current voice session. */
    public String targetPackage;
    public RecordingSession recordingSession;
    /** Set while a recording is being set up (before its session starts). */
    public Job recordingInit;
    public Job speechJob;
    public Job activeJob;
    public Z2.v_2 audioChannel;
    public final StringBuilder transcript = new StringBuilder();
    public boolean pendingAck;
    public long processingStartedAt;
    /** Own-product input overlay signal (ServiceTask/AccessibilityStateReporter). */
    public boolean overlayAllowed;
    public String overlayReason;
    /** Microphone permission request in flight; exactTextFilter.text holds its request id. */
    public PendingMicrophoneRecordingRequest pendingRecordAudioRequest;
    public final ExactTextFilter exactTextFilter = new ExactTextFilter();
    /** Set while the ball is hidden on purpose (settings switch off); cleared when it may show again. */
    public boolean floatingBallSuppressed;
    public Runnable idleTimeoutTask;
    public boolean shrunkByIdleTimeout;
    public Runnable pendingOverlaySettle;
    public long settleRetryDeadline;
    public long lastInteractionAt;
    public String lastInteractionReason;
    /** uptimeMillis of the last start reserved by tryReserveStart. */
    public long lastStartReservedAt;
    private HapticPlayer hapticPlayer;
    public WindowManager windowManager;
    public View overlayView;
    /** The idle ball's view (overlayView holds the pill instead while a session shows). */
    public View ballView;
    public WindowManager.LayoutParams overlayParams;
    public RecordingState overlayState = RecordingState.Hidden;
    public final kotlin.Lazy<FloatingBallPositionStore> positionStore =
            kotlin.LazyKt.lazy(() -> new FloatingBallPositionStore(this, "floating_ball_position"));
    /** Guess: a ball never moved rests on the right edge, a third of the way down. */
    public FloatingBallPosition overlayPosition;
    /** uptimeMillis of the last touch down on the ball. */
    public long lastTouchDownAt;
    /** Whether the idle ball has been faded out (OverlayFadeTask); a touch brings it back. */
    public boolean overlayFaded;
    /** The speech settings the current dictation records with (its model names the history entry). */
    public app.config.AsrConfig currentProvider;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatingBallSettings = new FloatingBallSettingsStore(this).loadSettings();
        overlayPosition = positionStore.getValue().load(new FloatingBallPosition(OverlayAnchor.Right, 0.33f));
        showIdleOverlay("service_connected");
        // The ball settings' changes (from the settings screen or the keyboard's logo menu) and the
        // system's CLOSE_SYSTEM_DIALOGS (Home, Recents) reach the service through these receivers.
        settingsChangedReceiver = new app.ui.AccessibilityBroadcastReceiver(this, 0);
        registerReceiver(settingsChangedReceiver, new android.content.IntentFilter("cn.britetix.android.action.FLOATING_BALL_SETTINGS_CHANGED"),
                RECEIVER_NOT_EXPORTED);
        closeSystemDialogsReceiver = new app.ui.AccessibilityBroadcastReceiver(this, 1);
        registerReceiver(closeSystemDialogsReceiver, new android.content.IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"),
                RECEIVER_EXPORTED);
        // Guess: the input-method part (editor starts, InputMethodSession) is asked for on connect;
        // the framework-res that aapt builds the config against has no flagInputMethodEditor.
        enableFullInputMethodAccessibility("service_connected");
        // The heartbeat (AccessibilityTask2 kind 4) writes accessibility_service_health now and every 15 s.
        heartbeat = new AccessibilityTask2(this, 4);
        mainHandler.post(heartbeat);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // A change of the dictated text's field feeds the edit-learning session.
        if (event != null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED && voiceEditSession != null) {
            CharSequence changedPackage = event.getPackageName();
            app.ui.VoiceEditLearningKt.observeVoiceEdit(this, changedPackage != null ? changedPackage.toString() : null,
                    android.text.TextUtils.join("", event.getText()));
            return;
        }
        // Another app's window came to the front while the ball serves a target app: a moment later
        // OverlayForegroundTask checks whether the target really left, and then takes the ball down.
        if (event == null || event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || overlayState == RecordingState.Hidden) {
            return;
        }
        String target = targetPackage != null ? targetPackage : inputTargetPackageName;
        CharSequence pkg = event.getPackageName();
        String eventPackage = pkg != null ? pkg.toString() : null;
        if (target == null || eventPackage == null || eventPackage.equals(target) || eventPackage.equals(getPackageName())
                || getKeyboardLikePackageNames().contains(eventPackage)) {
            return;
        }
        if (pendingForegroundLeftCheck != null) {
            mainHandler.removeCallbacks(pendingForegroundLeftCheck);
        }
        CharSequence className = event.getClassName();
        Map fields = B2.E.d0(new A2.h_2("eventType", "window_state_changed"), new A2.h_2("className", className != null ? className.toString() : null));
        // Guess: the check waits 300 ms, for the window change to settle.
        pendingForegroundLeftCheck = new app.ui.OverlayForegroundTask(this, target, eventPackage, fields, overlayState);
        mainHandler.postDelayed(pendingForegroundLeftCheck, 300L);
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(serviceScope, null);
        if (heartbeat != null) {
            mainHandler.removeCallbacks(heartbeat);
        }
        for (android.content.BroadcastReceiver receiver : new android.content.BroadcastReceiver[]{settingsChangedReceiver, closeSystemDialogsReceiver}) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        settingsChangedReceiver = null;
        closeSystemDialogsReceiver = null;
        hideOverlay();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** The display the ball moves within. */
    public final OverlayLayout currentOverlayLayout() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new OverlayLayout(metrics.widthPixels, metrics.heightPixels);
    }

    /** Guess: the ball may go right up to each display edge. */
    public static LayoutBounds layoutBoundsFor(OverlayLayout layout) {
        return new LayoutBounds(0, 0, 0, 0);
    }

    /** The receivers of the ball settings' changes (kind 0) and CLOSE_SYSTEM_DIALOGS (kind 1) while connected. */
    public android.content.BroadcastReceiver settingsChangedReceiver;
    public android.content.BroadcastReceiver closeSystemDialogsReceiver;

    /** Shows the idle ball (once) at the saved position, unless the settings switch the ball off. */
    public final void showIdleOverlay(String reason) {
        if (overlayView != null || windowManager == null || !floatingBallSettings.floatingBallVisible) {
            return;
        }
        int size = dpToPx(floatingBallSettings.normalSizeDp);
        OverlayLayout layout = currentOverlayLayout();
        DragResult placed = EnumParser.fromPosition(layout, new ScreenBounds(size, size), overlayPosition, layoutBoundsFor(layout));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = placed.x;
        params.y = placed.y;
        FrameLayout ball = new FrameLayout(this);
        ball.setContentDescription("\u60ac\u6d6e\u7403");
        // The ball's look (a plain solid shape): its opacity and corners (cornerRadiusOptions' entry for its level), from its settings.
        ball.setAlpha(floatingBallSettings.opacity);
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setColor(0xFF2F6FEB);
        shape.setCornerRadius(dpToPx(((Number) FloatingBallSettings.cornerRadiusOptions.get(floatingBallSettings.cornerRadiusLevel - 1)).intValue()));
        ball.setBackground(shape);
        // A tap (OverlayTouchHandler's performClick) runs the ball's short-press action.
        ball.setOnClickListener(new app.ui.OverlayClickListener(1, this));
        // Touches on the ball: drag, hold-to-talk, and the tap that ends in performClick.
        ball.setOnTouchListener(new app.ui.OverlayTouchHandler(this, size, size));
        windowManager.addView(ball, params);
        ballView = ball;
        overlayView = ball;
        overlayParams = params;
        overlayState = RecordingState.Idle;
        idleOverlayShownAtMs = SystemClock.uptimeMillis();
        // ServiceTask kind 0 shrinks the still idle ball when 5 秒不使用会缩小 is on.
        idleTimeoutTask = new app.ui.ServiceTask(this, reason, 0);
        mainHandler.postDelayed(idleTimeoutTask, 5000L);
    }

    public static void showIdleOverlay(BritetixAccessibilityService service, String reason, int defaults) {
        service.showIdleOverlay((defaults & 1) != 0 ? "idle" : reason);
    }

    public final void hideOverlay() {
        View view = overlayView;
        overlayView = null;
        overlayParams = null;
        overlayState = RecordingState.Hidden;
        if (view != null && windowManager != null) {
            try {
                windowManager.removeView(view);
            } catch (RuntimeException e) {
                // The window was already gone.
            }
        }
    }

    public static void hideOverlay(BritetixAccessibilityService service, String reason, int defaults) {
        service.hideOverlay();
    }

    /** A drag result as log fields. */
    public static Map dragResultFields(DragResult result) {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("x", result.x);
        fields.put("y", result.y);
        fields.put("anchorX", result.anchorX);
        fields.put("anchorY", result.anchorY);
        fields.put("anchor", result.anchor.value);
        return fields;
    }

    /** A saved position as log fields, with the display it was taken on. */
    public static Map positionFields(FloatingBallPosition position, OverlayLayout layout) {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("edge", position.edge.value);
        fields.put("verticalRatio", position.verticalRatio);
        fields.put("screenWidth", layout.width);
        fields.put("screenHeight", layout.height);
        return fields;
    }

    /** Moves the ball's window to a drag result; a failed update leaves the window where it was. */
    public static void applyDragResult(BritetixAccessibilityService service, View view, DragResult result, String reason) {
        WindowManager.LayoutParams params = service.overlayParams;
        if (params == null || service.windowManager == null) {
            return;
        }
        params.x = result.x;
        params.y = result.y;
        try {
            service.windowManager.updateViewLayout(view, params);
        } catch (RuntimeException e) {
            // The view is no longer attached.
        }
    }

    public final HapticPlayer getHapticFeedback() {
        if (hapticPlayer == null) {
            hapticPlayer = new HapticPlayer(this);
        }
        return hapticPlayer;
    }

    /** The quick-action settings (which action a tap and a hold start). */
    public final QuickActionSettingsStore getBallController() {
        return new QuickActionSettingsStore(this);
    }

    /** The package of the active window's root, or null. */
    public final String activeApplicationPackage() {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        CharSequence pkg = root != null ? root.getPackageName() : null;
        return pkg != null ? pkg.toString() : null;
    }

    public final String getActivePackage() {
        return activeApplicationPackage();
    }

    /** Packages of the application windows on screen. */
    public final List foregroundApplicationPackages() {
        ArrayList packages = new ArrayList();
        for (AccessibilityWindowInfo window : getWindows()) {
            AccessibilityNodeInfo root = window.getType() == AccessibilityWindowInfo.TYPE_APPLICATION ? window.getRoot() : null;
            CharSequence pkg = root != null ? root.getPackageName() : null;
            if (pkg != null && !packages.contains(pkg.toString())) {
                packages.add(pkg.toString());
            }
        }
        return packages;
    }

    public final boolean isOwnApplicationForeground(String activePackage, List foregroundPackages) {
        return getPackageName().equals(activePackage) || foregroundPackages.contains(getPackageName());
    }

    public final boolean isOwnProductInForeground(String activePackage, List foregroundPackages) {
        return isOwnApplicationForeground(activePackage, foregroundPackages);
    }

    /** Another app is active and has a window on screen. */
    public final boolean isExternalTargetVisiblyForeground(String activePackage, List foregroundPackages) {
        return activePackage != null && !activePackage.equals(getPackageName()) && foregroundPackages.contains(activePackage);
    }

    /** Whether the focused input belongs to this app (its own text fields). */
    public final boolean isOwnProductInputActive() {
        CharSequence pkg = currentInputNode != null ? currentInputNode.getPackageName() : null;
        return pkg != null && getPackageName().contentEquals(pkg);
    }

    /** Guess: an app whose windows are application overlays that can cover the ball: this app itself. */
    public final boolean isApplicationOverlayPackage(String packageName) {
        return getPackageName().equals(packageName);
    }

    public final boolean isInputActive() {
        return currentInputNode != null;
    }

    /** The focused input's signals for the floating-ball field rules, or null. */
    public final InputFieldSignals currentInputNode() {
        AccessibilityNodeInfo node = currentInputNode;
        if (node == null) {
            return null;
        }
        CharSequence hint = node.getHintText();
        CharSequence description = node.getContentDescription();
        return new InputFieldSignals(null, hint != null ? hint.toString() : null, node.getViewIdResourceName(),
                description != null ? description.toString() : null, node.getInputType(), 0);
    }

    /** The write target: the focused input's package, else the fallback input's, else the active app. */
    public final String resolveTargetPackage() {
        CharSequence pkg = currentInputNode != null ? currentInputNode.getPackageName() : null;
        if (pkg != null) {
            return pkg.toString();
        }
        if (fallbackInput != null && fallbackInput.packageName != null) {
            return fallbackInput.packageName;
        }
        return activeApplicationPackage();
    }

    public static Map describeNode(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("packageName", node.getPackageName() != null ? node.getPackageName().toString() : null);
        fields.put("className", node.getClassName() != null ? node.getClassName().toString() : null);
        fields.put("viewId", node.getViewIdResourceName());
        fields.put("inputType", node.getInputType());
        fields.put("editable", node.isEditable());
        return fields;
    }

    public static Map describeInputNode(AccessibilityNodeInfo node) {
        return describeNode(node);
    }

    public static Map describeInput(AccessibilityNodeInfo node) {
        return describeNode(node);
    }

    public static Map snapshotInput(AccessibilityNodeInfo node) {
        return describeNode(node);
    }

    public static Map describeFallbackInput(TextInputState input) {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("packageName", input.packageName);
        fields.put("ageMs", SystemClock.uptimeMillis() - input.createdAtMs);
        return fields;
    }

    public static Map toFallbackMap(TextInputState input) {
        return describeFallbackInput(input);
    }

    public static String windowTypeName(int type) {
        switch (type) {
            case WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY:
                return "accessibility_overlay";
            case WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY:
                return "application_overlay";
            default:
                return String.valueOf(type);
        }
    }

    /** Overlay fields for log events. */
    public final Map getRuntimeFields() {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("overlayAttached", overlayView != null && overlayView.isAttachedToWindow());
        fields.put("windowTypeName", overlayParams != null ? windowTypeName(overlayParams.type) : null);
        fields.put("overlayFaded", overlayFaded);
        return fields;
    }

    /** Session fields for log events. */
    public final Map getStateFields() {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("targetPackageName", targetPackage);
        fields.put("sessionId", recordingSession != null ? recordingSession.sessionId : null);
        fields.put("pendingRecordAudioRequest", pendingRecordAudioRequest != null);
        return fields;
    }

    /** A user touched the ball: the idle fade and shrink wait again. */
    public final void markInteraction(String reason) {
        lastInteractionAt = SystemClock.uptimeMillis();
        lastInteractionReason = reason;
        overlayFaded = false;
        if (idleTimeoutTask != null) {
            mainHandler.removeCallbacks(idleTimeoutTask);
            idleTimeoutTask = null;
        }
    }

    /** Re-applies the current overlay state. */
    public final void updateOverlayState() {
        updateOverlayState("refresh", null, overlayState);
    }

    /** Puts the overlay in state: Idle shows the ball (when hidden), Hidden removes it. */
    public final void updateOverlayState(String reason, Object details, RecordingState state) {
        if (state == RecordingState.Hidden || (state == RecordingState.Idle && overlayView != null && overlayView != ballView)) {
            hideOverlay();
        }
        if (state == RecordingState.Hidden) {
            return;
        }
        if (overlayView == null && !floatingBallSuppressed) {
            showIdleOverlay(reason);
        }
        if (overlayView != null) {
            overlayState = state;
        }
    }

    /** Shrinks the ball to half its size; a touch or a new state brings it back. */
    public final void shrinkFloatingBall(String reason, boolean byTimer, boolean animate) {
        if (overlayView == null || overlayParams == null) {
            return;
        }
        int size = dpToPx(floatingBallSettings.normalSizeDp) / 2;
        overlayParams.width = size;
        overlayParams.height = size;
        try {
            windowManager.updateViewLayout(overlayView, overlayParams);
        } catch (RuntimeException e) {
            // The view is no longer attached.
        }
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("byTimer", byTimer)), "floating_ball_shrink", this);
    }

    /** A session timed out: it ends and the ball goes back to idle. */
    public final void onTimeout(String reason) {
        AccessibilityLog.logEvent(withRecordingSession(B2.E.c0(new A2.h_2("reason", reason)), recordingSession), "voice_session_timeout", this);
        resetRecordingState();
        updateOverlayState(reason, null, RecordingState.Idle);
    }

    /** Re-adds the ball's window after an application overlay covered it. */
    public static void attachOverlay(BritetixAccessibilityService service, String reason, int defaults) {
        View view = service.overlayView;
        if (view != null && !view.isAttachedToWindow() && service.overlayParams != null) {
            try {
                service.windowManager.addView(view, service.overlayParams);
            } catch (RuntimeException e) {
                // The window could not be added now; a later settle retries.
            }
        } else if (view == null) {
            service.showIdleOverlay((defaults & 1) != 0 ? "attach" : reason);
        }
    }

    /** Guess: settles are checked 300 ms after the request and retried for up to 3 s. */
    public final void scheduleOverlaySettle(String reason) {
        long now = SystemClock.uptimeMillis();
        if (settleRetryDeadline == 0L) {
            settleRetryDeadline = now + 3000L;
        }
        if (pendingOverlaySettle != null) {
            mainHandler.removeCallbacks(pendingOverlaySettle);
        }
        int type = overlayParams != null ? overlayParams.type : WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        OverlaySettleTask task = new OverlaySettleTask(this, type, reason, now);
        pendingOverlaySettle = task;
        mainHandler.postDelayed(task, 300L);
    }

    /**
     * A tap on the idle ball (quick action VoiceInput): starts dictation into the target app, or,
     * without the microphone permission, asks for it and keeps the request to resume afterwards.
     */
    public final void dispatchBallTap(String trigger, String reason, app.ui.UiEventHandler presenter, boolean warmupTextModel) {
        String target = resolveTargetPackage();
        targetPackage = target;
        if (Q1.P_2.t(this, "android.permission.RECORD_AUDIO") != 0) {
            String requestId = UUID.randomUUID().toString();
            exactTextFilter.text = requestId;
            pendingRecordAudioRequest = new PendingMicrophoneRecordingRequest(requestId, trigger, "ball", target, presenter, warmupTextModel);
            AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("requestId", requestId), new A2.h_2("trigger", trigger), new A2.h_2("reason", reason)), "record_audio_active_permission_request", this);
            AccessibilityGuideKt.requestMicrophonePermission(this, requestId, "ball");
            return;
        }
        startRecording(trigger, reason, target, presenter, warmupTextModel);
    }

    /** Starts a dictation session: the ball shows Recording for the target package. */
    public final void startRecording(String trigger, String reason, String targetPackageName, app.ui.UiEventHandler presenter, boolean warmupTextModel) {
        resetTranscript();
        targetPackage = targetPackageName;
        RecordingSession session = createSession(targetPackageName, trigger);
        updateOverlayState(reason, null, RecordingState.Recording);
        logSessionEvent("recording_start", B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("warmupTextModel", warmupTextModel)), session);
        // The microphone opens and the recording pill shows (RecordingStartTask).
        recordingInit = X2.x_2.r(serviceScope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) ->
                app.ui.RecordingStartTaskKt.RecordingStartTask(this, session, true, trigger, null, (kotlin.coroutines.Continuation) cont), 3);
    }

    /** True when a start was already reserved in the last 500 ms (a double tap); else reserves it. */
    public final boolean tryReserveStart(String trigger, String reason) {
        long now = SystemClock.uptimeMillis();
        if (lastStartReservedAt != 0L && now - lastStartReservedAt < 500L) {
            return true;
        }
        lastStartReservedAt = now;
        return false;
    }

    public final void resetRecordingState() {
        if (recordingInit != null) {
            recordingInit.cancel((java.util.concurrent.CancellationException) null);
        }
        if (speechJob != null) {
            speechJob.cancel((java.util.concurrent.CancellationException) null);
            speechJob = null;
        }
        recordingSession = null;
        recordingInit = null;
        pendingRecordAudioRequest = null;
    }

    public final void resetTranscript() {
        transcript.setLength(0);
    }

    public final void clearBuffers() {
        if (audioChannel != null) {
            audioChannel.h(null);
            audioChannel = null;
        }
    }

    public final void clearCaches() {
        processingStartedAt = 0L;
        pendingAck = false;
    }

    public final RecordingSession createSession(String targetPackageName, String trigger) {
        RecordingSession session = new RecordingSession(UUID.randomUUID().toString(), targetPackageName, trigger);
        recordingSession = session;
        return session;
    }

    public static Map withRecordingSession(Map fields, RecordingSession session) {
        LinkedHashMap merged = new LinkedHashMap(fields);
        if (session != null) {
            merged.put("sessionId", session.sessionId);
            merged.put("sessionTrigger", session.trigger);
        }
        return merged;
    }

    public final void logSessionEvent(String event, Map fields, RecordingSession session) {
        AccessibilityLog.logEvent(withRecordingSession(fields, session), event, this);
    }

    public final void logRecordingEvent(String event, Map fields, RecordingSession session) {
        logSessionEvent(event, fields, session);
    }

    /** Reads the active window's text as the assistant's screen context; false when there is none. */
    public final boolean startDirectCapture(RecordingSession session, String trigger, String reason) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        logSessionEvent("direct_capture_start", B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("hasWindow", root != null)), session);
        return root != null;
    }

    /** The pill the ball turns into while a session of kind is recording or processing. */
    public final View buildOverlayState(boolean processing, SessionKind kind) {
        android.widget.LinearLayout pill = new android.widget.LinearLayout(this);
        pill.setContentDescription(processing ? kind.name() + ":processing" : kind.name());
        app.floatingball.CircleIconView cancel = new app.floatingball.CircleIconView(this, app.floatingball.CircleIconType.Cancel);
        app.ui.ServiceFactory onCancel = new app.ui.ServiceFactory(this, processing ? 11 : 9);
        cancel.setOnClickListener(v -> onCancel.invoke());
        pill.addView(cancel, dpToPx(36), dpToPx(36));
        if (!processing) {
            waveformView = new app.floatingball.WaveformView(this);
            pill.addView(waveformView, new android.widget.LinearLayout.LayoutParams(0, dpToPx(36), 1f));
            app.floatingball.CircleIconView confirm = new app.floatingball.CircleIconView(this, app.floatingball.CircleIconType.Confirm);
            app.ui.ServiceFactory onConfirm = new app.ui.ServiceFactory(this, 10);
            confirm.setOnClickListener(v -> onConfirm.invoke());
            pill.addView(confirm, dpToPx(36), dpToPx(36));
        }
        return pill;
    }

    public static void showProcessingOverlay(BritetixAccessibilityService service, View view, int width, int height, int defaults) {
        showRecordingWindow(service, view, width, height, defaults);
    }

    /** Puts view (width x height) in the overlay window in place of the ball, where the ball was. */
    public static void showRecordingWindow(BritetixAccessibilityService service, View view, int width, int height, int defaults) {
        if (service.windowManager == null) {
            return;
        }
        WindowManager.LayoutParams previous = service.overlayParams;
        View old = service.overlayView;
        if (old != null && old != view) {
            try {
                service.windowManager.removeView(old);
            } catch (RuntimeException e) {
                // The window was already gone.
            }
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        if (previous != null) {
            params.x = previous.x;
            params.y = previous.y;
        }
        if (old != view) {
            service.windowManager.addView(view, params);
        } else {
            service.windowManager.updateViewLayout(view, params);
        }
        service.overlayView = view;
        service.overlayParams = params;
    }

    /** The session's text was handed to the target app: the ball goes back to idle. */
    public final void onWriteDispatched(String reason, boolean keepSession) {
        processingStartedAt = 0L;
        if (!keepSession) {
            recordingSession = null;
        }
        updateOverlayState(reason, null, RecordingState.Idle);
    }

    /**
     * The paste fallback of a write the target field rejected: the text goes to the clipboard, the
     * field (the focused input, else the last one seen) takes focus and, a moment later, pastes it.
     * True when the paste was accepted. ServiceContinuation3 holds its state across the wait.
     */
    public final Object performFallbackInput(String text, kotlin.coroutines.Continuation completion) {
        app.ui.ServiceContinuation3 frame;
        if (completion instanceof app.ui.ServiceContinuation3 && (((app.ui.ServiceContinuation3) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.ui.ServiceContinuation3) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.ui.ServiceContinuation3(this, completion);
        }
        if (frame.label == 0) {
            AccessibilityNodeInfo node = findFocusedInputNode(null);
            if (node == null) {
                node = currentInputNode;
            }
            String packageName = resolveTargetPackage();
            if (node == null || packageName == null) {
                AccessibilityLog.logEvent(B2.E.c0(new A2.h_2("reason", node == null ? "no_input_node" : "no_package")), "fallback_input_skipped", this);
                return Boolean.FALSE;
            }
            android.graphics.Rect bounds = new android.graphics.Rect();
            node.getBoundsInScreen(bounds);
            CharSequence className = node.getClassName();
            frame.state = new app.ui.FallbackInputContext(packageName, "set_text_rejected", bounds, className != null ? className.toString() : null);
            frame.packageName = packageName;
            frame.text = text;
            frame.nodeInfo = node;
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("voice_input", text));
            node.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
            frame.label = 1;
            // Guess: 80 ms for the clipboard and the focus to settle before the paste.
            Object waited = kotlinx.coroutines.DelayKt.delay(80L, frame);
            if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        } else if (frame.label == 1) {
            kotlin.ResultKt.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        boolean pasted = frame.nodeInfo.performAction(AccessibilityNodeInfo.ACTION_PASTE);
        LinkedHashMap fields = new LinkedHashMap(describeFallbackContext(frame.state));
        fields.put("textLength", frame.text.length());
        fields.put("pasted", pasted);
        AccessibilityLog.logEvent(fields, "fallback_input_paste", this);
        return Boolean.valueOf(pasted);
    }

    public static Map describeFallbackContext(app.ui.FallbackInputContext context) {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("packageName", context.packageName);
        fields.put("reason", context.reason);
        fields.put("sourceClassName", context.sourceClassName);
        fields.put("boundsInScreen", context.boundsInScreen != null ? context.boundsInScreen.toShortString() : null);
        return fields;
    }

    /**
     * The voice assistant's run from a ball gesture (TapGestureContinuation: trigger "tap", no spoken
     * instruction): the screen goes to the assistant (VoiceAssistantRun.kt), then the pill ends.
     */
    public final Object performGesture(String trigger, String instruction, kotlin.coroutines.Continuation completion) {
        return app.ui.VoiceAssistantRunKt.runDirectAssistant(this, trigger, instruction, completion);
    }

    public final FloatingBallSettingsStore floatingBallSettingsRepository() {
        return new FloatingBallSettingsStore(this);
    }

    /** The ball settings and overlay state as log fields. */
    public final Map floatingBallDiagnostics() {
        LinkedHashMap fields = new LinkedHashMap(getRuntimeFields());
        fields.put("floatingBallVisible", floatingBallSettings.floatingBallVisible);
        fields.put("residentFloatingBallEnabled", floatingBallSettings.residentFloatingBallEnabled);
        fields.put("normalSizeDp", floatingBallSettings.normalSizeDp);
        fields.put("overlayState", overlayState.name());
        fields.put("floatingBallSuppressed", floatingBallSuppressed);
        return fields;
    }

    public final boolean isVoiceSessionActive() {
        return recordingSession != null || overlayState == RecordingState.Recording || overlayState == RecordingState.Processing;
    }

    public final void recordOverlayEvent(String reason) {
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("overlayState", overlayState.name())), "overlay_event", this);
    }

    public static void hideOverlay$default(BritetixAccessibilityService service, String reason, int defaults) {
        service.hideOverlay();
    }

    /** Hides the ball and keeps it hidden until the settings allow it again. */
    public final void hideFloatingBall(String reason, boolean force) {
        floatingBallSuppressed = true;
        recordOverlayEvent("hide_floating_ball:" + reason);
        hideOverlay();
        // Only the window goes: the ball stays idle, so the settings receiver refreshes it when it is switched on again.
        overlayState = RecordingState.Idle;
    }

    /** Shows the idle ball again with the current settings (re-created when reapply is set). */
    public final void refreshFloatingBall(String reason, boolean reapply, boolean show) {
        if (floatingBallSuppressed || !floatingBallSettings.floatingBallVisible) {
            return;
        }
        if (overlayView != null && reapply && overlayState == RecordingState.Idle) {
            hideOverlay();
        }
        if (overlayView == null && show) {
            showIdleOverlay(reason);
        }
        if (overlayView != null && overlayView == ballView && app.floatingball.InputFieldClassifier.shouldShrinkInField(floatingBallSettings, currentInputNode())) {
            shrinkFloatingBall("search_field:" + reason, false, false);
        }
    }

    /** The resident ball stays on screen without a focused input. */
    public final void showResidentFloatingBall(String reason) {
        floatingBallSuppressed = false;
        if (overlayView == null) {
            showIdleOverlay(reason);
        }
    }

    /** Drops the resident ball unless an input is focused (then the ball belongs to that input). */
    public static void hideResidentFloatingBall(BritetixAccessibilityService service, String reason, int defaults) {
        if (service.currentInputNode == null && service.overlayState == RecordingState.Idle) {
            service.recordOverlayEvent("hide_resident_floating_ball:" + reason);
            service.hideOverlay();
        }
    }

    // ---- Input routing (J8): the input-method start (ImeStartTask), the fresh-connection probe,
    // the input-context refresh, the topology sampler and the heartbeat (AccessibilityTask2).

    /** The service's input method (present once FLAG_INPUT_METHOD_EDITOR is on), or null. */
    public InputMethodSession inputMethodSession;
    /** The editor of the last input-method start. */
    public String trackedInputPackage;
    public String trackedInputField;
    public String trackedInputHint;
    public int trackedInputType;
    public int trackedInputFlags;
    public EditorInfo trackedInputEditor;
    public long trackedInputTimestamp;
    /** An input event waiting for its input-method start (dropped by every allowed start). */
    public Object pendingInputEvent;
    public String currentEditorPackageName;
    public String inputTargetPackageName;
    public String activeWindowPackageName;
    public String lifecycleTrackedPackageName;
    public String lastInputMethodEventReason;
    public long lastInputMethodEventAt;
    /** The fast path that hides the ball when an input exits is held off for one package until a deadline. */
    public String inputExitSuppressionPackage;
    public String inputExitSuppressionReason;
    public long inputExitSuppressionUntilUptimeMs;
    /** The fresh-input-connection probe (AccessibilityTask2 kind 2): its package and deadline. */
    public AccessibilityTask2 sdsFreshInputContextProbeRunnable;
    public String activePackageName;
    public long sdsFreshInputContextProbeDeadlineUptimeMs;
    public String probeFieldName;
    public String probeHintText;
    public int probeInputType;
    /** The input-context refresh (AccessibilityTask2 kind 3): its target package and deadline. */
    public AccessibilityTask2 inputContextRefreshRunnable;
    public String inputContextRefreshReason;
    public long inputContextRefreshDeadlineUptimeMs;
    /** The window-topology sampler (AccessibilityTask2 kind 1). */
    public AccessibilityTask2 diagnosticTopologySampleRunnable;
    public long diagnosticTopologySamplingUntilUptimeMs;
    public int diagnosticTopologySamplesCount;
    public AccessibilityTask2 heartbeat;

    @Override
    public InputMethod onCreateInputMethod() {
        inputMethodSession = new InputMethodSession(this);
        return inputMethodSession;
    }

    public final String getActiveApplicationPackage() {
        return activeApplicationPackage();
    }

    public final List getForegroundApplicationPackages() {
        return foregroundApplicationPackages();
    }

    /** Guess: the ball serves every app but this one (its own fields have the in-app voice input). */
    public final boolean isPackageAllowed(String packageName) {
        return packageName != null && !packageName.equals(getPackageName());
    }

    /** The packages that may take the target's place in the foreground: this app and the input methods. */
    public final List getTargetPackages() {
        List packages = new ArrayList(getKeyboardLikePackageNames());
        packages.add(getPackageName());
        return packages;
    }

    /** The enabled input methods' packages. */
    public final java.util.Set getKeyboardLikePackageNames() {
        java.util.LinkedHashSet names = new java.util.LinkedHashSet();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
                names.add(info.getPackageName());
            }
        }
        return names;
    }

    public final boolean applicationMatches(String packageName) {
        return packageName != null && packageName.equals(activeApplicationPackage());
    }

    public final boolean matchesForegroundApplication(String packageName, String activePackage, List foregroundPackages) {
        return packageName != null && (packageName.equals(activePackage) || foregroundPackages.contains(packageName));
    }

    /** Guess: the target only shares the screen (another app is active) and no input method shows. */
    public final boolean isBlockedForegroundOnly(String packageName, String activePackage, List foregroundPackages, boolean hasInputMethodWindow) {
        return !hasInputMethodWindow && shouldBlockForegroundOnly(packageName, activePackage, foregroundPackages);
    }

    public final boolean shouldBlockForegroundOnly(String packageName, String activePackage, List foregroundPackages) {
        return activePackage != null && !activePackage.equals(packageName) && foregroundPackages.contains(packageName)
                && !getKeyboardLikePackageNames().contains(activePackage);
    }

    public final boolean isForegroundAllowed(String packageName) {
        return matchesForegroundApplication(packageName, activeApplicationPackage(), foregroundApplicationPackages());
    }

    /** The ball may open by itself for the package: it is allowed and the ball is not switched off. */
    public final boolean isAutomaticGateOpen(String packageName) {
        return isPackageAllowed(packageName) && floatingBallSettings.floatingBallVisible && !floatingBallSuppressed;
    }

    /** The packages an input may belong to, the start's own first, without repeats. */
    public final ArrayList buildCandidateOrder(String packageName, String activePackage, List foregroundPackages) {
        ArrayList order = new ArrayList();
        for (Object candidate : CollectionsKt.plus(CollectionsKt.listOf(packageName, activePackage), foregroundPackages)) {
            if (candidate != null && !order.contains(candidate)) {
                order.add(candidate);
            }
        }
        return order;
    }

    public static boolean isTextEditorInputType(int inputType) {
        return (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT;
    }

    public final boolean hasInputMethodWindow() {
        for (AccessibilityWindowInfo window : getWindows()) {
            if (window.getType() == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                return true;
            }
        }
        return false;
    }

    /** The overlay window sees the keyboard in its insets. */
    public final boolean hasFreshOverlayImeInsets() {
        WindowInsets insets = overlayView != null ? overlayView.getRootWindowInsets() : null;
        return insets != null && insets.isVisible(WindowInsets.Type.ime());
    }

    public final boolean isInputExitSuppressed(String packageName) {
        return inputExitSuppressionPackage != null && inputExitSuppressionPackage.equals(packageName)
                && SystemClock.uptimeMillis() < inputExitSuppressionUntilUptimeMs;
    }

    public final long getInputExitSuppressionRemainingMs() {
        return Math.max(0L, inputExitSuppressionUntilUptimeMs - SystemClock.uptimeMillis());
    }

    public final void clearInputExitSuppression(String reason, String packageName) {
        if (inputExitSuppressionPackage == null) {
            return;
        }
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("packageName", inputExitSuppressionPackage)), "input_exit_fast_path_suppression_cleared", this);
        inputExitSuppressionPackage = null;
        inputExitSuppressionReason = null;
        inputExitSuppressionUntilUptimeMs = 0L;
    }

    public final void noteInputMethodEvent(String reason) {
        lastInputMethodEventReason = reason;
        lastInputMethodEventAt = SystemClock.uptimeMillis();
    }

    /** One routing decision as a log event: the route, the input and every gate it passed or failed. */
    public static void recordInputRoute(BritetixAccessibilityService service, String route, String label, String packageName, String trace,
            EditorInfo editorInfo, AccessibilityNodeInfo node, boolean foregroundAllowed, boolean textEditor, boolean password,
            boolean hidden, boolean hasInputMethodWindow, boolean hasCurrentInputConnection, boolean automaticGate,
            boolean foregroundCompatible, boolean foregroundMatched, List candidateOrder, boolean blockedForegroundOnly,
            boolean inputExitSuppressed, boolean shown, boolean dispatched, boolean probed, boolean shadow, boolean fresh,
            boolean primary, Map details, int defaults) {
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("route", route);
        fields.put("label", label);
        fields.put("packageName", packageName);
        fields.put("trace", trace);
        fields.put("editorInputType", editorInfo != null ? editorInfo.inputType : null);
        fields.put("node", describeNode(node));
        fields.put("foregroundAllowed", foregroundAllowed);
        fields.put("textEditor", textEditor);
        fields.put("password", password);
        fields.put("hidden", hidden);
        fields.put("hasInputMethodWindow", hasInputMethodWindow);
        fields.put("hasCurrentInputConnection", hasCurrentInputConnection);
        fields.put("automaticGate", automaticGate);
        fields.put("foregroundCompatible", foregroundCompatible);
        fields.put("foregroundMatched", foregroundMatched);
        fields.put("candidateOrder", candidateOrder);
        fields.put("blockedForegroundOnly", blockedForegroundOnly);
        fields.put("inputExitSuppressed", inputExitSuppressed);
        fields.put("shown", shown);
        fields.put("dispatched", dispatched);
        fields.put("probed", probed);
        fields.put("shadow", shadow);
        fields.put("fresh", fresh);
        fields.put("primary", primary);
        if (details != null) {
            fields.putAll(details);
        }
        AccessibilityLog.logEvent(fields, "input_route_recorded", service);
    }

    /** Guess: the target left the foreground (another app is active): an open session ends. True when it did. */
    public static boolean dismissIfForegroundBlocked(BritetixAccessibilityService service, String reason, AccessibilityNodeInfo node, TextInputState fallback,
            RecordingState state, String packageName, String activePackage, List foregroundPackages, int defaults) {
        if (state != RecordingState.Recording && state != RecordingState.Processing) {
            return false;
        }
        if (service.matchesForegroundApplication(packageName, activePackage, foregroundPackages)) {
            return false;
        }
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("packageName", packageName), new A2.h_2("activeApplicationPackage", activePackage)), "foreground_blocked_dismiss", service);
        service.resetRecordingState();
        service.updateOverlayState(reason, null, RecordingState.Idle);
        return true;
    }

    /** The input started for packageName: the editor is tracked and, when the gate is open, the ball shows. */
    public final void dispatchInputStart(int inputType, String packageName, String fieldName, String hintText, String timing, boolean withoutImeEvidence) {
        trackedInputPackage = packageName;
        trackedInputField = fieldName;
        trackedInputHint = hintText;
        trackedInputType = inputType;
        trackedInputTimestamp = SystemClock.uptimeMillis();
        currentEditorPackageName = packageName;
        inputTargetPackageName = packageName;
        fallbackInput = new TextInputState(packageName, trackedInputTimestamp);
        fallbackInput.reason = timing;
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("packageName", packageName), new A2.h_2("timing", timing), new A2.h_2("inputType", inputType)), "input_start_dispatched", this);
        if (!withoutImeEvidence && isAutomaticGateOpen(packageName) && !app.floatingball.SensitiveInputDetector.isPasswordInputType(inputType)) {
            updateOverlayState("input_start:" + timing, null, overlayState == RecordingState.Hidden ? RecordingState.Idle : overlayState);
        }
    }

    /** The settle step of an input start (SettleRunnable): dispatched again once nothing is busy. */
    public final void reportTaskState(int inputType, String packageName, String fieldName, String hintText, String timing, boolean idle) {
        if (idle) {
            dispatchInputStart(inputType, packageName, fieldName, hintText, timing, false);
        }
    }

    public final boolean isSessionBusy() {
        return isVoiceSessionActive();
    }

    public final boolean isTaskBusy() {
        return activeJob != null && activeJob.isActive();
    }

    /** Guess: a restart for the editor already being tracked: only the lifecycle mark moves on. True when handled. */
    public final boolean handleInputStartLifecycle(String reason, String packageName, String fieldName, String hintText, int inputType,
            RecordingState state, boolean withoutImeEvidence) {
        lifecycleTrackedPackageName = packageName;
        boolean same = state != RecordingState.Hidden && packageName.equals(trackedInputPackage)
                && java.util.Objects.equals(fieldName, trackedInputField) && inputType == trackedInputType;
        if (same) {
            trackedInputTimestamp = SystemClock.uptimeMillis();
            AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("packageName", packageName)), "input_start_lifecycle_same_editor", this);
        }
        return same;
    }

    /** Guess: the lifecycle probe succeeds when the tracked package is the one being probed and shows the ball. */
    public final boolean probeLifecycleConnection(String reason, String packageName, String activeWindowPackage, String inputTargetPackage,
            String lifecycleTrackedPackage, RecordingState state, boolean withoutImeEvidence) {
        if (packageName == null || !packageName.equals(lifecycleTrackedPackage) || !hasInputMethodWindow()) {
            return false;
        }
        dispatchInputStart(probeInputType, packageName, probeFieldName, probeHintText, reason, withoutImeEvidence);
        return true;
    }

    /** The input method has a live connection to a text editor: the start is dispatched on it. True when it did. */
    public static boolean probeCurrentConnection(BritetixAccessibilityService service, String reason, AccessibilityNodeInfo node, TextInputState fallback,
            RecordingState state, boolean fresh, boolean withoutImeEvidence, int defaults) {
        InputMethodSession session = service.inputMethodSession;
        EditorInfo editor = session != null && InputConnections.current(session) != null ? session.getCurrentInputEditorInfo() : null;
        if (editor == null || editor.packageName == null || !service.isPackageAllowed(editor.packageName)
                || !isTextEditorInputType(editor.inputType) || state != RecordingState.Hidden) {
            return false;
        }
        service.dispatchInputStart(editor.inputType, editor.packageName, editor.fieldName,
                editor.hintText != null ? editor.hintText.toString() : null, reason, withoutImeEvidence);
        return true;
    }

    public static boolean handleCurrentConnectionStart(BritetixAccessibilityService service, String reason, AccessibilityNodeInfo node, TextInputState fallback,
            RecordingState state, boolean fresh, boolean withoutImeEvidence, int defaults) {
        return probeCurrentConnection(service, reason, node, fallback, state, fresh, withoutImeEvidence, defaults);
    }

    /** Asks the system for the input-method part of the service (the current editor and connection). */
    public final void enableFullInputMethodAccessibility(String reason) {
        AccessibilityServiceInfo info = getServiceInfo();
        if (info == null || (info.flags & AccessibilityServiceInfo.FLAG_INPUT_METHOD_EDITOR) != 0) {
            return;
        }
        info.flags |= AccessibilityServiceInfo.FLAG_INPUT_METHOD_EDITOR;
        setServiceInfo(info);
        AccessibilityLog.logEvent(B2.E.c0(new A2.h_2("reason", reason)), "input_method_accessibility_enabled", this);
    }

    /** The fresh-connection probe ends: nothing stays posted. */
    public final void hideInputPanelAndFinish() {
        if (sdsFreshInputContextProbeRunnable != null) {
            mainHandler.removeCallbacks(sdsFreshInputContextProbeRunnable);
            sdsFreshInputContextProbeRunnable = null;
        }
        activePackageName = null;
        sdsFreshInputContextProbeDeadlineUptimeMs = 0L;
    }

    /** Guess: the refresh looks again every 50 ms until its deadline. */
    public final void scheduleInputContextRefresh() {
        if (inputContextRefreshRunnable != null) {
            mainHandler.removeCallbacks(inputContextRefreshRunnable);
        }
        inputContextRefreshRunnable = new AccessibilityTask2(this, 3);
        mainHandler.postDelayed(inputContextRefreshRunnable, 50L);
    }

    public final void clearPendingFallbackRefresh() {
        if (inputContextRefreshRunnable != null) {
            mainHandler.removeCallbacks(inputContextRefreshRunnable);
            inputContextRefreshRunnable = null;
        }
        inputContextRefreshReason = null;
        inputContextRefreshDeadlineUptimeMs = 0L;
    }

    /** The refresh found the target's input (currentInputNode or fallbackInput): the ball follows it. */
    public final void applyInputContextRefresh() {
        String packageName = inputContextRefreshReason;
        clearPendingFallbackRefresh();
        targetPackage = resolveTargetPackage();
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("targetPackageName", packageName), new A2.h_2("currentInput", describeNode(currentInputNode))), "input_context_refreshed", this);
        refreshFloatingBall("input_context_refresh", false, true);
    }

    /** The focused input node (focus of the input kind), or null. */
    public final AccessibilityNodeInfo findFocusedInputNode(AccessibilityNodeInfo root) {
        return root != null ? root.findFocus(AccessibilityNodeInfo.FOCUS_INPUT) : findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
    }

    public final boolean isEditableInput(AccessibilityNodeInfo root, AccessibilityNodeInfo node) {
        return node != null && node.isEditable();
    }

    /** The last input seen, kept while no focused node is found. */
    public final TextInputState findFallbackInput(AccessibilityNodeInfo root, String packageName) {
        return fallbackInput;
    }

    public final TextInputState getFallbackInputTarget() {
        return fallbackInput;
    }

    /** Windows on screen as a log event; sample numbers count from 1. */
    public final void collectDiagnosticTopologySample(AccessibilityEvent event, int sample) {
        ArrayList windows = new ArrayList();
        for (AccessibilityWindowInfo window : getWindows()) {
            AccessibilityNodeInfo root = window.getRoot();
            windows.add(window.getType() + ":" + (root != null ? root.getPackageName() : null));
        }
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("sample", sample), new A2.h_2("windows", windows)), "window_topology_sample", this);
    }

    public final void cancelDiagnosticTopologySampler() {
        if (diagnosticTopologySampleRunnable != null) {
            mainHandler.removeCallbacks(diagnosticTopologySampleRunnable);
            diagnosticTopologySampleRunnable = null;
        }
        diagnosticTopologySamplingUntilUptimeMs = 0L;
        diagnosticTopologySamplesCount = 0;
    }

    /** Guess: the shadow recheck is the fresh-connection probe run once for the tracked editor. */
    public final void recheckShadow(String reason) {
        probeCurrentConnection(this, reason, null, null, overlayState, false, false, 0);
    }

    public final void recordServiceEvent(String event) {
        AccessibilityLog.logEvent(B2.E.c0(new A2.h_2("event", event)), "accessibility_service_event", this);
    }

    /** Guess: the health check adds the ball's window again when a shown ball lost it. */
    public static void checkServiceHealth(BritetixAccessibilityService service) {
        if (service.overlayView != null && !service.overlayView.isAttachedToWindow()) {
            attachOverlay(service, "service_health", 0);
        }
    }

    public static void reportFailure(BritetixAccessibilityService service, String area, String event, Throwable error,
            Object details, Object session, Object extra, int defaults) {
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("area", area), new A2.h_2("error", error.getClass().getName()),
                new A2.h_2("message", error.getMessage())), event, service);
    }

    /**
     * The screenshot made ready for the assistant: cut to rect (when given, within the image) and
     * scaled down by options.scale (1 keeps the size); the source itself when neither applies.
     */
    public static app.ui.PreparedAssistantBitmap prepareAssistantBitmap(BritetixAccessibilityService service, android.graphics.Bitmap source,
            android.graphics.Rect rect, app.ui.ScreenshotOptions options) {
        android.graphics.Bitmap cropped = source;
        if (rect != null) {
            android.graphics.Rect crop = new android.graphics.Rect(rect);
            if (crop.intersect(0, 0, source.getWidth(), source.getHeight())
                    && (crop.width() != source.getWidth() || crop.height() != source.getHeight())) {
                cropped = android.graphics.Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height());
            }
        }
        float applied = options.scale > 0f && options.scale < 1f ? options.scale : 1f;
        android.graphics.Bitmap prepared = cropped;
        if (applied < 1f) {
            prepared = android.graphics.Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * applied)),
                    Math.max(1, Math.round(cropped.getHeight() * applied)), true);
            if (cropped != source) {
                cropped.recycle();
            }
        }
        return new app.ui.PreparedAssistantBitmap(prepared, options.qualityMode, options.scale, applied, source.getWidth(),
                source.getHeight(), cropped.getWidth(), cropped.getHeight());
    }

    // ---- Ball gestures (OverlayTouchHandler, OverlayTapTask): hold-to-talk, its release and cancel.

    /** Cleared when a hold is armed (OverlayTapTask). */
    public boolean tapHandled;

    /** A touch on the ball: the idle shrink timer waits again. */
    public final void cancelAutoHide() {
        if (idleTimeoutTask != null) {
            mainHandler.removeCallbacks(idleTimeoutTask);
            idleTimeoutTask = null;
        }
    }

    public final void cancelIdleAnimation() {
        if (overlayView != null) {
            overlayView.animate().cancel();
        }
    }

    public final void restoreOverlayAlpha() {
        if (overlayView != null) {
            overlayView.setAlpha(floatingBallSettings.opacity);
        }
    }

    public final void prepareHoldAction() {
        markInteraction("hold_action_armed");
    }

    /**
     * Guess: a hold starts the assistant at once only when a start was reserved in the last 500 ms
     * (the tap's start); the hold is then absorbed. Otherwise (false) the hold records the instruction.
     */
    public final boolean tryStartVoiceAssistant(String trigger, String reason) {
        if (!tryReserveStart(trigger, reason)) {
            return false;
        }
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", "start_reserved"), new A2.h_2("trigger", trigger)), "voice_assistant_start_blocked", this);
        return true;
    }

    /** Hold-to-talk: records like a tap while the finger stays down (the release finishes it). */
    public final void startHoldToTalk(String trigger, String reason, N2.c_2 onStarted, boolean voiceInput) {
        dispatchBallTap(trigger, reason, null, voiceInput);
    }

    /** The hold was released while recording: the session goes on to Processing. */
    public final void finishRecording() {
        logSessionEvent("recording_finish", B2.E.c0(new A2.h_2("overlayState", overlayState.name())), recordingSession);
        processingStartedAt = SystemClock.uptimeMillis();
        updateOverlayState("recording_finish", null, RecordingState.Processing);
        // The recording stops and its text goes into the input (RecordingStopCoroutine).
        RecordingSession session = recordingSession;
        if (session != null) {
            session.confirmedAtMs = processingStartedAt;
        }
        speechJob = X2.x_2.r(serviceScope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) ->
                app.ui.RecordingStopCoroutineKt.RecordingStopCoroutine(this, session, (kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont), 3);
    }

    /** Ends the recording (or its start) without a result; the ball goes back to idle. */
    public static void cancelRecording(BritetixAccessibilityService service, String reason, int defaults) {
        if (service.recordingInit != null) {
            service.recordingInit.cancel((java.util.concurrent.CancellationException) null);
        }
        service.logSessionEvent("recording_cancel", B2.E.c0(new A2.h_2("reason", reason)), service.recordingSession);
        service.resetRecordingState();
        service.resetTranscript();
        service.updateOverlayState(reason, null, RecordingState.Idle);
    }

    /** Stops the processing job; pendingAck marks the processing as cancelled. */
    public final void cancelProcessing(String reason, boolean keepSession) {
        if (speechJob != null) {
            speechJob.cancel((java.util.concurrent.CancellationException) null);
            speechJob = null;
        }
        pendingAck = true;
        logSessionEvent("processing_cancel", B2.E.c0(new A2.h_2("reason", reason)), recordingSession);
        onWriteDispatched(reason, keepSession);
    }

    /** A pill or panel shows in place of the ball. */
    public final boolean hasExpandedPanel() {
        return overlayView != null && overlayView != ballView;
    }

    public static void collapsePanel(BritetixAccessibilityService service, String reason, int defaults) {
        service.updateOverlayState((defaults & 1) != 0 ? "collapse_panel" : reason, null, RecordingState.Idle);
    }

    public final void onOverlayMoved(String reason) {
        markInteraction(reason);
    }

    /** defaults: 2 = no fields, 4 = the current session. */
    public static void logVoiceAssistant(BritetixAccessibilityService service, String event, Map fields, RecordingSession session, int defaults) {
        service.logSessionEvent(event, (defaults & 2) != 0 ? B2.E.d0() : fields, (defaults & 4) != 0 ? service.recordingSession : session);
    }

    /** Why the assistant's model can't run. */
    public static String modelNotReadyReason(app.config.TextModelConfig config) {
        if (config.providerId == null || "none".equals(config.providerId)) {
            return "provider_none";
        }
        return config.isConfigured() ? "provider_unsupported" : "config_not_ready";
    }

    public static void showOverlayError(BritetixAccessibilityService service, String message, String reason) {
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("message", message)), "overlay_error_shown", service);
        android.widget.Toast.makeText(service, message, 0).show();
    }

    /** The recording of the assistant's instruction (its pill's confirm runs the assistant, not the dictation's write). */
    public RecordingSession voiceAssistantSession;

    /** A session records the assistant's instruction: the pill's confirm (confirmInput) hands it to the assistant. */
    public final void beginVoiceAssistantProcessing(RecordingSession session, String trigger, String reason) {
        voiceAssistantSession = session;
        logSessionEvent("voice_assistant_processing_start", B2.E.d0(new A2.h_2("trigger", trigger), new A2.h_2("reason", reason)), session);
    }

    /** The assistant's instruction is confirmed: the pill shows processing while the assistant runs (VoiceAssistantConfirmBlock). */
    public final void confirmVoiceAssistant(RecordingSession session, String trigger) {
        voiceAssistantSession = null;
        if (session != null) {
            session.confirmedAtMs = SystemClock.uptimeMillis();
        }
        overlayState = RecordingState.Processing;
        processingStartedAt = SystemClock.uptimeMillis();
        showProcessingOverlay(this, buildOverlayState(true, SessionKind.VoiceAssistant), dpToPx(218), dpToPx(46), 24);
        speechJob = X2.x_2.r(serviceScope, null, new app.ui.VoiceAssistantConfirmBlock(this, session, null), 3);
    }

    /** Whether the overlay window's insets last showed the keyboard (WindowInsetsListener). */
    public boolean overlayImeVisible;

    /** An inset change of the overlay window: a keyboard that shows or hides is logged. */
    public final void applyOverlayInsets(WindowInsets insets, String key) {
        boolean imeVisible = insets.isVisible(WindowInsets.Type.ime());
        if (imeVisible != overlayImeVisible) {
            overlayImeVisible = imeVisible;
            AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("key", key), new A2.h_2("imeVisible", imeVisible),
                    new A2.h_2("imeBottom", insets.getInsets(WindowInsets.Type.ime()).bottom)), "overlay_ime_insets_changed", this);
        }
    }

    /** A pipeline event (AccessibilityEventHandler) logged with the session it belongs to. */
    public final void recordEvent(String name, Map values, app.ui.TranscriptionTiming timing) {
        LinkedHashMap fields = new LinkedHashMap(values);
        if (timing != null) {
            fields.put("sessionId", timing.sessionId);
            fields.put("sessionTrigger", timing.trigger);
        }
        AccessibilityLog.logEvent(fields, name, this);
    }

    // ---- Capture (RecordingCaptureSetup) and the recording pill's buttons (ServiceFactory 9, 10, other).

    /** The recording pill's waveform, while one shows (ServiceCallback feeds it amplitudes). */
    public app.floatingball.WaveformView waveformView;
    public app.session.GainProcessor gainProcessor;
    public final kotlin.Lazy<app.session.VoiceRecorder> captureController =
            kotlin.LazyKt.lazy(() -> new app.session.VoiceRecorder(this, serviceScope));

    public final app.session.VoiceRecorder getCaptureController() {
        return captureController.getValue();
    }

    /** A session stage as a log event (defaults: 2 = no extra fields). */
    public static void logTimingEvent(BritetixAccessibilityService service, String event, Map fields, app.ui.TranscriptionTiming timing, int defaults) {
        service.recordEvent(event, (defaults & 2) != 0 || fields == null ? B2.E.d0() : fields, timing);
    }

    /** Guess: a node the ball's callback hands on (ServiceCallback kind 0) becomes the focused input. */
    public final Object onNodeEvent(AccessibilityNodeInfo node) {
        currentInputNode = node;
        return kotlin.Unit.INSTANCE;
    }

    /** The pill's cancel: a recording (or its start) is dropped, a processing session stopped. */
    public static void cancelInput(BritetixAccessibilityService service, String reason, int defaults) {
        String why = (defaults & 1) != 0 ? "user_cancel" : reason;
        if (service.overlayState == RecordingState.Processing) {
            service.cancelProcessing(why, false);
        } else {
            cancelRecording(service, why, 0);
        }
    }

    /** The pill's confirm: the recording ends and goes on to Processing. */
    public final void confirmInput() {
        if (overlayState == RecordingState.Recording && recordingSession != null && recordingSession == voiceAssistantSession) {
            confirmVoiceAssistant(recordingSession, "voice_assistant_confirm");
        } else if (overlayState == RecordingState.Recording) {
            finishRecording();
        }
    }

    /** Ends the input session for reason: as cancelInput, keeping the session when keepSession. */
    public final void finishInput(String reason, boolean keepSession) {
        if (overlayState == RecordingState.Processing) {
            cancelProcessing(reason, keepSession);
        } else {
            cancelRecording(this, reason, 0);
        }
    }

    // ---- Voice input edit learning: the user's fixes to dictated text become dictionary entries.

    /** Serialises the edit-learning commits (VoiceEditCommitter): one merge, broadcast and episode at a time. */
    public final kotlinx.coroutines.sync.Mutex editLearningMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    /** The learning of the last sent edit (VoiceEditLearning.kt), while it runs. */
    public kotlinx.coroutines.Job editLearningJob;

    // ---- Hiding the ball when the input or its app goes away (OverlayHideTask, OverlayForegroundTask).

    /** The hide posted after an input-method finish (OverlayHideTask), the focus-lost hide check, the foreground-left check. */
    public Runnable pendingHideTask;
    public Runnable pendingHideRunnable;
    public Runnable pendingForegroundLeftCheck;

    /** The overlay and session fields every hide decision logs, with its reason. */
    public final Map buildLogContext(Object details, String reason) {
        LinkedHashMap fields = new LinkedHashMap(getRuntimeFields());
        fields.putAll(getStateFields());
        fields.put("reason", reason);
        fields.put("overlayState", overlayState.name());
        return fields;
    }

    /** The input's app as the last input-method start gave it, or null. */
    public final app.ui.ForegroundAppDetector getForegroundTarget() {
        if (trackedInputPackage == null) {
            return null;
        }
        return new app.ui.ForegroundAppDetector(trackedInputPackage, lastInputMethodEventReason, Math.max(0L, SystemClock.uptimeMillis() - trackedInputTimestamp));
    }

    public static boolean isTargetValid(app.ui.ForegroundAppDetector target) {
        return target != null && target.packageName != null && target.ageMs >= 0L;
    }

    /** Guess: the system UI (notification shade, navigation) is the bridge the user passes through. */
    public final boolean isSystemNavigationBridge(String packageName) {
        return "com.android.systemui".equals(packageName);
    }

    /** Looks again after delayMs whether the ball still has an input to serve. */
    public final void scheduleOverlayRecheck(long delayMs) {
        navigationBridgeUntilMs = SystemClock.uptimeMillis() + delayMs;
        mainHandler.postDelayed(() -> recheckOverlayHide("overlay_recheck"), delayMs);
    }

    /** The idle ball hides when no editor is tracked and no keyboard shows. */
    public final void recheckOverlayHide(String reason) {
        if (overlayState == RecordingState.Idle && currentEditorPackageName == null && !hasInputMethodWindow()
                && !floatingBallSettings.residentFloatingBallEnabled) {
            recordHideReason(reason);
            hideOverlay();
        }
    }

    /** The input-exit fast path stays held off for packageName during delayMs (ImeStartTask reads it). */
    public final void hideOverlayLater(String packageName, String reason, long delayMs) {
        inputExitSuppressionPackage = packageName;
        inputExitSuppressionReason = reason;
        inputExitSuppressionUntilUptimeMs = SystemClock.uptimeMillis() + delayMs;
    }

    public final void recordHideReason(String reason) {
        recordOverlayEvent("hide:" + reason);
    }

    /** A keyboard-like app is in front: the input context is only passing through. */
    public final boolean isTransientInputContextActive(String activePackage) {
        return activePackage != null && getKeyboardLikePackageNames().contains(activePackage);
    }

    public final boolean isTargetStillForeground(String activePackage, List foregroundPackages) {
        return matchesForegroundApplication(targetPackage != null ? targetPackage : inputTargetPackageName, activePackage, foregroundPackages);
    }

    public final void recordOverlayDecision(String decision, String reason, Object details, RecordingState previous, Object extra, Object session) {
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("decision", decision), new A2.h_2("reason", reason),
                new A2.h_2("previousOverlayState", previous != null ? previous.name() : null), new A2.h_2("overlayState", overlayState.name()),
                new A2.h_2("sessionId", session instanceof RecordingSession ? ((RecordingSession) session).sessionId : null)), "overlay_decision", this);
    }

    public final void onTargetLeftForeground(String packageName) {
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("packageName", packageName), new A2.h_2("targetPackageName", targetPackage)), "target_left_foreground", this);
        targetPackage = null;
    }

    /** The tracked input is forgotten. */
    public final void resetInputSession(String reason) {
        currentInputNode = null;
        fallbackInput = null;
        trackedInputPackage = null;
        trackedInputEditor = null;
        trackedInputTimestamp = 0L;
        currentEditorPackageName = null;
        inputTargetPackageName = null;
    }

    /** Nothing posted for the old input stays queued. */
    public final void clearPendingTasks(String reason) {
        for (Runnable task : new Runnable[]{pendingHideTask, pendingHideRunnable, pendingForegroundLeftCheck}) {
            if (task != null) {
                mainHandler.removeCallbacks(task);
            }
        }
        pendingHideTask = null;
        pendingHideRunnable = null;
        pendingForegroundLeftCheck = null;
        clearPendingFallbackRefresh();
        hideInputPanelAndFinish();
    }

    public static void dismissOverlay$default(BritetixAccessibilityService service, String reason, int defaults) {
        service.hideOverlay();
    }

    /** The recording of an app that left is dropped and the ball goes. */
    public final void dismissPanel(String reason, boolean immediate) {
        cancelRecording(this, reason, 0);
        hideOverlay();
    }

    /** The processing of an app that left is stopped and the ball goes. */
    public final void dismissExpandedPanel(String reason, boolean immediate) {
        cancelProcessing(reason, false);
        hideOverlay();
    }

    // ---- The hide check after the input lost focus (ServiceTaskRunnable kind 2) and its signals.

    /** uptimeMillis when the idle ball last showed. */
    public long idleOverlayShownAtMs;
    /** Until when a system-navigation bridge (OverlayHideTask's recheck) holds the ball. */
    public long navigationBridgeUntilMs;
    /** Input starts whose input counts as a recent fallback target (the input-start timings). */
    public static final java.util.Set FALLBACK_INPUT_REASONS = new java.util.HashSet(java.util.Arrays.asList("immediate", "settled"));
    /** The home-screen packages (ServiceFactory kind 8). */
    public final kotlin.Lazy homePackages = kotlin.LazyKt.lazy(new app.ui.ServiceFactory(this, 8));

    /** An input-context refresh is still looking for the input: the hide waits for it. */
    public final boolean shouldWaitForInput(Object details, String reason) {
        return inputContextRefreshRunnable != null;
    }

    public final void scheduleHideCheck(long delayMs) {
        if (pendingHideRunnable != null) {
            mainHandler.removeCallbacks(pendingHideRunnable);
        }
        pendingHideRunnable = new app.ui.ServiceTaskRunnable(this, 2);
        mainHandler.postDelayed(pendingHideRunnable, delayMs);
    }

    public final String getRawInputTargetPackage() {
        return inputTargetPackageName;
    }

    public final boolean isInputPackageTracked(String packageName) {
        return packageName.equals(trackedInputPackage) || packageName.equals(currentEditorPackageName);
    }

    /** Guess: an input-method start for the package in the last 2.5 s (the hide's grace). */
    public final boolean hasFreshInputConnection(String packageName, long now) {
        return packageName.equals(trackedInputPackage) && now - trackedInputTimestamp <= 2500L;
    }

    /** A keyboard shows for the package's input. */
    public final boolean hasVisibleInputContext(String packageName) {
        CharSequence pkg = currentInputNode != null ? currentInputNode.getPackageName() : null;
        return hasInputMethodWindow() && (packageName.equals(trackedInputPackage) || (pkg != null && packageName.contentEquals(pkg)));
    }

    public final boolean hasFocusedEditable(String packageName) {
        AccessibilityNodeInfo node = findFocusedInputNode(null);
        CharSequence pkg = node != null ? node.getPackageName() : null;
        return node != null && node.isEditable() && pkg != null && packageName.contentEquals(pkg);
    }

    public final boolean isNavigationPackage(String packageName) {
        return packageName != null && ((List) homePackages.getValue()).contains(packageName);
    }

    /** The bridge package in front now, or null. */
    public final String getActiveNavigationBridge(long now) {
        String active = activeApplicationPackage();
        return isSystemNavigationBridge(active) ? active : null;
    }

    public final long getBridgeRemainingMs(long now) {
        return Math.max(0L, navigationBridgeUntilMs - now);
    }

    public final long getBridgeHoldMs() {
        return getBridgeRemainingMs(SystemClock.uptimeMillis());
    }

    /** The ball stays: it is resident, or a voice session runs. */
    public final boolean isHideSuppressed() {
        return floatingBallSettings.residentFloatingBallEnabled || isVoiceSessionActive();
    }

    /** The total-recall lab switch changed (SettingsToggleListener): logged with its new value. */
    public final void runToggle(String reason) {
        boolean enabled = getSharedPreferences("lab_settings", 0).getBoolean("total_recall_enabled", false);
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("reason", reason), new A2.h_2("enabled", enabled)), "total_recall_toggle_applied", this);
    }

    /**
     * The input method finished its editor: the editor is no longer current, and 32 ms later
     * OverlayHideTask hides the idle ball unless a new input started meanwhile.
     */
    public final void onInputMethodFinished() {
        String packageName = currentEditorPackageName;
        currentEditorPackageName = null;
        long now = SystemClock.uptimeMillis();
        Long ageMs = trackedInputTimestamp > 0L ? Long.valueOf(now - trackedInputTimestamp) : null;
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("packageName", packageName), new A2.h_2("ageMs", ageMs)), "accessibility_input_method_finish", this);
        if (pendingHideTask != null) {
            mainHandler.removeCallbacks(pendingHideTask);
        }
        pendingHideTask = new app.ui.OverlayHideTask(this, now, packageName, ageMs);
        mainHandler.postDelayed(pendingHideTask, 32L);
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("finishedPackageName", packageName), new A2.h_2("delayMs", 32L)), "overlay_hide_after_input_method_finish_scheduled", this);
    }

    // ---- Assistant tools' arguments (OpenUrlAction, FetchUrlContinuation, ClipboardActionJob).

    /** A tool call's JSON arguments; blank or broken JSON reads as no arguments. */
    public static org.json.JSONObject parseToolArguments(app.assistant3.VoiceAssistantToolCall call) {
        String json = call.argumentsJson;
        try {
            return json == null || json.trim().isEmpty() ? new org.json.JSONObject() : new org.json.JSONObject(json);
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }

    public static org.json.JSONObject parseArguments(app.assistant3.VoiceAssistantToolCall call) {
        return parseToolArguments(call);
    }

    public static org.json.JSONObject parseRequest(app.assistant3.VoiceAssistantToolCall call) {
        return parseToolArguments(call);
    }

    public static org.json.JSONObject toolArguments(app.assistant3.VoiceAssistantToolCall call) {
        return parseToolArguments(call);
    }

    /**
     * The launch_app tool's target: the installed launcher app whose package is packageName, else
     * whose label is appName (ignoring case); its package and launch intent, or null.
     */
    public final A2.h_2 findLaunchTarget(String appName, String packageName) {
        android.content.pm.PackageManager pm = getPackageManager();
        if (packageName != null && !packageName.trim().isEmpty()) {
            android.content.Intent intent = pm.getLaunchIntentForPackage(packageName.trim());
            if (intent != null) {
                return new A2.h_2(packageName.trim(), intent);
            }
        }
        if (appName == null || appName.trim().isEmpty()) {
            return null;
        }
        android.content.Intent launcher = new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        for (android.content.pm.ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String label = String.valueOf(info.loadLabel(pm));
            String pkg = info.activityInfo.packageName;
            android.content.Intent intent = pm.getLaunchIntentForPackage(pkg);
            if (label.trim().equalsIgnoreCase(appName.trim()) && intent != null) {
                return new A2.h_2(pkg, intent);
            }
        }
        return null;
    }

    /** The URL trimmed, with https:// when it names no scheme; null when nothing usable is left. */
    public static String normalizeUrl(String url) {
        String trimmed = url == null ? "" : url.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        // "mailto:x" or "javascript:x" keep their scheme (and are blocked); "host:8080" is a host.
        boolean hasScheme = trimmed.contains("://") || trimmed.matches("(?is)[a-z][a-z0-9+.-]*:[^0-9].*");
        String withScheme = hasScheme ? trimmed : "https://" + trimmed;
        android.net.Uri uri = android.net.Uri.parse(withScheme);
        return uri.getScheme() == null ? null : withScheme;
    }

    /** Only web addresses (http, https) with a host are opened or fetched. */
    public static boolean isSafeUrl(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null && !uri.getHost().isEmpty();
    }

    /** The fetch_url tool's HTTP client (FetchUrlContinuation). */
    public static final h3.s_2 httpClient = new h3.s_2();

    // ---- Service state loaders (AsrConfigCacheJob, ServiceStateLoader2, SkillListLoader, memory jobs).

    /** The selected speech provider's config, cached on connect (AsrConfigCacheJob). */
    public app.config.AsrConfig asrConfig;
    /** The user memory repository (ServiceFactory kind 7). */
    public final kotlin.Lazy memoryRepository = kotlin.LazyKt.lazy(new app.ui.ServiceFactory(this, 7));

    public static app.memory.UserMemoryRepository memoryStore(BritetixAccessibilityService service) {
        return (app.memory.UserMemoryRepository) service.memoryRepository.getValue();
    }

    public static app.memory.UserMemoryRepository access$getUserMemoryRepository(BritetixAccessibilityService service) {
        return memoryStore(service);
    }

    /** The selected speech provider, its backend and config (the same mapping as OwnAppVoiceController). */
    public final app.ui.SelectedAsrConfig loadSelectedAsrConfig() {
        String providerId = app.config.ModelProviders.getSelectedAsrProvider(this);
        app.asr.AsrProvider backend;
        app.config.AsrConfig config;
        if (providerId.equals("aliyun_qwen")) {
            backend = app.asr.AsrProvider.AliyunQwen;
            config = app.config.ModelProviders.loadQwenAsrSettings(this);
        } else if (providerId.equals("mimo")) {
            backend = app.asr.AsrProvider.Mimo;
            config = app.config.ModelProviders.loadMimoAsrConfig(this);
        } else if (providerId.equals("soniox")) {
            backend = app.asr.AsrProvider.Soniox;
            config = app.config.ModelProviders.loadSonioxAsrConfig(this);
        } else if (providerId.startsWith("custom_asr_provider_")) {
            backend = app.asr.AsrProvider.CustomOpenAi;
            // A custom provider has no config class of its own: its selected model stands for it, and it
            // is ready when the stored provider is enabled and has its address, key and a model.
            String model = app.config.ModelProviders.getSelectedAsrModel(this);
            app.config.CustomAsrProvider custom = app.config.ModelProviders.findCustomAsrProvider(this, providerId);
            boolean connected = custom != null && custom.enabled && custom.isConfigured();
            config = new app.config.AsrConfig() {
                @Override
                public String getModel() {
                    return model;
                }

                @Override
                public boolean isConfigured() {
                    return connected;
                }
            };
        } else if (providerId.equals("britetix_member")) {
            backend = app.asr.AsrProvider.BritetixMember;
            config = app.config.ModelProviders.loadMemberAsrConfig(this);
        } else {
            backend = app.asr.AsrProvider.Volcengine;
            config = app.config.ModelProviders.loadAsrSettings(this);
        }
        return new app.ui.SelectedAsrConfig(providerId, backend, config);
    }

    // ---- The dictation's stop (RecordingStopCoroutine).

    /** The streaming recognition of the current recording, while one runs; the stop awaits it. */
    public kotlinx.coroutines.Job streamingAsrJob;
    /** Whether the last stop took its text from the streaming recognition (its correction path differs). */
    public boolean streamingAsrUsed;
    /** The dictated text last written, watched for the user's edits (edit learning). */
    public app.ui.VoiceEditSession voiceEditSession;
    /** The watcher of the running recording (RecordingStartTask), replaced by the next one. */
    public kotlinx.coroutines.Job recordingWatchJob;
    /** Whether the current recording's member stream corrects the text itself (AsrStreamTask); the stop then skips its own correction. */
    public boolean correctionSessionActive;
}
