/*
 * Tells taps from drags on a NoAutofillEditText. A press stores its position in shared FloatRefs
 * and clears the moved flag, and a move past slop on either axis sets the flag and hides the
 * cursor. Release posts a TapReleaseTask saying whether the gesture was a tap, while cancel clears
 * the flag and posts a WindowResetTask. Every path returns false, so the view's own touch handling
 * still runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;

public final class TapDetector implements View.OnTouchListener {
    public final BooleanRef moved;
    public final int slop;
    public final FloatRef downX;
    public final FloatRef downY;
    public final NoAutofillEditText view;

    public TapDetector(FloatRef downX, FloatRef downY, BooleanRef moved, NoAutofillEditText view, int slop) {
        this.downX = downX;
        this.downY = downY;
        this.moved = moved;
        this.view = view;
        this.slop = slop;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        // Masked action codes are 0 down, 1 up, 2 move and 3 cancel; any other action returns at
        // once.
        switch (motionEvent.getActionMasked()) {
            default: {
                return false;
            }
            case 3: {
                this.moved.element = false;
                NoAutofillEditText inputView = this.view;
                inputView.post(new WindowResetTask(inputView, 1));
                break;
            }
            case 1: {
                // Released without dragging past the slop counts as a tap
                boolean tap = !this.moved.element;
                NoAutofillEditText inputView = this.view;
                inputView.post(new TapReleaseTask(inputView, tap));
                break;
            }
            case 2: {
                BooleanRef moved = this.moved;
                if (!moved.element) {
                    // Each axis is compared on its own. With slop 8 and a press at (100, 100), a
                    // move to (105, 109) sets moved since 9 exceeds 8, while a move to (107, 107)
                    // does not.
                    float distanceX = Math.abs(motionEvent.getX() - this.downX.element);
                    float slop = this.slop;
                    if (distanceX > slop || Math.abs(motionEvent.getY() - this.downY.element) > slop) {
                        moved.element = true;
                    }
                }
                if (moved.element) {
                    this.view.setCursorVisible(false);
                }
                break;
            }
            case 0: {
                this.downX.element = motionEvent.getX();
                this.downY.element = motionEvent.getY();
                this.moved.element = false;
                NoAutofillEditText inputView = this.view;
                inputView.setCursorVisible(inputView.hasFocus());
            }
        }
        return false;
    }
}
