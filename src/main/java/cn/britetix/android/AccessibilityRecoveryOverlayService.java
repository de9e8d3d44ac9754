package cn.britetix.android;

import app.diagnostics.AccessibilityLog;
import app.floatingball.DragResult;
import app.floatingball.EnumParser;
import app.floatingball.FloatingBallPosition;
import app.floatingball.FloatingBallPositionStore;
import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.floatingball.LayoutBounds;
import app.floatingball.OverlayAnchor;
import app.floatingball.OverlayLayout;
import app.floatingball.ScreenBounds;
import app.ui.AccessibilityGuideKt;
import app.ui.Decision;
import app.ui.KeepAliveManager;
import app.ui.OverlayClickListener;
import app.ui.OverlayComponentFactory;
import app.ui.OverlayDragListener;
import app.ui.PeriodicTask;
import app.ui.SettingsObserver;
import app.ui.VisibilitySnapshot;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The rescue ball: while the accessibility service is off or unhealthy, a small application
 * overlay that leads back to the accessibility settings (tap: OverlayClickListener kind 0; drag:
 * OverlayDragListener, position kept under accessibility_recovery_ball_position). It re-checks every
 * 15 s (PeriodicTask kind 0) and whenever the accessibility settings change (SettingsObserver
 * kind 0).
 */
public final class AccessibilityRecoveryOverlayService extends Service {
    public static boolean isRunning;
    /** Set while the recovery guide is on screen (AccessibilityGuideKt.setOverlaySuppressed). */
    public static boolean overlaySuppressed;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PeriodicTask refreshTask = new PeriodicTask(0, this);
    public final kotlin.Lazy positionCalculator = kotlin.LazyKt.lazy(new OverlayComponentFactory(this, 0));
    public WindowManager windowManager;
    public View overlayView;
    public SettingsObserver settingsObserver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        AccessibilityLog.logEventWithoutValues(this, "accessibility_recovery_overlay_service_create");
        settingsObserver = new SettingsObserver(this, handler, 0);
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor("enabled_accessibility_services"), false, settingsObserver);
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor("accessibility_enabled"), false, settingsObserver);
        handler.postDelayed(refreshTask, 15000L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AccessibilityLog.logEventWithoutValues(this, "accessibility_recovery_overlay_start_command");
        refreshOverlay();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshTask);
        if (settingsObserver != null) {
            getContentResolver().unregisterContentObserver(settingsObserver);
        }
        removeOverlay();
        isRunning = false;
        AccessibilityLog.logEventWithoutValues(this, "accessibility_recovery_overlay_service_destroy");
        super.onDestroy();
    }

    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public final OverlayLayout getScreenMetrics() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new OverlayLayout(metrics.widthPixels, metrics.heightPixels);
    }

    /** Guess: the rescue ball, like the primary ball, may go up to each display edge. */
    public static LayoutBounds computeBallInsets(OverlayLayout screen) {
        return new LayoutBounds(0, 0, 0, 0);
    }

    public static Map toPositionMap(DragResult result) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("x", result.x);
        map.put("y", result.y);
        map.put("anchor", result.anchor.value);
        return map;
    }

    public static Map toScreenEdgeMap(FloatingBallPosition position, OverlayLayout screen) {
        LinkedHashMap map = new LinkedHashMap();
        map.put("edge", position.edge.value);
        map.put("verticalRatio", position.verticalRatio);
        map.put("screenWidth", screen.width);
        map.put("screenHeight", screen.height);
        return map;
    }

    /** PeriodicTask kind 0, every 15 s. */
    public final void refreshRecoveryState() {
        refreshOverlay();
    }

    /** Shows or hides the ball as AccessibilityGuideKt.decideOverlayRecovery decides. */
    public final void refreshOverlay() {
        FloatingBallSettings settings = new FloatingBallSettingsStore(this).loadSettings();
        VisibilitySnapshot primary = KeepAliveManager.readFloatingBallState(this);
        Decision decision = AccessibilityGuideKt.decideOverlayRecovery(Settings.canDrawOverlays(this),
                KeepAliveManager.readAccessibilityHealth(this, AccessibilityGuideKt.isAccessibilityServiceEnabled(this)),
                primary.visible && primary.fresh, settings.recoveryFloatingBallEnabled, settings.floatingBallVisible);
        if (overlaySuppressed || !decision.show) {
            hideOverlay();
        } else {
            showOverlay();
        }
    }

    public final void showOverlay() {
        if (overlayView != null || windowManager == null) {
            return;
        }
        // Guess: the rescue ball has the primary ball's default size, 48 dp.
        int size = dpToPx(48);
        OverlayLayout screen = getScreenMetrics();
        FloatingBallPosition position = ((FloatingBallPositionStore) positionCalculator.getValue())
                .load(new FloatingBallPosition(OverlayAnchor.Right, 0.5f));
        DragResult placed = EnumParser.fromPosition(screen, new ScreenBounds(size, size), position, computeBallInsets(screen));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = placed.x;
        params.y = placed.y;
        FrameLayout ball = new FrameLayout(this);
        ball.setContentDescription("\u6062\u590d\u65e0\u969c\u788d\u670d\u52a1");
        // The rescue ball's look: a plain solid circle, amber to tell it from the idle ball.
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        shape.setColor(0xFFF59E0B);
        ball.setBackground(shape);
        ball.setOnTouchListener(new OverlayDragListener(this, params, size));
        ball.setOnClickListener(new OverlayClickListener(0, this));
        try {
            windowManager.addView(ball, params);
            overlayView = ball;
            AccessibilityLog.logEvent(toPositionMap(placed), "accessibility_recovery_overlay_show", this);
        } catch (RuntimeException e) {
            LinkedHashMap fields = new LinkedHashMap();
            fields.put("errorType", e.getClass().getName());
            fields.put("message", e.getMessage());
            AccessibilityLog.logEvent(fields, "accessibility_recovery_overlay_show_failed", this);
        }
    }

    /**
     * Closes the recovery guide before the ball's tap opens it or the settings again (OverlayClickListener
     * kind 0). The service shows no guide window of its own: the guide is AccessibilityRecoveryGuideActivity,
     * which keeps the ball suppressed while it is up, so there is nothing here to close.
     */
    public final void hideGuide() {
    }

    public final void hideOverlay() {
        if (overlayView != null) {
            removeOverlay();
            AccessibilityLog.logEventWithoutValues(this, "accessibility_recovery_overlay_hide");
        }
    }

    public final void removeOverlay() {
        View view = overlayView;
        overlayView = null;
        if (view != null && windowManager != null) {
            try {
                windowManager.removeView(view);
            } catch (RuntimeException e) {
                // Already detached.
            }
        }
    }
}
