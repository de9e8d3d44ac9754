/*
 * Holds the floating ball's current gesture phase, which starts Idle, together with a movement
 * threshold and the press position and time.
 */
package app.floatingball;

import kotlin.NoWhenBranchMatchedException;
public final class GestureStateMachine {
    public final float threshold;
    public long pressTime;
    public GestureState state;
    public float downX;
    public float downY;

    public GestureStateMachine(float f) {
        this.threshold = f;
        this.state = GestureState.Idle;
    }

    /**
     * Aborts whatever gesture is in progress and always leaves the state Idle. It returns
     * DragCancel from Dragging, HoldCancel from HoldToTalk, and None from Idle or Pressed.
     */
    public final GestureEvent resolveEvent() {
        int i = this.state.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.state = GestureState.Idle;
                    return HoldCancelEvent.INSTANCE;
                }
                this.state = GestureState.Idle;
                return DragCancelEvent.INSTANCE;
            }
            this.state = GestureState.Idle;
        }
        return NoneEvent.INSTANCE;
    }
}
