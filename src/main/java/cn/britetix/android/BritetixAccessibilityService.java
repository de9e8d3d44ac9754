package cn.britetix.android;

import android.accessibilityservice.AccessibilityService;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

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
 * What is here so far: the running instance, the overlay window and the ball's drag geometry.
 * Input tracking, dictation and the assistant (J8) are not written yet.
 */
public class BritetixAccessibilityService extends AccessibilityService {
    public static final ServiceConstants Companion = new ServiceConstants();
    /** The connected service, or null. */
    public static BritetixAccessibilityService instance;

    /** Guess: FloatingBallSettings' default ball size, 48 dp. */
    private static final int ballSizeDp = 48;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WindowManager windowManager;
    public View overlayView;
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

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        overlayPosition = positionStore.getValue().load(new FloatingBallPosition(OverlayAnchor.Right, 0.33f));
        showIdleOverlay("service_connected");
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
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

    /** Shows the idle ball (once) at the saved position. */
    public final void showIdleOverlay(String reason) {
        if (overlayView != null || windowManager == null) {
            return;
        }
        int size = dpToPx(ballSizeDp);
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
        windowManager.addView(ball, params);
        overlayView = ball;
        overlayParams = params;
        overlayState = RecordingState.Idle;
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
}
