/*
 * Turns raw touch events on the service's floating overlay into press, drag, tap, hold-release and
 * cancel handling. On down it clears per-gesture state, primes the GestureStateMachine in Pressed
 * and arms a 260 ms press task. Moves promote the gesture to a drag once either axis passes
 * dragSlop, and dispatchDrag then folds positions into one pending result served by a single
 * animation-frame task. On up, the machine's state picks a hold release, a tap or a drag end that
 * snaps and persists the position; on cancel, hold work is stopped and a drag snaps without
 * saving. Many service fields are read and written directly.
 */
package app.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Toast;

import app.assistant.support.AuthResultCodec;
import app.config.ModelProviders;
import app.config.TextModelConfig;
import app.diagnostics.AccessibilityLog;
import app.floatingball.GestureEvent;
import app.floatingball.DragEndEvent;
import app.floatingball.DragResult;
import app.floatingball.DragStartEvent;
import app.floatingball.EnumParser;
import app.floatingball.FloatingBallPosition;
import app.floatingball.FloatingBallPositionStore;
import app.floatingball.GestureState;
import app.floatingball.GestureStateMachine;
import app.floatingball.HoldCancelEvent;
import app.floatingball.HoldReleaseEvent;
import app.floatingball.LayoutBounds;
import app.floatingball.NoneEvent;
import app.floatingball.OverlayAnchor;
import app.floatingball.OverlayLayout;
import app.floatingball.QuickAction;
import app.floatingball.ScreenBounds;
import app.floatingball.TapEvent;
import cn.britetix.android.BritetixAccessibilityService;
import haptics.HapticEvent;

public final class OverlayTouchHandler implements View.OnTouchListener {
    public final BritetixAccessibilityService service;

    /**
     * Screen size in pixels. Half of each is added to window offsets to form the centre point
     * passed to dispatchDrag, and both build the ScreenBounds used for snapping.
     */
    public final int screenWidth;

    public final int screenHeight;

    /**
     * The larger of the system touch slop and 18 dp, shared with touchState as its threshold.
     */
    public final int dragSlop;

    /**
     * Raw screen coordinates at down; the dx and dy values on move and up are measured from here.
     */
    public float downRawX;

    public float downRawY;

    public long downTime;

    /**
     * The overlay window position at down, or 0 when service.overlayParams is null. Drag targets
     * are this position plus the finger delta.
     */
    public int startX;

    public int startY;

    /**
     * True from the move that crosses the slop until the gesture ends. On up and cancel it selects
     * the drag-end or drag-snap work.
     */
    public boolean dragging = false;

    /**
     * The most recent dispatchDrag result from a move. Up turns it into the persisted position,
     * while cancel only snaps the overlay to it.
     */
    public DragResult lastDragResult;

    /**
     * The anchor from the previous dispatchDrag call, used to spot an edge change for haptics. It
     * is null after down or resetGesture, so the first drag frame never vibrates.
     */
    public OverlayAnchor lastAnchor;

    /**
     * Uptime of the last edge-change haptic and of the last throttled drag log. Both are zeroed on
     * down.
     */
    public long lastHapticTime;

    public long lastDragLogTime;

    /**
     * onTouch only ever clears holdActive and releaseAction. While holdActive is set, moves are
     * swallowed and cancel stops recording or processing; a non-null releaseAction overrides the
     * saved long-press action on hold release.
     */
    public boolean holdActive = false;

    public QuickAction releaseAction;

    /**
     * Per-gesture caches, filled on down and lazily by dispatchDrag. A null value forces a
     * recompute on the next drag call.
     */
    public OverlayLayout overlayLayout;

    public LayoutBounds layoutBounds;

    public ScreenBounds screenBounds;

    /**
     * The latest drag result not yet applied by the move task. Up and cancel apply it directly
     * before finishing.
     */
    public DragResult pendingDragResult;

    /**
     * moveTask is the one animation-frame task (mode 1) for drag updates. pressTask is the delayed
     * task (mode 0) armed on down, and it is removed once a drag starts or the gesture ends.
     */
    public OverlayTapTask moveTask;

    public OverlayTapTask pressTask;

    public final GestureStateMachine touchState;

