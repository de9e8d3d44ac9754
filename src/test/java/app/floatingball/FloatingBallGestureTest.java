package app.floatingball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatingBallGestureTest {
    @Test
    public void droppedBallSnapsToNearerEdgeAndItsPositionIsRestored() {
        Context context = RuntimeEnvironment.getApplication();
        OverlayLayout screen = new OverlayLayout(1080, 2400);
        ScreenBounds ball = new ScreenBounds(120, 120);
        LayoutBounds margins = new LayoutBounds(0, 100, 0, 100);
        // Dropped right of the middle, half way down the usable height.
        FloatingBallPosition dropped = EnumParser.toPosition(screen, ball, 700, 1200, margins);
        assertEquals(new FloatingBallPosition(OverlayAnchor.Right, 0.5f), dropped);

        new FloatingBallPositionStore(context, "floating_ball_position").save(dropped);
        FloatingBallPosition restored = new FloatingBallPositionStore(context, "floating_ball_position")
                .load(new FloatingBallPosition(OverlayAnchor.Left, 0.3f));
        assertEquals(dropped, restored);
        DragResult placed = EnumParser.fromPosition(screen, ball, restored, margins);
        assertEquals(960, placed.x);
        assertEquals(1140, placed.y);
    }

    @Test
    public void cancelledDragOrHoldResolvesToItsCancelEventAndIdle() {
        GestureStateMachine machine = new GestureStateMachine(54f);
        machine.state = GestureState.Dragging;
        assertSame(DragCancelEvent.INSTANCE, machine.resolveEvent());
        assertSame(GestureState.Idle, machine.state);
        machine.state = GestureState.HoldToTalk;
        assertSame(HoldCancelEvent.INSTANCE, machine.resolveEvent());
        machine.state = GestureState.Pressed;
        assertSame(NoneEvent.INSTANCE, machine.resolveEvent());
        assertSame(GestureState.Idle, machine.state);
    }

    @Test
    public void ballStaysAwayFromPasswordsAndWeChatNumberFields() {
        SensitiveInputSceneDecision password = SensitiveInputDetector.decide(129, "x");
        assertTrue(password.suppressed);
        assertEquals("editor_input_type", password.reason);
        assertEquals("wechat_non_text_editor_input", SensitiveInputDetector.decide(2, "com.tencent.mm").reason);
        assertEquals(false, SensitiveInputDetector.decide(1, "com.tencent.mm").suppressed);
    }
}
