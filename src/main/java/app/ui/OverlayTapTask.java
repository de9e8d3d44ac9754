/*
 * Runs delayed work for an overlay touch handler on the accessibility service. Kind 0 checks
 * whether a press has lasted long enough to become a hold and then arms the configured long-press
 * action. Any other kind applies the latest drag result saved on the handler. Each run first
 * clears the handler's reference to its own task.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import A2.Pair;
import app.diagnostics.AccessibilityLog;
import app.floatingball.DragResult;
import app.floatingball.GestureState;
import app.floatingball.GestureStateMachine;
import app.floatingball.HoldStartEvent;
import app.floatingball.NoneEvent;
import app.floatingball.QuickAction;
import app.floatingball.GestureEvent;
import cn.britetix.android.BritetixAccessibilityService;
import haptics.HapticEvent;

import java.util.concurrent.ExecutorService;

public final class OverlayTapTask implements Runnable {
	// 0 runs the delayed hold check, anything else flushes the pending drag frame.
	public final int kind;
	public final OverlayTouchHandler handler;
	public final BritetixAccessibilityService service;
	public final View view;

	public OverlayTapTask(OverlayTouchHandler overlayTouchHandler, BritetixAccessibilityService britetixAccessibilityService, View view, int kind) {
		this.kind = kind;
		this.handler = overlayTouchHandler;
		this.service = britetixAccessibilityService;
		this.view = view;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (kind) {
			case 0: {
				handler.pressTask = null;
				long jUptimeMillis = SystemClock.uptimeMillis();
				GestureStateMachine gestureStateMachine = handler.touchState;
				GestureEvent event = NoneEvent.INSTANCE;
				// A hold starts only if the machine is still Pressed and at least 260 ms have
				// passed since pressTime, as with a press at 1000 and a run at 1260. A run at 1259
				// leaves NoneEvent, and nothing happens.
				if (gestureStateMachine.state == GestureState.Pressed && jUptimeMillis - gestureStateMachine.pressTime >= 260L) {
					gestureStateMachine.state = GestureState.HoldToTalk;
					event = HoldStartEvent.INSTANCE;
				}
				if (event.equals(HoldStartEvent.INSTANCE)) {
					// A hold while the overlay is not Idle, or while dragging, is resolved at once
					// without arming anything.
					if (service.overlayState == RecordingState.Idle && !handler.dragging) {
						handler.holdActive = true;
						Pair[] properties = new Pair[3];
						QuickAction action = service.getBallController().load().longPressAction;
						// The action is kept on the handler and is cleared again below only when
						// the voice assistant starts right away.
						handler.releaseAction = action;
						service.prepareHoldAction();
						service.tapHandled = false;
						service.getHapticFeedback().play(HapticEvent.LongPress, view);
						ExecutorService executor = AccessibilityLog.executor;
						properties[0] = new Pair("overlayState", service.overlayState.name());
						// This 260 is a separate literal from the threshold above, so both must
						// change together to keep the log accurate.
						Long delayMs = 260L;
						properties[1] = new Pair("delayMs", delayMs);
						properties[2] = new Pair("action", action.name());
						AccessibilityLog.log(B2.E.e0(B2.E.e0(B2.E.d0(properties), service.getRuntimeFields()), service.getStateFields()), "overlay_hold_action_armed", service);
						// When the assistant starts here, the gesture is resolved and the hold
						// state cleared. If it fails to start, the next branch falls back to
						// hold-to-talk in assistant mode.
						if (action == QuickAction.VoiceAssistant && service.tryStartVoiceAssistant("voice_assistant_hold_to_talk", "voice_assistant_hold_to_talk_start")) {
							gestureStateMachine.resolveEvent();
							handler.holdActive = false;
							handler.releaseAction = null;
						} else if (action == QuickAction.VoiceInput || action == QuickAction.VoiceAssistant) {
							boolean assistant = action == QuickAction.VoiceAssistant;
							// The last argument is true only for VoiceInput, and other actions arm
							// nothing further here.
							service.startHoldToTalk(assistant ? "voice_assistant_hold_to_talk" : "hold_to_talk",
									assistant ? "voice_assistant_hold_to_talk_start" : "hold_to_talk_start",
									new ServiceCallback(service, view, action, 7), action == QuickAction.VoiceInput);
						}
					} else {
						gestureStateMachine.resolveEvent();
					}
				}
				return;
			}
			default: {
				handler.moveTask = null;
				DragResult dragResult = handler.pendingDragResult;
				if (dragResult != null) {
					// Cleared before applying, so a later run does not reapply the same frame. A
					// null result means nothing is pending.
					handler.pendingDragResult = null;
					BritetixAccessibilityService.applyDragResult(service, view, dragResult, "overlay_drag_move_frame");
				}
				return;
			}
		}
	}
}
