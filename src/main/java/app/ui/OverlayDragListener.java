/*
 * Touch handler that lets the user drag the recovery overlay window and otherwise treats a touch
 * as a click. DOWN records the pointer and the window origin. MOVE starts a drag once movement
 * reaches the slop, then keeps the window centred under the finger. UP either clicks, or snaps the
 * last point to a stored position, applies it and saves it. CANCEL snaps back the same way without
 * saving. dragging and lastPosition are reset on DOWN, UP and CANCEL, so no value carries over
 * from one gesture to the next.
 */
package app.ui;

import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewManager;
import android.view.WindowManager;

import app.diagnostics.AccessibilityLog;
import app.floatingball.DragResult;
import app.floatingball.EnumParser;
import app.floatingball.FloatingBallPosition;
import app.floatingball.FloatingBallPositionStore;
import app.floatingball.LayoutBounds;
import app.floatingball.OverlayLayout;
import app.floatingball.ScreenBounds;
import cn.britetix.android.AccessibilityRecoveryOverlayService;

import java.util.concurrent.ExecutorService;

public final class OverlayDragListener implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the DOWN event; every MOVE offset is measured from these.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Uptime at DOWN, used for the duration logged on UP.
     */
    public long downTimeMs;
    /**
     * Becomes true once movement reaches the slop and stays true until UP or CANCEL.
     */
    public boolean dragging;
    /**
     * Result of the latest move in this gesture; null until the first move after the slop is
     * reached.
     */
    public DragResult lastPosition;
    /**
     * Uptime of the last logged move, used for throttling. It is reset to 0 on DOWN, so the first
     * move of each gesture passes the 350 ms check.
     */
    public long lastMoveMs;
    public final WindowManager.LayoutParams params;
    public final AccessibilityRecoveryOverlayService service;
    /**
     * Side length of the square overlay. It is used for the bounds and to turn the top-left origin
     * into a centre.
     */
    public final int overlaySize;
    /**
     * Window origin copied from the layout params at DOWN.
     */
    public int startX;
    public int startY;
    /**
     * Drag threshold, the larger of the system touch slop and 10 dp. Example: a system slop of 24
     * and dpToPx(10) of 30 give a threshold of 30.
     */
    public final int touchSlop;

    public OverlayDragListener(AccessibilityRecoveryOverlayService accessibilityRecoveryOverlayService, WindowManager.LayoutParams layoutParams, int i) {
        this.service = accessibilityRecoveryOverlayService;
        this.params = layoutParams;
        this.overlaySize = i;
        this.touchSlop = Math.max(ViewConfiguration.get(accessibilityRecoveryOverlayService).getScaledTouchSlop(), accessibilityRecoveryOverlayService.dpToPx(10));
    }

    /**
     * Turns a wanted centre point into a DragResult with EnumParser.fromCenter, using the current
     * screen metrics and ball insets. It applies the result at once and returns it, so onTouch can
     * keep it as lastPosition.
     */
    public final DragResult moveTo(View view, int i, int i2) {
        boolean z = AccessibilityRecoveryOverlayService.overlaySuppressed;
        AccessibilityRecoveryOverlayService accessibilityRecoveryOverlayService = this.service;
        OverlayLayout screenMetrics = accessibilityRecoveryOverlayService.getScreenMetrics();
        ScreenBounds screenBounds = new ScreenBounds(this.overlaySize, this.overlaySize);
        LayoutBounds computeBallInsets = AccessibilityRecoveryOverlayService.computeBallInsets(screenMetrics);
        DragResult dragResult = EnumParser.fromCenter(screenMetrics, screenBounds, i, i2, computeBallInsets);
        applyLayout(view, dragResult, "accessibility_recovery_overlay_drag_move");
        // Log drag moves at most once every 350 ms.
        long uptimeMillis = SystemClock.uptimeMillis();
        if (uptimeMillis - this.lastMoveMs >= 350) {
            this.lastMoveMs = uptimeMillis;
            ExecutorService executorService = AccessibilityLog.executor;
            AccessibilityLog.logEvent(AccessibilityRecoveryOverlayService.toPositionMap(dragResult), "accessibility_recovery_overlay_drag_move_throttled", accessibilityRecoveryOverlayService);
        }
        return dragResult;
    }

    /**
     * x and y are written into the shared layout params before the update, so the params keep the
     * new position even when the update throws. Exceptions are caught so a failed update does not
     * escape the touch handler; the failure is logged with the reason tag and the position.
     */
    public final void applyLayout(View view, DragResult dragResult, String str) {
        AccessibilityRecoveryOverlayService accessibilityRecoveryOverlayService = this.service;
        WindowManager.LayoutParams layoutParams = this.params;
        layoutParams.x = dragResult.x;
        layoutParams.y = dragResult.y;
        Object obj = null;
        try {
            ViewManager viewManager = accessibilityRecoveryOverlayService.windowManager;
            if (viewManager != null) {
                viewManager.updateViewLayout(view, layoutParams);
                obj = A2.o_2.a;
            }
        } catch (Throwable th) {
            obj = B2.q_2.n(th);
        }
        Throwable error = A2.k_2.a(obj);
        if (error != null) {
            ExecutorService executorService = AccessibilityLog.executor;
            AccessibilityLog.logEvent(B2.E.e0(B2.E.d0(new A2.h_2[]{new A2.h_2("reason", str), new A2.h_2("errorType", error.getClass().getName()), new A2.h_2("message", error.getMessage())}), AccessibilityRecoveryOverlayService.toPositionMap(dragResult)), "accessibility_recovery_overlay_update_failed", accessibilityRecoveryOverlayService);
        }
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        O2.i_2.e("view", view);
        O2.i_2.e("event", motionEvent);
        // Masked codes: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL. Any other action returns
        // false and is not consumed.
        int actionMasked = motionEvent.getActionMasked();
        AccessibilityRecoveryOverlayService accessibilityRecoveryOverlayService = this.service;
        int i = this.overlaySize;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                    // CANCEL converts the last anchor to a FloatingBallPosition and back, then
                    // applies it. Nothing is saved.
                    if (this.dragging) {
                        DragResult dragResult = this.lastPosition;
                        if (dragResult != null) {
                            boolean z = AccessibilityRecoveryOverlayService.overlaySuppressed;
                            OverlayLayout screenMetrics = accessibilityRecoveryOverlayService.getScreenMetrics();
                            ScreenBounds screenBounds = new ScreenBounds(i, i);
                            LayoutBounds computeBallInsets = AccessibilityRecoveryOverlayService.computeBallInsets(screenMetrics);
                            applyLayout(view, EnumParser.fromPosition(screenMetrics, screenBounds, EnumParser.toPosition(screenMetrics, screenBounds, dragResult.anchorX, dragResult.anchorY, computeBallInsets), computeBallInsets), "accessibility_recovery_overlay_drag_cancel");
                        }
                    }
                    this.dragging = false;
                    this.lastPosition = null;
                    return true;
                }
                // Offsets use raw screen coordinates, so they stay correct while the window moves
                // under the finger.
                float rawX = motionEvent.getRawX() - this.downRawX;
                float rawY = motionEvent.getRawY() - this.downRawY;
                if (!this.dragging) {
                    // Either axis reaching the slop starts the drag. Example: with a slop of 30,
                    // dx 12 and dy 31 start it.
                    if (Math.abs(rawX) >= this.touchSlop || Math.abs(rawY) >= this.touchSlop) {
                        this.dragging = true;
                        // The long-press haptic marks the point where a drag takes over from a
                        // possible click.
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        ExecutorService executorService2 = AccessibilityLog.executor;
                        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("startX", Integer.valueOf(this.startX)), new A2.h_2("startY", Integer.valueOf(this.startY)), new A2.h_2("rawX", Float.valueOf(motionEvent.getRawX())), new A2.h_2("rawY", Float.valueOf(motionEvent.getRawY())), new A2.h_2("dragStartSlop", Integer.valueOf(this.touchSlop))}), "accessibility_recovery_overlay_drag_start", accessibilityRecoveryOverlayService);
                    }
                }
                if (this.dragging) {
                    // startX and startY are the top-left at DOWN, and adding half the size gives
                    // the centre. Example: start 100, dx 40 and size 120 give 100 + 40 + 60 = 200.
                    this.lastPosition = moveTo(view, (int) (this.startX + rawX + (i / 2.0f)), (int) (this.startY + rawY + (i / 2.0f)));
                }
                return true;
            }
            // Time since DOWN, logged for both a click and a drag end.
            long uptimeMillis = SystemClock.uptimeMillis() - this.downTimeMs;
            // If no drag began, the touch is a tap: the view's click runs and nothing is saved.
            if (!this.dragging) {
                ExecutorService executorService3 = AccessibilityLog.executor;
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("durationMs", Long.valueOf(uptimeMillis)), new A2.h_2("performClick", Boolean.TRUE)}), "accessibility_recovery_overlay_touch_up", accessibilityRecoveryOverlayService);
                view.performClick();
                return true;
            }
            DragResult dragResult2 = this.lastPosition;
            // Fallback to the DOWN origin uses integer halving, so an odd size of 121 adds 60.
            if (dragResult2 == null) {
                dragResult2 = moveTo(view, this.startX + (i / 2), (i / 2) + this.startY);
            }
            boolean z2 = AccessibilityRecoveryOverlayService.overlaySuppressed;
            OverlayLayout screenMetrics2 = accessibilityRecoveryOverlayService.getScreenMetrics();
            ScreenBounds screenBounds2 = new ScreenBounds(i, i);
            LayoutBounds computeBallInsets2 = AccessibilityRecoveryOverlayService.computeBallInsets(screenMetrics2);
            // The drop point becomes a stored position and is turned back into layout coordinates,
            // so the applied layout matches the position being saved.
            FloatingBallPosition position = EnumParser.toPosition(screenMetrics2, screenBounds2, dragResult2.anchorX, dragResult2.anchorY, computeBallInsets2);
            DragResult snapped = EnumParser.fromPosition(screenMetrics2, screenBounds2, position, computeBallInsets2);
            applyLayout(view, snapped, "accessibility_recovery_overlay_drag_end");
            ((FloatingBallPositionStore) accessibilityRecoveryOverlayService.positionCalculator.getValue()).save(position);
            ExecutorService executorService4 = AccessibilityLog.executor;
            // The log combines the screen-edge map of the saved position with the snapped layout
            // coordinates.
            AccessibilityLog.logEvent(B2.E.e0(AccessibilityRecoveryOverlayService.toScreenEdgeMap(position, accessibilityRecoveryOverlayService.getScreenMetrics()), AccessibilityRecoveryOverlayService.toPositionMap(snapped)), "accessibility_recovery_overlay_position_persisted", accessibilityRecoveryOverlayService);
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            AccessibilityLog.logEvent(B2.E.e0(B2.E.c0(new A2.h_2("durationMs", Long.valueOf(uptimeMillis))), AccessibilityRecoveryOverlayService.toPositionMap(snapped)), "accessibility_recovery_overlay_drag_end", accessibilityRecoveryOverlayService);
            // Resetting here lets the next DOWN start without a leftover drag state.
            this.dragging = false;
            this.lastPosition = null;
            return true;
        }
        // DOWN also resets lastMoveMs, so throttling restarts with each gesture.
        this.downRawX = motionEvent.getRawX();
        this.downRawY = motionEvent.getRawY();
        this.startX = this.params.x;
        this.startY = this.params.y;
        this.downTimeMs = SystemClock.uptimeMillis();
        this.dragging = false;
        this.lastPosition = null;
        this.lastMoveMs = 0L;
        return true;
    }
}
