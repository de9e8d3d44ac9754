/*
 * Runs a click action after haptic feedback. Variant 0 plays HapticEvent.BallTap and any other
 * variant plays HapticEvent.Confirm through the HapticPlayer. When play returns "unavailable", the
 * view's VIRTUAL_KEY haptic is used instead, and onAction is invoked afterwards.
 */
package app.ui;

import android.view.HapticFeedbackConstants;
import android.view.View;

import kotlin.jvm.functions.Function0;
import haptics.HapticEvent;
import haptics.HapticPlayer;
import kotlin.Unit;

public final class HapticClickAction implements Function0 {
    public final int variant;
    public final HapticPlayer feedbackTracker;
    public final View view;
    public final Function0 onAction;


    /**
     * variant is the last constructor parameter though it is the first field, so callers pass it
     * after onAction.
     */
    public HapticClickAction(HapticPlayer feedbackTracker, View view, Function0 onAction, int variant) {
        this.variant = variant;
        this.feedbackTracker = feedbackTracker;
        this.view = view;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        if (variant == 0) {
            HapticEvent event = HapticEvent.BallTap;
            View view = this.view;
            boolean unavailable = this.feedbackTracker.play(event, view).equals("unavailable");
            // Fall back to the system haptic when the player cannot play the event
            if (unavailable) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            // onAction runs in both branches whether or not the fallback fired. The result is
            // compared with equals, so any returned value other than "unavailable" skips the
            // fallback.
            this.onAction.invoke();
            return Unit.INSTANCE;
        }
        else {
            HapticEvent event = HapticEvent.Confirm;
            View view = this.view;
            boolean unavailable = this.feedbackTracker.play(event, view).equals("unavailable");
            if (unavailable) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            this.onAction.invoke();
            return Unit.INSTANCE;
        }

    }
}
