/*
 * Hosts the voice and typing keyboard planes in one frame and decides in onMeasure whether to show
 * one pane, a wide side-by-side pair with swap and show/hide buttons, or an obstruction message
 * when folding regions leave no room. dispatchTouchEvent watches each gesture for a vertical swipe
 * that flips between voice and typing, and sends the children a cancel once it commits to a swipe;
 * onTouchEvent forwards presses on the voice area to the mic control. A wide toggle sets
 * transitioning and bumps layoutEpoch. onMeasure copies the epoch into requestEpoch, and onLayout
 * writes collapsed and swapped to preferences only after a matching layout finishes; otherwise
 * restoreWideState reloads the stored values. Window insets and every measure refresh the bottom
 * padding band, and geometry and band decisions are logged only when they change.
 */
package app.pinyin

import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import cn.britetix.android.input.BritetixInputMethodService
import app.diagnostics.AccessibilityLog
import app.floatingball.QuickAction
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Actions from both planes reach actionHandler only through dispatchWideAction's filter.
 * prefsSource and micSource are polled on every check. A true prefsSource refuses wide toggles
 * and, with wide panes, makes isBusy report busy. A true micSource blocks starting a recording or
 * switching to voice in wide mode, and blocks collapsing while expanded in voice mode.
 */
class WidePanelLayout(
    service: BritetixInputMethodService,
    private val actionHandler: (UiAction) -> Unit,
    onSwap: (Int) -> Unit,
    onToggle: (String) -> Unit,
    onPunct: (T9StripItem) -> Unit,
    @JvmField val prefsSource: () -> Boolean,
    @JvmField val micSource: () -> Boolean,
) : FrameLayout(service) {
    /**
     * Selects activePlane; the layout starts in voice mode, which is why the typing plane is
     * hidden in init.
     */
    @JvmField var mode = InputMode2.Voice
    /**
     * Starts at 210 and is replaced only by setRecordingHeight's snapped values; it feeds both the
     * single-pane and the wide voice height calculations.
     */
    private var recordingHeightDp = 210
    private val prefs = service.getSharedPreferences("britetix_keyboard", 0)
    /**
     * Reading through prefs.all with a safe cast means a missing key or a non-Boolean value falls
     * back to collapsed = true.
     */
    var collapsed = prefs.all["wide_keyboard_collapsed"] as? Boolean ?: true
    /**
     * Same fallback rule as collapsed: a missing or non-Boolean stored value gives false.
     */
    private var swapped = prefs.all["wide_keyboard_swapped"] as? Boolean ?: false
    /**
     * Cleared in onDetachedFromWindow; while false, toggleWideLayout refuses to run and onLayout
     * will not persist a pending toggle.
     */
    @JvmField var attached = true
    /**
     * Rectangles accepted by setFoldingFeatures; onMeasure shifts them into this view's
     * coordinates by subtracting windowLocation before cutting them out of the panel area.
     */
    private var foldingFeatures: List<Rect> = emptyList()
    /**
     * Refreshed in onLayout; a change re-posts a layout pass because the obstacle rectangles are
     * offset by this value.
     */
    private var windowLocation = intArrayOf(0, 0)
    /**
     * Shown only while obstructionBlocked; it is added last in init, so it draws over both planes.
     */
    private val obstructionMessage = TextView(service).apply {
        text = "当前空间不足，请展开屏幕或调整窗口"
        textSize = 14f
        gravity = Gravity.CENTER
        setTextColor(if (isDarkMode()) 0xFFF2EDE4.toInt() else 0xFF111827.toInt())
        // Being clickable, the message consumes taps that land on it instead of letting them fall
        // through to this view's onTouchEvent.
        isClickable = true
        visibility = View.GONE
    }
    /**
     * Column holding the swap and toggle buttons; onMeasure sizes and positions it in the gap
     * given by the wide layout metrics, and hides it when there is no wide layout.
     */
    private val wideControls = LinearLayout(service).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }
    /**
     * Passes forRotate = true, so the tap flips swapped rather than collapsed.
     */
    private val swapButton = createWideButton("换位", "wide-swap") { toggleWideLayout(true) }
    /**
     * Passes forRotate = false, so the tap flips collapsed; its label is rewritten in onMeasure to
     * match the new state.
     */
    private val toggleButton = createWideButton("显示键盘", "wide-toggle") { toggleWideLayout(false) }
    /**
     * enabled mirrors setExclusiveKeyHeld and disables swipe detection. value is set when a swipe
     * takes over and is cleared by resetCallback 80 ms after the finger lifts. While value is
     * true, a new ACTION_DOWN is consumed before it reaches the children.
     */
    @JvmField val exclusiveTouch = MutableState()
    /**
     * value marks that this gesture has already latched, and enabled holds the exclusive-key state
     * copied at that moment. A key pressed or released mid-gesture therefore does not change the
     * gesture's outcome.
     */
    private val latchedExclusive = MutableState()
    /**
     * The radius is the platform touch slop. pressed becomes true once the tracked pointer leaves
     * that circle, and dragX/dragY then hold the point on the circle edge that later displacements
     * are measured from.
     */
    private val gestureState = ScaleState(ViewConfiguration.get(service).scaledTouchSlop.toFloat())
    /**
     * Holds the id and start point of the pointer whose motion decides the swipe;
     * INVALID_POINTER_ID means no pointer is being tracked.
     */
    private val pointerState = TouchState().also { it.pointerId = MotionEvent.INVALID_POINTER_ID }
    @JvmField var session = VoiceState.Idle
    /**
     * Posted by endTouchSession after a swipe so that, for 80 ms, a stray follow-up tap is
     * swallowed.
     */
    private val resetCallback = Runnable { exclusiveTouch.value = false }
    /**
     * dismissGestureCoach bumps generation and clears pending on this state.
     */
    @JvmField val coachState = CoachState()

    /**
     * Set by onMeasure when a layout change cancels an ongoing touch; dispatchTouchEvent then
     * consumes every remaining event of that gesture.
     */
    private var cancelledByRelayout = false
    /**
     * True only while the final single-pointer UP/CANCEL of a touch that began on the wide
     * controls is being dispatched. The button click it triggers can then pass toggleWideLayout's
     * touchActive guard, and onMeasure does not cancel that touch.
     */
    private var dispatchingWideTouch = false
    /**
     * Computed on ACTION_DOWN from wideControls' bounds in this view's coordinates, and cleared
     * when the gesture ends.
     */
    private var touchInWideControls = false
    /**
     * The previous onMeasure result key; a different key while a wide or single presentation is
     * active cancels panels, mic presses and any touch in progress.
     */
    private var lastLayoutKey: List<Int>? = null
    /**
     * Last size accepted by setFoldingFeatures. onMeasure uses the folding rectangles only while
     * this equals the current configuration size.
     */
    private var lastSize: Pair<Int, Int>? = null
    /**
     * Set by onMeasure when no obstacle-free region fits a 360dp-wide pane of the required height;
     * both planes are then hidden and onTouchEvent ignores input.
     */
    @JvmField var obstructionBlocked = false
    private var velocityTracker: VelocityTracker? = null
    private var swipeDragging = false
    @JvmField var micPressed = false
    private var animator: ValueAnimator? = null
    @JvmField var gestureCoach: TipView? = null
    private var touchStartedOnCoach = false
    /**
     * Set from fling speed on a committed swipe, used once as the spring argument of setMode's
     * entry animation, then reset to 0.
     */
    private var pressedTranslation = 0f
    /**
     * Applied as bottom padding; content heights are computed above this band.
     */
    private var bottomBandPx = 0
    /**
     * Last logged band decision, kept so the same decision is not logged again on each measure.
     */
    private var lastBandDecision: Map<String, Any?>? = null
    private var recordingBottomRowHidden = false
    private var wideSingle = false
    private var lastGeometry: Map<String, Any?>? = null
    /**
     * Non-null only when onMeasure found a wide pane layout; hasWidePanes depends on it.
     */
    private var wideLayout: LayoutMetrics? = null
    /**
     * True from a toggle until onLayout persists it or restoreWideState abandons it; the buttons
     * stay disabled meanwhile.
     */
    @JvmField var transitioning = false
    /**
     * Bumped by every toggle and restore. onMeasure copies it into requestEpoch, so onLayout can
     * check that the measure it follows saw the latest request.
     */
    private var layoutEpoch = 0L
    private var requestEpoch = 0L
    /**
     * Width and screen height taken at toggle time; if onMeasure sees different values, the window
     * changed and the toggle is abandoned.
     */
    private var savedWidth = 0
    private var savedHeightDp = 0
    /**
     * True between ACTION_DOWN and the gesture's end; toggles are refused meanwhile unless the
     * touch is the wide-controls tap being dispatched.
     */
    private var touchActive = false

    val voicePlane: VoiceRecordPanel
    val typingPlane: ZhKeyboardView
    private val sessionResetAction: Runnable

    init {
        setBackgroundColor(if (isDarkMode()) 0xFF211F1C.toInt() else 0xFFD9D5CC.toInt())
        // Turning off clipping lets a plane shifted by translationY during a swipe keep drawing
        // outside its own bounds.
        clipChildren = false
        clipToPadding = false
        // Voice-plane actions go through dispatchWideAction so the wide-mode guards apply to them
        // as well.
        voicePlane = VoiceRecordPanel(service) { dispatchWideAction(it as UiAction) }
        voicePlane.micBlob.canStartRecording = N2.a_2 { service.isInputViewShown }
        // Plane actions go through dispatchWideAction; the swap, toggle and punctuation callbacks
        // go straight to the constructor callbacks.
        typingPlane = ZhKeyboardView(
            service,
            { dispatchWideAction(it as UiAction) },
            { onSwap(it as Int) },
            { onToggle(it as String) },
            { onPunct(it as T9StripItem) })
        // Hidden at start because mode begins as Voice; setMode and onMeasure decide its
        // visibility afterwards.
        typingPlane.visibility = View.GONE
        addView(voicePlane, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(typingPlane, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        listOf(swapButton, toggleButton).forEach {
            wideControls.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(44)).apply {
                topMargin = dpToPx(3)
                bottomMargin = dpToPx(3)
            })
        }
        // The zero width is temporary; onMeasure replaces these params whenever a wide layout
        // exists.
        addView(wideControls, FrameLayout.LayoutParams(0, dpToPx(100)))
        wideControls.visibility = View.GONE
        // Added after the planes and controls, so the obstruction message draws on top of them.
        addView(obstructionMessage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Restores the idle guide text; showHint posts it after a delay, and session changes and
        // partial text cancel it.
        sessionResetAction = Runnable { voicePlane.setStatus(KeyboardHelper.describeActions(voicePlane.settings)) }
    }

    /**
     * Wide panes exist only while onMeasure's last pass produced LayoutMetrics.
     */
    val hasWidePanes: Boolean get() = wideLayout != null
    /**
     * Also true for the centered single pane and for the obstruction state; onMeasure uses it to
     * decide whether a layout-key change must cancel touches.
     */
    val hasWidePresentation: Boolean get() = wideSingle || hasWidePanes || obstructionBlocked

    /**
     * In an expanded wide layout both planes are visible, but this still returns the plane for the
     * current mode.
     */
    fun activePlane(): ViewGroup = if (mode == InputMode2.Voice) voicePlane else typingPlane

    /**
     * Example: with no navigation-bar inset, a 63px gesture inset, a 126px system nav-bar dimen,
     * Auto mode and no keyboard_position setting, the band becomes max(63, 126, dpToPx(44)); in
     * Off mode it stays 63.
     */
    private fun updateBottomBand(insets: WindowInsets?) {
        val windowInsets = insets ?: rootWindowInsets ?: return
        val navigationBarsPx: Int
        val mandatoryGesturesPx: Int
        // API 30+ reads typed insets; older versions fall back to the deprecated bottom
        // system-window inset and treat the gesture inset as zero.
        if (Build.VERSION.SDK_INT >= 30) {
            navigationBarsPx = windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
            mandatoryGesturesPx = windowInsets.getInsets(WindowInsets.Type.mandatorySystemGestures()).bottom
        } else {
            @Suppress("DEPRECATION")
            navigationBarsPx = windowInsets.systemWindowInsetBottom
            mandatoryGesturesPx = 0
        }
        val bandPrefs = context.getSharedPreferences("britetix_keyboard", 0)
        val bandMode = NoCandidateProvider.parseMode(bandPrefs.getString("keyboard_bottom_band_mode", null))
        // runCatching turns a failed settings read into null, and a missing or non-numeric value
        // also gives null.
        val colorOsPosition = runCatching {
            Settings.Secure.getString(context.contentResolver, "keyboard_position")?.toIntOrNull()
        }.getOrNull()
        // getIdentifier returns 0 when the platform dimen is absent, so the system height falls
        // back to 0.
        val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val systemNavBarHeightPx = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        val fallbackPx = dpToPx(44)
        var band = navigationBarsPx.coerceAtLeast(0)
        val gestures = mandatoryGesturesPx.coerceAtLeast(0)
        // A positive navigation inset smaller than the gesture inset is raised only in Auto mode
        // with keyboard_position equal to 1.
        if (band > 0 && band < gestures && bandMode == InputMode.Auto && colorOsPosition == 1) {
            band = max(gestures, max(systemNavBarHeightPx.coerceAtLeast(0), fallbackPx.coerceAtLeast(0)))
        } else if (band <= 0) {
            band = if (gestures == 0) {
                0
            } else if (bandMode == InputMode.Off || colorOsPosition != null && colorOsPosition != 1) {
                gestures
            } else {
                max(gestures, max(systemNavBarHeightPx.coerceAtLeast(0), fallbackPx.coerceAtLeast(0)))
            }
        }
        // Captures all inputs and the result so the logged event explains the chosen band.
        val decision = mapOf<String, Any?>(
            "navigationBarsPx" to navigationBarsPx,
            "mandatoryGesturesPx" to mandatoryGesturesPx,
            "systemNavBarHeightPx" to systemNavBarHeightPx,
            "fallbackPx" to fallbackPx,
            "mode" to bandMode.name.lowercase(),
            "colorOsKeyboardPosition" to colorOsPosition,
            "appliedBandPx" to band,
        )
        if (decision != lastBandDecision) {
            lastBandDecision = decision
            AccessibilityLog.logEvent(decision, "keyboard_bottom_band_decision", context)
        }
        // Padding and relayout change only when the band moves, which avoids a layout loop, since
        // onMeasure calls this method too.
        if (band != bottomBandPx) {
            bottomBandPx = band
            setPadding(0, 0, 0, band)
            requestLayout()
        }
    }

    /**
     * Removes the coach view held in gestureCoach, which stops dispatchTouchEvent from swallowing
     * new gestures.
     */
    fun dismissGestureCoach() {
        coachState.generation++
        coachState.pending = false
        gestureCoach?.let { removeView(it) }
        gestureCoach = null
    }

    /**
     * Ends a mic press by sending the mic control a synthetic ACTION_CANCEL; it does nothing
     * unless onTouchEvent marked the press.
     */
    fun cancelVoiceTouch() {
        if (!micPressed) return
        micPressed = false
        val now = SystemClock.uptimeMillis()
        // Obtained events come from a pool and are recycled once handled.
        val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
        voicePlane.micBlob.handleTouch(event, true)
        event.recycle()
    }

    /**
     * Order matters: coach and relayout-cancel swallowing come first, then plain dispatch for wide
     * panes, and only then swipe detection for a single plane. A committed swipe keeps later moves
     * and the final UP from the children.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        var consumedSwipe = false
        // The hit test is valid because wideControls is a direct child, so its bounds share this
        // view's coordinates.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchActive = true
            val view = wideControls
            touchInWideControls = view.visibility == View.VISIBLE && event.x >= view.left && event.x < view.right &&
                event.y >= view.top && event.y < view.bottom
            updateButtons()
        }
        val ending = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        // While a coach is shown, or the gesture began while one was shown, every event of the
        // gesture is consumed and the children see nothing.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) touchStartedOnCoach = gestureCoach != null
        if (gestureCoach != null || touchStartedOnCoach) {
            if (ending) {
                touchStartedOnCoach = false
                touchActive = false
            }
            return true
        }
        // A relayout cancelled the current gesture; swallow it until the finger lifts.
        if (cancelledByRelayout) {
            // Only the end of the gesture clears the flag, so a new touch is delivered normally.
            if (ending) {
                cancelledByRelayout = false
                touchActive = false
            }
            return true
        }
        // Expanded wide panes, or a touch that began on the controls of a collapsed wide layout,
        // get normal dispatch with no swipe tracking.
        if (hasWidePanes && (!collapsed || touchInWideControls)) {
            // Only a single-pointer end event of a touch on the controls may fire a button click
            // past the touchActive guard.
            dispatchingWideTouch = ending && touchInWideControls && event.pointerCount == 1
            val handled = super.dispatchTouchEvent(event)
            dispatchingWideTouch = false
            if (ending) {
                touchActive = false
                touchInWideControls = false
            }
            return handled
        }
        // touchActive must be cleared here because the earlier branches that returned handled
        // their own endings.
        if (ending) touchActive = false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) touchStartedOnCoach = gestureCoach != null
        if (gestureCoach != null || touchStartedOnCoach) {
            if (ending) touchStartedOnCoach = false
            return true
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dismissGestureCoach()
                // Within 80 ms of a swipe, resetCallback has not yet cleared value, so this DOWN
                // is eaten.
                if (exclusiveTouch.value) return true
                // Both times are on the uptimeMillis clock, so the difference is the delay in
                // delivering the down event to this view.
                val latency = SystemClock.uptimeMillis() - event.eventTime
                PerfLogger.recordSample("deliver", latency.toDouble(), 0.0, 0.0, 0.0)
                if (latency > 100L) Log.println(Log.INFO, "SdsTypingPerf", "deliver-late ${latency}ms")
                pointerState.pointerId = event.getPointerId(0)
                pointerState.startX = event.x
                pointerState.startY = event.y
                swipeDragging = false
                animator?.cancel()
                velocityTracker?.recycle()
                // Each gesture gets a fresh tracker seeded with the DOWN; endTouchSession recycles
                // it.
                velocityTracker = VelocityTracker.obtain().apply { addMovement(event) }
                latchedExclusive.value = false
                latchedExclusive.enabled = false
                gestureState.pressed = false
                gestureState.dragX = 0f
                gestureState.dragY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(event)
                // No swipe handling while a voice session runs or wide mode is blocked by
                // prefsSource.
                if (!isBusy()) {
                    // Latch the exclusive-key state once per gesture.
                    if (!latchedExclusive.value) {
                        latchedExclusive.value = true
                        latchedExclusive.enabled = exclusiveTouch.enabled
                    }
                    // A held exclusive key, latched at this gesture's first move, turns swiping
                    // off for the whole gesture.
                    if (!latchedExclusive.enabled) {
                        val index = if (pointerState.pointerId != MotionEvent.INVALID_POINTER_ID) event.findPointerIndex(pointerState.pointerId) else -1
                        if (index >= 0) {
                            val x = event.getX(index)
                            val y = event.getY(index)
                            val startX = pointerState.startX
                            val startY = pointerState.startY
                            if (!gestureState.pressed) {
                                val dx = x - startX
                                val dy = y - startY
                                val distance = hypot(dx, dy)
                                if (distance > gestureState.radius) {
                                    // Measure the drag from where it left the touch slop circle.
                                    gestureState.pressed = true
                                    // Example: start (100,100), slop 16px, finger at (100,140):
                                    // distance 40, scale 0.4, origin (100,116), so the first 16px
                                    // inside the slop do not count toward the swipe.
                                    val scale = gestureState.radius / distance
                                    gestureState.dragX = dx * scale + startX
                                    gestureState.dragY = dy * scale + startY
                                }
                            }
                            if (gestureState.pressed) {
                                val dyDp = pxToDp(y - gestureState.dragY)
                                val dxDp = pxToDp(x - gestureState.dragX)
                                // Commits when the vertical drag exceeds 10dp and beats the
                                // horizontal drag by 10%; for example dy 12dp and dx 10dp pass,
                                // since 12 > 11.
                                if (!swipeDragging && abs(dyDp) > 10f && abs(dyDp) > abs(dxDp) * 1.1f) {
                                    swipeDragging = true
                                    exclusiveTouch.value = true
                                    removeCallbacks(resetCallback)
                                    // The children get a cancel copy so a key or mic under the
                                    // finger does not fire once the gesture becomes a swipe.
                                    val cancel = MotionEvent.obtain(event)
                                    cancel.action = MotionEvent.ACTION_CANCEL
                                    super.dispatchTouchEvent(cancel)
                                    cancel.recycle()
                                }
                                if (swipeDragging) {
                                    val view = activePlane()
                                    // The plane follows at 30% of the drag and may only move
                                    // toward the switch direction: voice up to 24dp up, typing up
                                    // to 24dp down. A -50dp drag gives -15dp.
                                    val shift = dyDp * 0.3f
                                    view.translationY = (if (mode == InputMode2.Voice) shift.coerceIn(-24f, 0f) else shift.coerceIn(0f, 24f)) *
                                        resources.displayMetrics.density
                                    // Returning here keeps drag moves from the children.
                                    return true
                                }
                            }
                        }
                    }
                }
            }
            // If the tracked finger lifts while others remain, tracking moves to another pointer,
            // and the slop origin and velocity restart so the jump in position is not read as a
            // drag.
            MotionEvent.ACTION_POINTER_UP -> {
                velocityTracker?.addMovement(event)
                val actionIndex = event.actionIndex
                val remainingIndex = (0 until event.pointerCount).firstOrNull { it != actionIndex }
                val pointerId = event.getPointerId(actionIndex)
                val nextPointerId = remainingIndex?.let { event.getPointerId(it) }
                val nextX = if (remainingIndex != null) event.getX(remainingIndex) else 0f
                val nextY = if (remainingIndex != null) event.getY(remainingIndex) else 0f
                if (pointerId == pointerState.pointerId) {
                    if (nextPointerId == null) {
                        pointerState.pointerId = MotionEvent.INVALID_POINTER_ID
                        pointerState.startX = 0f
                        pointerState.startY = 0f
                    } else {
                        pointerState.pointerId = nextPointerId
                        pointerState.startX = nextX
                        pointerState.startY = nextY
                        gestureState.pressed = false
                        gestureState.dragX = 0f
                        gestureState.dragY = 0f
                        velocityTracker?.clear()
                    }
                }
            }
            // UP and CANCEL share this path, but only UP can count as a fling; both end the
            // session.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.addMovement(event)
                if (!isBusy()) {
                    if (!latchedExclusive.value) {
                        latchedExclusive.value = true
                        latchedExclusive.enabled = exclusiveTouch.enabled
                    }
                    if (!latchedExclusive.enabled) {
                        val index = if (pointerState.pointerId != MotionEvent.INVALID_POINTER_ID) event.findPointerIndex(pointerState.pointerId) else -1
                        val y = if (index >= 0) event.getY(index) else event.y
                        val x = if (index >= 0) event.getX(index) else event.x
                        // Before the pointer leaves the slop, displacement counts as zero, so the
                        // direction test below fails and no fling is possible.
                        val dyDp = pxToDp(if (gestureState.pressed) y - gestureState.dragY else 0f)
                        val dxDp = pxToDp(if (gestureState.pressed) x - gestureState.dragX else 0f)
                        val tracker = velocityTracker
                        // The tracker gives pixels per second for the tracked pointer; this
                        // converts the figure to dp/s.
                        val velocityDp = if (tracker != null) {
                            tracker.computeCurrentVelocity(1000)
                            pxToDp(tracker.getYVelocity(pointerState.pointerId))
                        } else {
                            0f
                        }
                        // Projects the release about 0.15 s ahead. In voice mode, dy -8dp at
                        // -200dp/s projects to -38dp, past the -25dp threshold, so it is a fling.
                        val projectedDp = 0.15f * velocityDp + dyDp
                        // Voice switches on an upward fling and typing on a downward one, and the
                        // motion must be mostly vertical.
                        val flung = event.actionMasked == MotionEvent.ACTION_UP && abs(dyDp) > abs(dxDp) * 1.1f && when (mode) {
                            InputMode2.Voice -> dyDp <= -10f || projectedDp <= -25f
                            InputMode2.Typing -> dyDp >= 10f || projectedDp >= 25f
                        }
                        if (flung) {
                            // A quick fling that never committed during moves still cancels the
                            // children before the switch.
                            if (!swipeDragging) {
                                swipeDragging = true
                                exclusiveTouch.value = true
                                val cancel = MotionEvent.obtain(event)
                                cancel.action = MotionEvent.ACTION_CANCEL
                                super.dispatchTouchEvent(cancel)
                                cancel.recycle()
                            }
                            val heightDp = pxToDp(height.toFloat())
                            // This becomes the DampedSpringInterpolator argument for setMode's entry
                            // animation. Example: 1200dp/s over a 300dp panel gives 4, and the cap
                            // is 6.
                            pressedTranslation = if (heightDp <= 0f) 0f else min(6f, abs(velocityDp) / heightDp)
                            // The offset is cleared before switching; setMode then runs its own
                            // entry animation.
                            activePlane().translationY = 0f
                            // Goes through dispatchWideAction, so the wide-mode guards can still
                            // refuse the switch.
                            dispatchWideAction(if (mode == InputMode2.Voice) SwitchToTypingAction.INSTANCE else SwitchToVoiceAction.INSTANCE)
                            consumedSwipe = true
                        } else if (swipeDragging) {
                            val group = activePlane()
                            val startTranslation = group.translationY
                            if (startTranslation != 0f) {
                                animator?.cancel()
                                animator = ValueAnimator.ofFloat(1f, 0f).apply {
                                    duration = 250
                                    interpolator = DampedSpringInterpolator(0f)
                                    addUpdateListener { group.translationY = startTranslation * (it.animatedValue as Float) }
                                    start()
                                }
                            }
                            consumedSwipe = true
                        }
                    }
                }
                // Runs on every UP/CANCEL, even when busy or latched, so per-gesture state never
                // carries over into the next gesture.
                endTouchSession()
                // A swipe or fling keeps the UP from the children; otherwise it is dispatched
                // normally.
                if (consumedSwipe) return true
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Refuses to run when there is no wide layout, the view is detached or busy, a toggle is
     * pending, a touch other than the button tap is active, the exclusive key is held, or a menu,
     * logo coach or setup guide is present.
     */
    fun toggleWideLayout(forRotate: Boolean) {
        if (!hasWidePanes || !attached || prefsSource() || session != VoiceState.Idle || transitioning ||
            touchActive && !dispatchingWideTouch || gestureCoach != null || exclusiveTouch.enabled ||
            findViewWithTag<View>("keyboard-menu") != null || findViewWithTag<View>("keyboard-logo-coach") != null ||
            findViewWithTag<View>("keyboard-assistant-setup-guide") != null
        ) return
        // Collapsing an expanded layout in voice mode is refused while micSource reports true; a
        // toast explains why.
        if (!forRotate && !collapsed && mode == InputMode2.Voice && micSource()) {
            Toast.makeText(context, "请先完成当前拼音输入", Toast.LENGTH_SHORT).show()
            return
        }
        // Mic presses, coach, panels, animation and swipe offsets are cleared before the layout
        // changes under them.
        cancelVoiceTouch()
        hideGestureCoach()
        voicePlane.cancelPanel()
        animator?.cancel()
        voicePlane.translationY = 0f
        typingPlane.translationY = 0f
        // Only the in-memory flag changes here; onLayout persists it once a layout matching this
        // request completes.
        if (forRotate) swapped = !swapped else collapsed = !collapsed
        transitioning = true
        // Saved so onMeasure can tell whether the window changed before the toggle was laid out.
        savedWidth = width
        savedHeightDp = resources.configuration.screenHeightDp
        // Invalidates earlier measures, so onLayout cannot persist on the strength of a pass that
        // predates this toggle.
        layoutEpoch++
        updateButtons()
        requestLayout()
    }

    /**
     * Abandons a pending toggle by reloading the stored values, using the same fallbacks as the
     * field initializers; bumping the epoch stops any in-flight layout from persisting.
     */
    fun restoreWideState() {
        if (!transitioning) return
        transitioning = false
        layoutEpoch++
        collapsed = prefs.all["wide_keyboard_collapsed"] as? Boolean ?: true
        swapped = prefs.all["wide_keyboard_swapped"] as? Boolean ?: false
        updateButtons()
        requestLayout()
    }

    /**
     * Outside wide panes every action passes straight to actionHandler.
     */
    fun dispatchWideAction(action: UiAction) {
        if (hasWidePanes) {
            // While prefsSource is true or a session is running, only stop, cancel, discard-prime
            // and None mic gestures get through.
            if ((action !is MicGesture || action.action !in listOf(
                    MicGesture2.StopRecording, MicGesture2.CancelRecording, MicGesture2.DiscardPrime, MicGesture2.None)) &&
                (prefsSource() || session != VoiceState.Idle)
            ) return
            val startsRecording = action is MicGesture && action.action in listOf(
                MicGesture2.PrimeRecording, MicGesture2.StartShortPress, MicGesture2.StartLongPress)
            // With micSource true, starting a recording or switching to voice is refused with a
            // toast.
            if (micSource() && (startsRecording || action is SwitchToVoiceAction)) {
                // For a start press, a DiscardPrime gesture is sent first; PrimeRecording itself
                // sends none.
                if (action is MicGesture && action.action != MicGesture2.PrimeRecording) {
                    actionHandler(MicGesture(MicGesture2.DiscardPrime))
                }
                Toast.makeText(context, "请先完成当前拼音输入", Toast.LENGTH_SHORT).show()
                return
            }
        }
        actionHandler(action)
    }

    /**
     * Truncates and never returns less than 1, so dpToPx(0) is 1. At density 2.75, 44dp gives
     * 121px.
     */
    private fun dpToPx(value: Int) = (value * resources.displayMetrics.density).toInt().coerceAtLeast(1)

    /**
     * Resets every per-gesture field, including the exclusive-key flag.
     */
    private fun endTouchSession() {
        val wasDragging = swipeDragging
        latchedExclusive.value = false
        latchedExclusive.enabled = false
        gestureState.pressed = false
        gestureState.dragX = 0f
        gestureState.dragY = 0f
        pointerState.pointerId = MotionEvent.INVALID_POINTER_ID
        pointerState.startX = 0f
        pointerState.startY = 0f
        exclusiveTouch.enabled = false
        swipeDragging = false
        velocityTracker?.recycle()
        velocityTracker = null
        // Only after a swipe is exclusiveTouch.value left true for 80 ms, so a tap right after the
        // swipe is swallowed.
        if (!wasDragging) return
        removeCallbacks(resetCallback)
        postDelayed(resetCallback, 80L)
    }

    /**
     * Finds the coach by tag anywhere under this view; unlike dismissGestureCoach, it leaves the
     * gestureCoach field and the coach state untouched.
     */
    fun hideGestureCoach() {
        (findViewWithTag<View>("keyboard-gesture-coach") as? TipView)?.dismiss()
    }

    /**
     * Dark mode holds when the uiMode bits masked by 0x30 equal 32.
     */
    private fun isDarkMode() = (resources.configuration.uiMode and 0x30) == 32

    /**
     * Plain division by density, so fractions are kept.
     */
    private fun pxToDp(value: Float) = value / resources.displayMetrics.density

    /**
     * Swap needs idle, no prefsSource block and no pending toggle; toggle additionally requires
     * being collapsed, typing, or micSource being false, which matches the guard in
     * toggleWideLayout.
     */
    private fun updateButtons() {
        val enabled = !prefsSource() && session == VoiceState.Idle && !transitioning
        swapButton.isEnabled = enabled
        toggleButton.isEnabled = enabled && (collapsed || mode == InputMode2.Typing || !micSource())
        swapButton.alpha = if (swapButton.isEnabled) 1f else 0.45f
        toggleButton.alpha = if (toggleButton.isEnabled) 1f else 0.45f
    }

    /**
     * Any non-idle session cancels the pending idle-text restore and removes coaches before the
     * mic and status are updated.
     */
    fun setSession(nextSession: VoiceState, statusText: String) {
        if (nextSession != VoiceState.Idle) {
            removeCallbacks(sessionResetAction)
            dismissGestureCoach()
            hideGestureCoach()
        }
        session = nextSession
        // Keeps the screen awake for the whole recording and recognition phase.
        keepScreenOn = nextSession != VoiceState.Idle
        val panel = voicePlane
        val mic = panel.micBlob
        mic.session = nextSession
        mic.setMode(
            when (nextSession) {
                VoiceState.Idle -> MicState.Idle
                VoiceState.TapRecording, VoiceState.HoldRecording -> MicState.Recording
                VoiceState.Thinking -> MicState.Thinking
            }
        )
        // Idle shows the action guide, recording shows the configured action's label with its end
        // hint, and Thinking shows the given text or a default when that text is blank.
        val status = when (nextSession) {
            VoiceState.Idle -> KeyboardHelper.describeActions(panel.settings)
            VoiceState.TapRecording, VoiceState.HoldRecording -> {
                val settings = panel.settings
                when (nextSession) {
                    VoiceState.TapRecording -> {
                        val label = when (settings.shortPressAction) {
                            QuickAction.VoiceInput -> "直接说"
                            QuickAction.VoiceAssistant -> "帮我说"
                        }
                        label + " · 再点一下结束"
                    }
                    VoiceState.HoldRecording -> {
                        val label = when (settings.longPressAction) {
                            QuickAction.VoiceInput -> "直接说"
                            QuickAction.VoiceAssistant -> "帮我说"
                        }
                        label + " · 松手结束 · 上滑取消"
                    }
                    else -> ""
                }
            }
            VoiceState.Thinking -> if (statusText.isBlank()) "正在识别…" else statusText
        }
        panel.setStatus(status)
        // The timer label is hidden only after the panel's timerHideUntil time has passed, so a
        // recent result stays visible.
        if (nextSession == VoiceState.Idle && SystemClock.uptimeMillis() >= panel.timerHideUntil) {
            panel.timerLabel.animate().cancel()
            panel.timerLabel.visibility = View.INVISIBLE
        }
        val idle = nextSession == VoiceState.Idle
        panel.shortcutRail.alpha = if (idle) 1f else 0.4f
        panel.shortcutTyping.isEnabled = idle
        panel.shortcutAssistant.isEnabled = idle
        // The timer is cleared in every state except the two recording states.
        if (nextSession != VoiceState.HoldRecording && nextSession != VoiceState.TapRecording) panel.setTimer(null)
        panel.setCancelVisible(nextSession == VoiceState.TapRecording)
        updateButtons()
    }

    /**
     * Width and height are in dp and must match the current configuration.
     */
    fun setFoldingFeatures(newFoldingFeatures: List<Rect>, widthDp: Int, heightDp: Int) {
        val nextSize = widthDp to heightDp
        // A report for another window size is stale and ignored, and an identical report is a
        // no-op.
        if (nextSize != resources.configuration.screenWidthDp to resources.configuration.screenHeightDp ||
            foldingFeatures == newFoldingFeatures && lastSize == nextSize
        ) return
        // Each Rect is copied, so later changes to the caller's rectangles do not affect the
        // layout.
        foldingFeatures = newFoldingFeatures.map(::Rect)
        lastSize = nextSize
        requestLayout()
    }

    /**
     * Insets update the bottom band before the normal inset handling.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        updateBottomBand(insets)
        return super.onApplyWindowInsets(insets)
    }

    /**
     * attached is cleared before restoreWideState, so a toggle that was not yet persisted is
     * dropped, and all touch and animation state is reset.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(sessionResetAction)
        attached = false
        restoreWideState()
        dismissGestureCoach()
        cancelVoiceTouch()
        touchActive = false
        touchInWideControls = false
        dispatchingWideTouch = false
        cancelledByRelayout = false
        touchStartedOnCoach = false
        endTouchSession()
        removeCallbacks(resetCallback)
        exclusiveTouch.value = false
        animator?.cancel()
        velocityTracker?.recycle()
        velocityTracker = null
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val location = IntArray(2)
        getLocationInWindow(location)
        // A move within the window shifts where the obstacles fall on the panel.
        if (!location.contentEquals(windowLocation)) {
            windowLocation = location
            // Folding features are mapped relative to the window position, so remeasure.
            if (foldingFeatures.isNotEmpty()) post { requestLayout() }
        }
        // Persist a toggled wide layout only once it has actually been laid out as requested.
        if (transitioning && requestEpoch == layoutEpoch && attached && isAttachedToWindow && visibility == View.VISIBLE &&
            windowVisibility == View.VISIBLE && wideLayout != null && width == savedWidth && width == measuredWidth &&
            height == measuredHeight && activePlane().width >= dpToPx(360) && activePlane().bottom <= height - paddingBottom
        ) {
            // An expanded layout persists only when both planes are visible and at least 360dp
            // wide; otherwise the toggle stays pending.
            if (!collapsed) {
                if (voicePlane.visibility == View.VISIBLE && typingPlane.visibility == View.VISIBLE &&
                    voicePlane.width >= dpToPx(360) && typingPlane.width >= dpToPx(360)
                ) {
                    prefs.edit().putBoolean("wide_keyboard_collapsed", collapsed).putBoolean("wide_keyboard_swapped", swapped).apply()
                    transitioning = false
                    updateButtons()
                }
            } else {
                prefs.edit().putBoolean("wide_keyboard_collapsed", collapsed).putBoolean("wide_keyboard_swapped", swapped).apply()
                transitioning = false
                updateButtons()
            }
        }
        // Snapshot of the resulting geometry, logged only when it differs from the last one.
        val geometry = mapOf<String, Any?>(
            "wideSingle" to (wideSingle && !hasWidePanes),
            "widePanes" to hasWidePanes,
            "collapsed" to collapsed,
            "swapped" to swapped,
            "request" to requestEpoch,
            "foldingFeatures" to foldingFeatures.size,
            "obstructionBlocked" to obstructionBlocked,
            "panelWidthPx" to width,
            "panelHeightPx" to height,
            "contentLeftPx" to activePlane().left,
            "contentWidthPx" to activePlane().width,
            "bottomBandPx" to bottomBandPx,
            "environmentHeightDp" to resources.configuration.screenHeightDp,
        )
        if (geometry != lastGeometry) {
            lastGeometry = geometry
            AccessibilityLog.logEvent(geometry, "keyboard_content_geometry", context)
        }
    }

    /**
     * The steps are: derive the environment from an exact width, compute wide metrics, cut out
     * folding obstacles, detect layout-key changes and cancel touches, apply child params and
     * visibility, then measure at an exact height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        updateBottomBand(null)
        val density = resources.displayMetrics.density
        // Only an exact, positive width no wider than the screen plus 2dp yields an environment;
        // otherwise no wide or single layout is attempted.
        val screen: KeyboardWindowEnvironment? = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            val size = MeasureSpec.getSize(widthMeasureSpec)
            val screenWidthDp = resources.configuration.screenWidthDp
            val screenHeightDp = resources.configuration.screenHeightDp
            if (size > 0 && density.isFinite() && density > 0f && screenWidthDp > 0 && screenHeightDp > 0) {
                val widthDp = (size / density).toInt()
                if (widthDp > 0 && widthDp <= screenWidthDp + 2) KeyboardWindowEnvironment(widthDp, screenHeightDp) else null
            } else {
                null
            }
        } else {
            null
        }
        // On screens at least 600 by 480dp the single pane is 48dp narrower and capped at 720dp;
        // for example, 900 gives 720 and 640 gives 592.
        val singleWidthDp: Int? = if (screen != null) {
            var value = screen.widthDp
            if (value >= 600 && screen.heightDp >= 480) {
                value -= 48
                value = min(value, 720)
            }
            value
        } else {
            null
        }
        // A change in width or screen height before the toggle is laid out abandons the toggle.
        if (transitioning && (savedWidth != MeasureSpec.getSize(widthMeasureSpec) || savedHeightDp != resources.configuration.screenHeightDp)) {
            restoreWideState()
        }
        // When collapsed in typing mode, the swap flag passed to the layout is inverted.
        val swapPanes = if (collapsed && mode == InputMode2.Typing) !swapped else swapped
        var layout: LayoutMetrics? = if (screen != null) {
            KeyboardHelper.computePanelLayout(screen.widthDp, screen.heightDp, collapsed, swapPanes)
        } else {
            null
        }
        val hasWidePresentation = hasWidePresentation
        // The band is converted to whole dp by truncation and is added back later to form the
        // total height.
        val bandDp = (bottomBandPx / density).toInt()
        val voiceHeightDp = KeyboardHelper.computeWidth(resources.configuration.screenHeightDp, bandDp, true, recordingHeightDp, recordingBottomRowHidden) -
            bandDp.coerceAtLeast(0)
        val typingHeightDp = KeyboardHelper.computeWidth(resources.configuration.screenHeightDp, bandDp, false, 210, false) -
            bandDp.coerceAtLeast(0)
        // An expanded wide layout is as tall as the taller of the two content heights plus the
        // band.
        var heightDp = if (layout != null && !collapsed) {
            max(voiceHeightDp, typingHeightDp) + bandDp
        } else {
            KeyboardHelper.computeWidth(resources.configuration.screenHeightDp, bandDp, mode == InputMode2.Voice, recordingHeightDp, recordingBottomRowHidden)
        }
        var availableWidthDp = screen?.widthDp ?: 0
        obstructionBlocked = false
        var offsetDp = 0
        // Obstacle handling needs a screen at least 600 by 480dp and folding rectangles reported
        // for the current size.
        if (screen != null && screen.widthDp >= 600) {
            val screenHeight = screen.heightDp
            if (screenHeight >= 480 &&
                lastSize == (resources.configuration.screenWidthDp to resources.configuration.screenHeightDp) &&
                foldingFeatures.isNotEmpty()
            ) {
                // Rectangles are shifted by this view's window position into panel coordinates.
                val obstacles = foldingFeatures.map { rect ->
                    Region(
                        rect.left - windowLocation[0],
                        rect.top - windowLocation[1],
                        rect.right - windowLocation[0],
                        rect.bottom - windowLocation[1])
                }
                // Any piece must hold the full content height and a 360dp width to count.
                val minHeightPx = dpToPx(heightDp - bandDp)
                val widthPx = MeasureSpec.getSize(widthMeasureSpec)
                val minWidthPx = dpToPx(360)
                // Cut every obstacle out of the panel area and keep the pieces that still fit the keyboard.
                var regions: List<Region> = listOf(Region(0, 0, widthPx, minHeightPx))
                for (obstacle in obstacles) {
                    val next = ArrayList<Region>()
                    for (region in regions) {
                        val overlapLeft = max(region.left, obstacle.left)
                        val overlapTop = max(region.top, obstacle.top)
                        val overlapRight = min(region.right, obstacle.right)
                        val overlapBottom = min(region.bottom, obstacle.bottom)
                        // An overlapping obstacle splits the region into strips to its left,
                        // right, above and below, each spanning the region's full extent the other
                        // way. For example, a 2000x600px panel with a full-height hinge at
                        // 980-1020 keeps the left and right strips.
                        val pieces = if (overlapLeft < overlapRight && overlapTop < overlapBottom) {
                            listOf(
                                Region(region.left, region.top, overlapLeft, region.bottom),
                                Region(overlapRight, region.top, region.right, region.bottom),
                                Region(region.left, region.top, region.right, overlapTop),
                                Region(region.left, overlapBottom, region.right, region.bottom),
                            ).filter { it.right - it.left >= minWidthPx && it.bottom - it.top >= minHeightPx }
                        } else {
                            listOf(region)
                        }
                        next.addAll(pieces)
                    }
                    regions = next
                }
                // The largest remaining area wins; Long math prevents overflow.
                val best = regions
                    .filter { it.right - it.left >= minWidthPx && it.bottom - it.top >= minHeightPx }
                    .maxByOrNull { (it.right - it.left).toLong() * (it.bottom - it.top) }
                obstructionBlocked = best == null
                if (best != null) {
                    // The offset is rounded up and the right edge rounded down, so the pane stays
                    // inside the region. A region of 1020-2000px at density 2 gives offset 510dp
                    // and width 490dp.
                    offsetDp = ceil(best.left / density).toInt()
                    availableWidthDp = (best.right / density).toInt() - offsetDp
                    // Wide metrics are recomputed for the free width, then every horizontal
                    // position is shifted by the offset.
                    val shifted = KeyboardHelper.computePanelLayout(availableWidthDp, screenHeight, collapsed, swapPanes)
                    layout = if (shifted != null) {
                        LayoutMetrics(
                            shifted.startDp + offsetDp,
                            shifted.endDp + offsetDp,
                            shifted.activeLeftDp + offsetDp,
                            shifted.activeWidthDp,
                            shifted.otherLeftDp + offsetDp,
                            shifted.otherWidthDp,
                            shifted.controlsLeftDp + offsetDp,
                            shifted.controlsWidthDp)
                    } else {
                        null
                    }
                    // When no wide layout fits the free region, the height is recomputed for a
                    // single plane.
                    if (layout == null) {
                        val bandClamped = bandDp.coerceAtLeast(0)
                        // The recording height is clamped to 190-230dp and capped at 42% of the
                        // screen, with a 190dp floor plus the band, less 44dp if the bottom row is
                        // hidden.
                        heightDp = if (mode == InputMode2.Voice) {
                            max(min(recordingHeightDp.coerceIn(190, 230), (screenHeight * 0.42f).roundToInt()) + bandClamped, bandClamped + 190) -
                                (if (recordingBottomRowHidden) 44 else 0)
                        } else {
                            // Typing uses 36% of screen height clamped to 280-360dp, at least band
                            // plus 200; an 800dp screen gives 288.
                            max((screenHeight * 0.36f).roundToInt().coerceIn(280, 360), bandClamped + 200)
                        }
                    }
                } else {
                    // With no fitting region the message replaces the keyboard, and no wide layout
                    // applies.
                    offsetDp = 0
                    layout = null
                }
            }
        }
        // Collects every input that changes pane geometry, so any change is detected in one
        // comparison.
        val layoutKey = listOf(
            MeasureSpec.getSize(widthMeasureSpec), heightDp, layout?.activeLeftDp ?: -1, layout?.activeWidthDp ?: -1,
            if (collapsed) 1 else 0, if (swapped) 1 else 0, mode.ordinal, offsetDp, availableWidthDp, if (obstructionBlocked) 1 else 0)
        // single is false only when the single width equals the screen width and nothing is cut
        // away; a 500dp phone gives false, and a 900dp screen gives true.
        val single = if (screen != null) {
            if (singleWidthDp != null) !(singleWidthDp == screen.widthDp && availableWidthDp == screen.widthDp) else true
        } else {
            false
        }
        val previousKey = lastLayoutKey
        // A geometry change in any wide, single or blocked state drops panels, mic presses and
        // offsets so no gesture continues on moved views.
        if (previousKey != null && previousKey != layoutKey && (hasWidePresentation || single || layout != null || obstructionBlocked)) {
            voicePlane.cancelPanel()
            cancelVoiceTouch()
            // The wide-controls tap being dispatched is spared, so its click still lands.
            if (touchActive && !dispatchingWideTouch) {
                val now = SystemClock.uptimeMillis()
                val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                super.dispatchTouchEvent(cancel)
                cancel.recycle()
                endTouchSession()
                cancelledByRelayout = true
            }
            animator?.cancel()
            for (view in listOf<ViewGroup>(voicePlane, typingPlane)) {
                view.translationY = 0f
                view.alpha = 1f
            }
        }
        lastLayoutKey = layoutKey
        wideLayout = layout
        // A toggle cannot complete without wide metrics, so it is abandoned at once.
        if (transitioning && layout == null) restoreWideState()
        // Marks this measure as reflecting the latest toggle request, which onLayout checks before
        // persisting.
        requestEpoch = layoutEpoch
        val wasSingle = wideSingle
        // Entering or leaving single mode, or a width change while in it, closes any open panel.
        if ((wasSingle || single) && (wasSingle != single || MeasureSpec.getSize(widthMeasureSpec) != width)) {
            voicePlane.cancelPanel()
        }
        wideSingle = single
        // single is true only when screen is non-null, which also makes singleWidthDp non-null, so
        // the assertion holds.
        val singleWidthPx = if (single) (min(singleWidthDp!!, availableWidthDp) * density).toInt() else -1
        for (view in listOf<ViewGroup>(voicePlane, typingPlane)) {
            val params = view.layoutParams as FrameLayout.LayoutParams
            val active = view == activePlane()
            // When expanded, voice takes the active slot and typing the other; when collapsed, the
            // visible plane uses the active slot.
            val widthPx = if (layout != null) {
                ((if (!collapsed && view != voicePlane) layout.otherWidthDp else layout.activeWidthDp) * density).toInt()
            } else {
                singleWidthPx
            }
            // With obstacles but no wide layout, the single pane is centered in the free region
            // and shifted by its offset.
            val leftPx = if (layout != null) {
                ((if (!collapsed && view != voicePlane) layout.otherLeftDp else layout.activeLeftDp) * density).toInt()
            } else if (screen != null && availableWidthDp != screen.widthDp) {
                (dpToPx(availableWidthDp) - singleWidthPx) / 2 + (offsetDp * density).toInt()
            } else {
                0
            }
            // Only an expanded voice plane gets its own height, centered vertically: with height
            // 260, band 0 and voice 220, it sits 20dp down. -1 means match parent.
            val heightPx = if (layout != null && !collapsed && view == voicePlane) dpToPx(voiceHeightDp) else -1
            val topPx = if (layout != null && !collapsed && view == voicePlane) {
                ((heightDp - bandDp - voiceHeightDp) / 2 * density).toInt()
            } else {
                0
            }
            // Gravity is TOP|LEFT whenever margins position the plane; only a full-width single
            // layout uses START or centering gravity.
            val gravity = if (layout == null && screen != null && availableWidthDp == screen.widthDp) {
                if (wideSingle) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.TOP or Gravity.START
            } else {
                Gravity.TOP or Gravity.LEFT
            }
            // Params are reassigned only when they change, avoiding needless layout requests.
            if (params.width != widthPx || params.height != heightPx || params.gravity != gravity ||
                params.leftMargin != leftPx || params.topMargin != topPx
            ) {
                params.width = widthPx
                params.height = heightPx
                params.gravity = gravity
                params.leftMargin = leftPx
                params.topMargin = topPx
                view.layoutParams = params
            }
            // Both planes show only when expanded; otherwise only the active one, and none while
            // blocked.
            view.visibility = if (!obstructionBlocked && (layout != null && !collapsed || active)) View.VISIBLE else View.GONE
        }
        // The width budget is passed only in single mode; otherwise null.
        typingPlane.setLayoutWidthBudget(
            if (wideSingle) (typingPlane.layoutParams as FrameLayout.LayoutParams).width else null
        )
        // The recording height is pushed only when the voice plane is or may be visible.
        if (mode == InputMode2.Voice || layout != null && !collapsed) {
            voicePlane.setRecordingContentHeight(voiceHeightDp)
        }
        val controls = wideControls
        controls.visibility = if (layout == null) View.GONE else View.VISIBLE
        if (layout != null) {
            // The controls are 100dp tall and centered in the content area above the band.
            val params = FrameLayout.LayoutParams(dpToPx(layout.controlsWidthDp), dpToPx(100), Gravity.TOP or Gravity.LEFT)
            params.leftMargin = dpToPx(layout.controlsLeftDp)
            params.topMargin = dpToPx((heightDp - bandDp - 100) / 2)
            controls.layoutParams = params
            // The label reflects what the next tap will do.
            toggleButton.text = if (collapsed) "显示键盘" else "收起\n键盘"
        }
        updateButtons()
        obstructionMessage.visibility = if (obstructionBlocked) View.VISIBLE else View.GONE
        // The width spec passes through unchanged, while the height is forced to exactly the
        // computed dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((heightDp * density).toInt(), MeasureSpec.EXACTLY))
    }

    /**
     * Reached for touches the children leave unhandled; returning true always keeps the rest of
     * the gesture coming here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!obstructionBlocked) {
            val panel = voicePlane
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // In an expanded wide layout only the voice plane takes presses, whatever the
                // mode.
                val touchMode = if (hasWidePanes && !collapsed) InputMode2.Voice else mode
                // A centered single pane treats the whole area above the band as the mic target;
                // otherwise hits are tested against the voice plane's bounds.
                val x = if (wideSingle && (!hasWidePanes || collapsed)) event.x else event.x - panel.x
                val y = if (wideSingle && (!hasWidePanes || collapsed)) event.y else event.y - panel.y
                val areaWidth = if (wideSingle && (!hasWidePanes || collapsed)) width else panel.width
                val areaHeight = if (wideSingle && (!hasWidePanes || collapsed)) height - paddingBottom else panel.height
                micPressed = touchMode == InputMode2.Voice && x >= 0f && y >= 0f && x < areaWidth && y < areaHeight
            }
            // A second finger ends the mic press.
            if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) cancelVoiceTouch()
            if (micPressed) {
                if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    micPressed = false
                }
                // The press, its moves and its final UP or CANCEL all go to the mic control.
                panel.micBlob.handleTouch(event, true)
            }
        }
        return true
    }

    /**
     * Shows recognized text and cancels any pending restore, so the guide does not overwrite it.
     */
    fun updatePartialText(text: String) {
        SystemClock.uptimeMillis()
        removeCallbacks(sessionResetAction)
        voicePlane.setStatus(text)
    }

    /** A short hint in the status line; the idle guide returns after 2.5 s. */
    fun showHint(text: String) {
        removeCallbacks(sessionResetAction)
        voicePlane.setStatus(text)
        // During a session the hint stays until the next status update replaces it.
        if (session == VoiceState.Idle) postDelayed(sessionResetAction, 2500L)
    }

    /** Brings the wide-layout buttons in line with the current state. */
    fun refreshState() = updateButtons()

    /** Drops menus, popups and any touch in progress, as when the window hides. */
    fun resetTransientState() {
        // Unlike onDetachedFromWindow, this leaves a pending wide toggle and exclusiveTouch.value
        // as they are.
        voicePlane.cancelPanel()
        typingPlane.popupRow.visibility = View.GONE
        typingPlane.popupPreview.visibility = View.GONE
        cancelVoiceTouch()
        touchActive = false
        touchInWideControls = false
        dispatchingWideTouch = false
        endTouchSession()
    }

    /**
     * Busy during any voice session, or when prefsSource blocks a wide layout.
     */
    fun isBusy(): Boolean = session != VoiceState.Idle || hasWidePanes && prefsSource()

    /**
     * Buttons carry tags and rounded backgrounds colored for the current night mode.
     */
    private fun createWideButton(label: String, tag: String, handler: () -> Unit) = TextView(context).apply {
        text = label
        this.tag = tag
        textSize = 12f
        gravity = Gravity.CENTER
        setTextColor(if (isDarkMode()) 0xFFF2EDE4.toInt() else 0xFF111827.toInt())
        background = GradientDrawable().apply {
            setColor(if (isDarkMode()) 0xFF2E2B25.toInt() else 0xFFFFFFFF.toInt())
            cornerRadius = dpToPx(12).toFloat()
        }
        isClickable = true
        setOnClickListener { handler() }
    }

    /**
     * Passed straight to the voice plane.
     */
    fun setAmplitude(level: Float) = voicePlane.setAmplitude(level)

    /**
     * A held key stops swipe detection for gestures that latch after this call; endTouchSession
     * clears it again.
     */
    fun setExclusiveKeyHeld(held: Boolean) {
        exclusiveTouch.enabled = held
    }

    /**
     * Stored inverted, as a missing-permission flag on the mic control.
     */
    fun setMicPermissionGranted(granted: Boolean) {
        voicePlane.micBlob.micPermissionMissing = !granted
    }

    /**
     * Every real change cancels mic presses and coaches and triggers a relayout; repeating the
     * same mode only resets visibility.
     */
    fun setMode(nextMode: InputMode2) {
        val changed = mode != nextMode
        if (changed) cancelVoiceTouch()
        if (changed) {
            dismissGestureCoach()
            hideGestureCoach()
        }
        mode = nextMode
        val active = activePlane()
        val inactive = if (nextMode == InputMode2.Voice) typingPlane else voicePlane
        // The other plane stays visible only in an expanded wide layout.
        inactive.visibility = if (hasWidePanes && !collapsed) View.VISIBLE else View.GONE
        active.visibility = View.VISIBLE
        if (changed) {
            requestLayout()
            // The entry animation runs only without wide panes: voice starts 28dp above and typing
            // 28dp below, sliding in and fading up over 150 ms.
            if (!hasWidePanes) {
                animator?.cancel()
                var distance = dpToPx(28).toFloat()
                if (mode == InputMode2.Voice) distance = -distance
                active.translationY = distance
                active.alpha = 0f
                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 150
                    interpolator = DampedSpringInterpolator(pressedTranslation)
                    addUpdateListener {
                        val progress = it.animatedValue as Float
                        active.translationY = distance * (1f - progress)
                        active.alpha = progress
                    }
                    start()
                }
                // The fling strength is used once, so a later mode change without a fling animates
                // with the default.
                pressedTranslation = 0f
            }
        }
    }

    /**
     * Unchanged values return early, avoiding a relayout.
     */
    fun setRecordingBottomRowHidden(hidden: Boolean) {
        if (recordingBottomRowHidden == hidden) return
        recordingBottomRowHidden = hidden
        voicePlane.setRecordingBottomRowHidden(hidden)
        requestLayout()
    }

    /**
     * Snaps to the nearest allowed height, with the index clamped to 0-4, and relayouts only if
     * the snapped value differs.
     */
    fun setRecordingHeight(value: Int) {
        val index = KeyboardSizing.nearestHeightIndex(value).coerceIn(0, 4)
        val nextValue = KeyboardSizing.HEIGHT_VALUES[index].toInt()
        val changed = nextValue != recordingHeightDp
        recordingHeightDp = nextValue
        if (changed) requestLayout()
    }
}