    public OverlayTouchHandler(BritetixAccessibilityService service, int screenWidth, int screenHeight) {
        this.service = service;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        int touchSlop = ViewConfiguration.get(service).getScaledTouchSlop();
        // Example: if the touch slop is 24 and dpToPx(18) returns 54, dragSlop is 54, so small
        // finger jitter never starts a drag.
        this.dragSlop = Math.max(touchSlop, service.dpToPx(18));
        this.touchState = new GestureStateMachine(this.dragSlop);
    }

    /**
     * Drops the pending move task and the drag caches so the next dispatchDrag recomputes them. It
     * leaves pressTask, dragging and holdActive alone, so callers clear those themselves.
     */
    public final void resetGesture(View root) {
        if (this.moveTask != null)
            root.removeCallbacks(this.moveTask);
        this.moveTask = null;
        this.pendingDragResult = null;
        this.overlayLayout = null;
        this.layoutBounds = null;
        this.screenBounds = null;
        this.lastAnchor = null;
    }

    /**
     * x and y are the overlay centre in screen pixels. Layout, screen and layout bounds come from
     * the caches or are computed once and stored, and EnumParser.fromCenter maps the point to a
     * DragResult that is returned and also kept as pending.
     */
    public final DragResult dispatchDrag(View root, int x, int y) {
        OverlayLayout layout = this.overlayLayout;
        BritetixAccessibilityService service = this.service;
        if (layout == null) {
            layout = service.currentOverlayLayout();
            this.overlayLayout = layout;
        }
        ScreenBounds screenBounds = this.screenBounds;
        if (screenBounds == null) {
            screenBounds = new ScreenBounds(this.screenWidth, this.screenHeight);
            this.screenBounds = screenBounds;
        }
        LayoutBounds layoutBounds = this.layoutBounds;
        if (layoutBounds == null) {
            layoutBounds = BritetixAccessibilityService.layoutBoundsFor(layout);
            this.layoutBounds = layoutBounds;
        }
        DragResult result = EnumParser.fromCenter(layout, screenBounds, x, y, layoutBounds);
        this.pendingDragResult = result;
        // At most one move task is posted while moveTask is non-null; later calls only overwrite
        // pendingDragResult, so several moves in a frame are applied as the latest one.
        if (this.moveTask == null) {
            OverlayTapTask pending = new OverlayTapTask(this, service, root, 1);
            this.moveTask = pending;
            root.postOnAnimation(pending);
        }
        OverlayAnchor previousAnchor = this.lastAnchor;
        OverlayAnchor anchor = this.lastAnchor = result.anchor;
        // Haptic feedback fires only when the anchor changes from a known earlier anchor, and at
        // most once per 160 ms. Example: changes at uptime 1000, 1100 and 1170 fire at 1000, skip
        // 1100 (100 < 160) and fire at 1170.
        if (previousAnchor != null && previousAnchor != anchor) {
            long now = SystemClock.uptimeMillis();
            if (now - this.lastHapticTime >= 160L) {
                this.lastHapticTime = now;
                boolean performed = root.performHapticFeedback(4);
                AccessibilityLog.log(B2.E.d0(new A2.h_2[]{new A2.h_2("reason", "drag_edge_change"), new A2.h_2("feedbackConstant", Integer.valueOf(4)), new A2.h_2("performed", Boolean.valueOf(performed))}), "overlay_haptic_feedback", service);
            }
        }
        long now = SystemClock.uptimeMillis();
        // The drag-move log is throttled to one entry per 250 ms of uptime.
        if (now - this.lastDragLogTime >= 250L) {
            this.lastDragLogTime = now;
            AccessibilityLog.log(B2.E.e0(B2.E.c0(new A2.h_2("overlayState", service.overlayState.name())), BritetixAccessibilityService.dragResultFields(result)), "overlay_drag_move_throttled", service);
        }
        return result;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        O2.i_2.e("view", v);
        O2.i_2.e("event", event);
        // The masked actions handled are MotionEvent's ACTION_DOWN (0), ACTION_UP (1), ACTION_MOVE
        // (2) and ACTION_CANCEL (3).
        switch (event.getActionMasked()) {
            // Any other action, such as a second pointer, is not consumed.
            default:
                return false;
            // Down stops auto-hide and the idle animation and restores full opacity before any
            // gesture state is recorded. downTime reuses the service's lastTouchDownAt, so both
            // hold the same instant.
            case 0: {
                this.service.cancelAutoHide();
                this.service.cancelIdleAnimation();
                this.service.lastTouchDownAt = SystemClock.uptimeMillis();
                this.service.restoreOverlayAlpha();
                this.service.overlayFaded = false;
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.downTime = this.service.lastTouchDownAt;
                WindowManager.LayoutParams layoutParams = this.service.overlayParams;
                this.startX = layoutParams != null ? layoutParams.x : 0;
                this.startY = layoutParams != null ? layoutParams.y : 0;
                this.dragging = false;
                this.lastDragResult = null;
                // Layout and bounds are recomputed here so a layout change since the last gesture
                // takes effect; dispatchDrag then reuses them for the whole drag.
                this.overlayLayout = this.service.currentOverlayLayout();
                this.layoutBounds = BritetixAccessibilityService.layoutBoundsFor(this.overlayLayout);
                this.screenBounds = new ScreenBounds(this.screenWidth, this.screenHeight);
                this.pendingDragResult = null;
                // A move task left over from an earlier gesture is removed so it cannot apply a
                // stale result.
                OverlayTapTask overlayTapTask = this.moveTask;
                if (overlayTapTask != null)
                    v.removeCallbacks(overlayTapTask);
                this.moveTask = null;
                // Zeroing the throttle timestamps lets the first edge change and the first drag
                // log of this gesture through.
                this.lastHapticTime = 0L;
                this.lastAnchor = null;
                this.lastDragLogTime = 0L;
                this.holdActive = false;
                this.releaseAction = null;
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                long pressedAt = this.downTime;
                // The state machine is primed directly with the press position, the press time and
                // the Pressed state.
                this.touchState.downX = rawX;
                this.touchState.downY = rawY;
                this.touchState.pressTime = pressedAt;
                this.touchState.state = GestureState.Pressed;
                OverlayTapTask previousPress = this.pressTask;
                if (previousPress != null)
                    v.removeCallbacks(previousPress);
                // Replaces any earlier press task and arms a new one after 260 ms; an up, a cancel
                // or a drag start before then removes it.
                v.postDelayed(this.pressTask = new OverlayTapTask(this, this.service, v, 0), 260L);
                AccessibilityLog.log(B2.E.d0(new A2.h_2[]{new A2.h_2("overlayState", this.service.overlayState.name()), new A2.h_2("rawX", Float.valueOf(event.getRawX())), new A2.h_2("rawY", Float.valueOf(event.getRawY()))}), "overlay_idle_touch_down", this.service);
                // Returning true claims the gesture, so the later move, up and cancel events reach
                // this listener.
                return true;
            }
            case 2: {
                // While a hold is active the overlay does not follow the finger.
                if (this.holdActive)
                    return true;
                float dx = event.getRawX() - this.downRawX;
                float dy = event.getRawY() - this.downRawY;
                if (!this.dragging) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    GestureEvent gestureEvent;
                    if (this.touchState.state == GestureState.Pressed) {
                        float offsetX = rawX - this.touchState.downX;
                        float offsetY = rawY - this.touchState.downY;
                        float slop = this.touchState.threshold;
                        // The slop test is per axis, not by distance. With slop 54, an offset of
                        // (60, 10) starts a drag, but (50, 50) does not, even though it lies about
                        // 70 px away.
                        if (!(Math.abs(offsetX) <= slop) || !(Math.abs(offsetY) <= slop)) {
                            this.touchState.state = GestureState.Dragging;
                            gestureEvent = DragStartEvent.INSTANCE;
                        } else {
                            gestureEvent = NoneEvent.INSTANCE;
                        }
                    } else {
                        gestureEvent = NoneEvent.INSTANCE;
                    }
                    // A drag start removes the press task so a hold can no longer begin, then
                    // plays the drag-start haptic.
                    if (gestureEvent.equals(DragStartEvent.INSTANCE)) {
                        OverlayTapTask overlayTapTask2 = this.pressTask;
                        if (overlayTapTask2 != null)
                            v.removeCallbacks(overlayTapTask2);
                        this.pressTask = null;
                        this.dragging = true;
                        this.service.getHapticFeedback().play(HapticEvent.DragStart, v);
                        AccessibilityLog.log(B2.E.d0(new A2.h_2[]{new A2.h_2("overlayState", this.service.overlayState.name()), new A2.h_2("startX", Integer.valueOf(this.startX)), new A2.h_2("startY", Integer.valueOf(this.startY)), new A2.h_2("rawX", Float.valueOf(event.getRawX())), new A2.h_2("rawY", Float.valueOf(event.getRawY()))}), "overlay_drag_start", this.service);
                    }
                }
                if (this.dragging) {
                    // Converts the window offset plus the finger delta into a centre point.
                    // Example: startX 100, dx 40 and width 1080 give 100 + 40 + 540 = 680.
                    this.lastDragResult = dispatchDrag(v, (int)(this.startX + dx + (this.screenWidth / 2.0F)), (int)(this.startY + dy + (this.screenHeight / 2.0F)));
                    return true;
                }
                return true;
            }
            case 1: {
                float dx = event.getRawX() - this.downRawX;
                float dy = event.getRawY() - this.downRawY;
                // The press duration is logged on hold release and on tap.
                long elapsed = SystemClock.uptimeMillis() - this.downTime;
                OverlayTapTask overlayTapTask = this.pressTask;
                if (overlayTapTask != null)
                    v.removeCallbacks(overlayTapTask);
                this.pressTask = null;
                GestureEvent gestureEvent;
                // Ordinal 1 yields a tap, 2 a drag end and 3 a hold release, and each returns the
                // machine to Idle. Ordinal 0 yields no event and leaves the state unchanged.
                switch (this.touchState.state.ordinal()) {
                    case 0:
                        gestureEvent = NoneEvent.INSTANCE;
                        break;
                    case 1:
                        this.touchState.state = GestureState.Idle;
                        gestureEvent = TapEvent.INSTANCE;
                        break;
                    case 2:
                        this.touchState.state = GestureState.Idle;
                        gestureEvent = DragEndEvent.INSTANCE;
                        break;
                    case 3:
                        this.touchState.state = GestureState.Idle;
                        gestureEvent = HoldReleaseEvent.INSTANCE;
                        break;
                    default:
                        throw new A2.d_2(0);
                }
                if (gestureEvent.equals(HoldReleaseEvent.INSTANCE)) {
                    QuickAction loggedAction = this.releaseAction;
                    AccessibilityLog.log(B2.E.d0(new A2.h_2[]{new A2.h_2("overlayState", this.service.overlayState.name()), new A2.h_2("durationMs", Long.valueOf(elapsed)), new A2.h_2("action", (loggedAction == null ? this.service.getBallController().load().longPressAction : loggedAction).name()), new A2.h_2("recordingInitializationPending", Boolean.valueOf(this.service.recordingInit != null))}), "overlay_hold_to_talk_release", this.service);
                    QuickAction action = this.releaseAction;
                    // The release action is releaseAction when set, otherwise the saved
                    // longPressAction. Ordinal 0 ends an ordinary recording, ordinal 1 confirms a
                    // voice-assistant recording, and any other ordinal throws.
                    int actionOrdinal = (action == null ? this.service.getBallController().load().longPressAction : action).ordinal();
                    release:
                    {
                        if (actionOrdinal != 0) {
                            if (actionOrdinal != 1)
                                throw new A2.d_2(0);
                            RecordingState state = this.service.overlayState;
                            if (state == RecordingState.Recording) {
                                if (state == RecordingState.Recording) {
                                    RecordingSession session = this.service.recordingSession;
                                    // When a session exists whose capture has not yet started,
                                    // confirmation is refused with a toast, and the recording
                                    // keeps running.
                                    if (session != null && session.recordingCaptureStartedAtMs == 0L) {
                                        BritetixAccessibilityService.logVoiceAssistant(this.service, "voice_assistant_recording_confirm_blocked",
                                                B2.E.c0(new A2.h_2("reason", "recording_initializing")), null, 4);
                                        Toast.makeText(this.service, "\u5f55\u97f3\u6b63\u5728\u542f\u52a8", 0).show();
                                    } else {
                                        TextModelConfig config = ModelProviders.resolveAssistantConfig(this.service);
                                        boolean ready = config.isConfigured();
                                        String provider = config.providerId;
                                        blocked:
                                        {
                                            // The model must be configured and its provider must
                                            // not be "none"; "codex_bridge" passes directly, and
                                            // other providers must be accepted by
                                            // AuthResultCodec.isSupportedProvider. Example:
                                            // provider "none" skips this block and reaches the
                                            // blocked path below.
                                            if (ready && !O2.i_2.a(provider, "none")) {
                                                if (!O2.i_2.a(provider, "codex_bridge")) {
                                                    if (!AuthResultCodec.isSupportedProvider(provider)) {
                                                        break blocked;
                                                    }
                                                }
                                                // On confirmation the session gets a confirm time,
                                                // the overlay switches to Processing with a start
                                                // time, the processing overlay is shown at 218 × 46
                                                // dp, and processing begins.
                                                RecordingSession confirmed = this.service.recordingSession;
                                                if (confirmed != null) {
                                                    confirmed.confirmedAtMs = SystemClock.uptimeMillis();
                                                }
                                                BritetixAccessibilityService.logVoiceAssistant(this.service, "voice_assistant_recording_confirm",
                                                        null, confirmed, 2);
                                                this.service.overlayState = RecordingState.Processing;
                                                this.service.pendingAck = false;
                                                this.service.processingStartedAt = SystemClock.uptimeMillis();
                                                A2.h_2[] processingFields = new A2.h_2[2];
                                                processingFields[0] = new A2.h_2("reason", "voice_assistant_recording_confirm");
                                                Boolean inputActive = this.service.isInputActive();
                                                processingFields[1] = new A2.h_2("inputActive", inputActive);
                                                this.service.logSessionEvent("processing_ui_start", B2.E.d0(processingFields), confirmed);
                                                BritetixAccessibilityService.showProcessingOverlay(this.service, this.service.buildOverlayState(true, SessionKind.VoiceAssistant),
                                                        this.service.dpToPx(218), this.service.dpToPx(46), 24);
                                                this.service.beginVoiceAssistantProcessing(confirmed, "voice_assistant_hold_to_talk_release",
                                                        "voice_assistant_recording_confirm");
                                                // The current speechJob value is handed to X2.i0_2
                                                // first, and then speechJob is reassigned to a new
                                                // job built around a VoiceAssistantConfirmBlock.
                                                X2.i0_2 previousJob = X2.i0_2.of(this.service.speechJob);
                                                if (previousJob != null) {
                                                    previousJob.a(null);
                                                }
                                                VoiceAssistantConfirmBlock confirmBlock = new VoiceAssistantConfirmBlock(this.service, confirmed, null);
                                                this.service.speechJob = X2.x_2.r(this.service.serviceScope, null, confirmBlock, 3);
                                                // Leaving the release block skips the not-ready
                                                // handling that follows.
                                                break release;
                                            }
                                        }
                                        // Reached when the model is not ready or the provider is
                                        // unsupported. The reason from modelNotReadyReason is
                                        // logged, appended to the cancel reason, and an overlay
                                        // error is shown.
                                        A2.h_2[] blockedFields = new A2.h_2[3];
                                        String reason = BritetixAccessibilityService.modelNotReadyReason(config);
                                        blockedFields[0] = new A2.h_2("reason", reason);
                                        blockedFields[1] = new A2.h_2("provider", provider);
                                        blockedFields[2] = new A2.h_2("model", config.model);
                                        BritetixAccessibilityService.logVoiceAssistant(this.service, "voice_assistant_recording_confirm_blocked",
                                                B2.E.d0(blockedFields), null, 4);
                                        BritetixAccessibilityService.cancelRecording(this.service, "voice_assistant_model_not_ready:".concat(reason),
                                                2);
                                        BritetixAccessibilityService.showOverlayError(this.service,
                                                "\u672a\u914d\u7f6e\u53ef\u7528\u7684\u5927\u6a21\u578b",
                                                "voice_assistant_recording_confirm:".concat(reason));
                                    }
                                }
                            } else if (this.service.recordingInit != null) {
                                // A release while recording is still starting cancels it instead
                                // of confirming.
                                BritetixAccessibilityService.cancelRecording(this.service, "voice_assistant_release_before_capture:touch_up", 2);
                            } else if (state != RecordingState.Processing) {
                                // Outside Recording and Processing, the release collapses an
                                // expanded panel or else returns the overlay to idle.
                                if (this.service.hasExpandedPanel()) {
                                    BritetixAccessibilityService.collapsePanel(this.service, null, 3);
                                } else {
                                    BritetixAccessibilityService.showIdleOverlay(this.service, null, 3);
                                }
                            }
                        } else {
                            // The ordinary hold-to-talk path finishes an active recording, cancels
                            // one still starting, and otherwise collapses the panel or shows idle.
                            RecordingState state = this.service.overlayState;
                            if (state == RecordingState.Recording) {
                                this.service.finishRecording();
                            } else if (this.service.recordingInit != null) {
                                BritetixAccessibilityService.cancelRecording(this.service, "hold_to_talk_release_before_capture:touch_up", 2);
                            } else if (state != RecordingState.Processing) {
                                if (this.service.hasExpandedPanel()) {
                                    BritetixAccessibilityService.collapsePanel(this.service, null, 3);
                                } else {
                                    BritetixAccessibilityService.showIdleOverlay(this.service, null, 3);
                                }
                            }
                        }
                    }
                    // Hold state is cleared here because the end-of-up cleanup below is not
                    // reached on this return.
                    this.holdActive = false;
                    this.releaseAction = null;
                    this.dragging = false;
                    resetGesture(v);
                    return true;
                }
                // A tap needs the machine still in Pressed at up, meaning no drag started and no
                // hold was entered.
                if (gestureEvent.equals(TapEvent.INSTANCE)) {
                    AccessibilityLog.log(B2.E.d0(new A2.h_2[]{new A2.h_2("overlayState", this.service.overlayState.name()), new A2.h_2("durationMs", Long.valueOf(elapsed)), new A2.h_2("dx", Float.valueOf(dx)), new A2.h_2("dy", Float.valueOf(dy)), new A2.h_2("dragStartSlop", Integer.valueOf(this.dragSlop)), new A2.h_2("performClick", Boolean.TRUE)}), "overlay_idle_touch_up", this.service);
                    // The tap is routed through the view's click handling instead of acting here.
                    v.performClick();
                    this.dragging = false;
                    resetGesture(v);
                    return true;
                }
                // Any pending move task is dropped and the unapplied result flushed at once, so
                // the last move frame is not lost before snapping.
                if (this.dragging) {
                    OverlayTapTask overlayTapTask2 = this.moveTask;
                    if (overlayTapTask2 != null)
                        v.removeCallbacks(overlayTapTask2);
                    this.moveTask = null;
                    DragResult result = this.pendingDragResult;
                    if (result != null) {
                        this.pendingDragResult = null;
                        BritetixAccessibilityService.applyDragResult(this.service, v, result, "overlay_drag_move_flush");
                    }
                    DragResult completed = this.lastDragResult;
                    // With no move result, the drag is rebuilt from the start position using
                    // integer halves; for example, width 1081 gives 540. That call also posts a
                    // move task, which resetGesture removes at the end of this case.
                    if (completed == null)
                        completed = dispatchDrag(v, this.startX + this.screenWidth / 2, this.startY + this.screenHeight / 2);
                    // Layout and bounds are read afresh here instead of from the gesture caches.
                    OverlayLayout layout = this.service.currentOverlayLayout();
                    ScreenBounds bounds = new ScreenBounds(this.screenWidth, this.screenHeight);
                    LayoutBounds layoutBounds = BritetixAccessibilityService.layoutBoundsFor(layout);
                    // The released anchor is converted to a stored position and back to a
                    // DragResult, snapping the overlay to a place that can be saved and restored.
                    FloatingBallPosition newPosition = EnumParser.toPosition(layout, bounds, completed.anchorX, completed.anchorY, layoutBounds);
                    DragResult updated = EnumParser.fromPosition(layout, bounds, newPosition, layoutBounds);
                    BritetixAccessibilityService.applyDragResult(this.service, v, updated, "overlay_drag_end");
                    // The snapped position becomes the service's current position and is saved
                    // through the position store before the drag-end haptic and the move notice.
                    this.service.overlayPosition = newPosition;
                    ((FloatingBallPositionStore) this.service.positionStore.getValue()).save(newPosition);
                    AccessibilityLog.log(B2.E.e0(BritetixAccessibilityService.positionFields(newPosition, this.service.currentOverlayLayout()), BritetixAccessibilityService.dragResultFields(updated)), "overlay_position_persisted", this.service);
                    this.service.getHapticFeedback().play(HapticEvent.DragEnd, v);
                    AccessibilityLog.log(B2.E.e0(B2.E.c0(new A2.h_2("overlayState", this.service.overlayState.name())), BritetixAccessibilityService.dragResultFields(updated)), "overlay_drag_end", this.service);
                    this.service.onOverlayMoved("drag_end");
                }
                // Common cleanup for drag ends and for ups that resolve to no event.
                this.dragging = false;
                this.holdActive = false;
                this.releaseAction = null;
                resetGesture(v);
                return true;
            }
            // Cancel removes the press task first so a hold cannot start after the gesture is
            // gone.
            case 3: {
                OverlayTapTask overlayTapTask = this.pressTask;
                if (overlayTapTask != null)
                    v.removeCallbacks(overlayTapTask);
                this.pressTask = null;
                // A hold counts as cancelled when the state machine reports a hold cancel or
                // holdActive is set. Recording or a pending recording start is cancelled;
                // otherwise active processing is cancelled.
                if (this.touchState.resolveEvent().equals(HoldCancelEvent.INSTANCE) || this.holdActive) {
                    AccessibilityLog.log(B2.E.d0(new A2.h_2[]{new A2.h_2("overlayState", this.service.overlayState.name()), new A2.h_2("recordingInitializationPending", Boolean.valueOf((this.service.recordingInit != null)))}), "overlay_hold_to_talk_cancel", this.service);
                    if (this.service.overlayState == RecordingState.Recording || this.service.recordingInit != null) {
                        BritetixAccessibilityService.cancelRecording(this.service, "hold_to_talk_cancel:touch_cancel", 2);
                    } else if (this.service.overlayState == RecordingState.Processing) {
                        this.service.cancelProcessing("hold_to_talk_cancel:touch_cancel", false);
                    }
                }
                if (this.dragging) {
                    OverlayTapTask overlayTapTask2 = this.moveTask;
                    if (overlayTapTask2 != null)
                        v.removeCallbacks(overlayTapTask2);
                    this.moveTask = null;
                    DragResult result = this.pendingDragResult;
                    if (result != null) {
                        this.pendingDragResult = null;
                        BritetixAccessibilityService.applyDragResult(this.service, v, result, "overlay_drag_move_flush");
                    }
                    // A cancelled drag snaps to the last move result without updating
                    // overlayPosition or saving it, unlike a drag end. With no move result,
                    // nothing is snapped.
                    DragResult cancelled = this.lastDragResult;
                    if (cancelled != null) {
                        OverlayLayout layout = this.service.currentOverlayLayout();
                        ScreenBounds bounds = new ScreenBounds(this.screenWidth, this.screenHeight);
                        LayoutBounds layoutBounds = BritetixAccessibilityService.layoutBoundsFor(layout);
                        FloatingBallPosition position = EnumParser.toPosition(layout, bounds, cancelled.anchorX, cancelled.anchorY, layoutBounds);
                        DragResult snapped = EnumParser.fromPosition(layout, bounds, position, layoutBounds);
                        BritetixAccessibilityService.applyDragResult(this.service, v, snapped, "overlay_drag_cancel");
                    }
                }
                // Cancel clears the same gesture state as up, so the next down starts fresh.
                this.dragging = false;
                this.holdActive = false;
                this.releaseAction = null;
                resetGesture(v);
                return true;
            }
        }
    }


}
