package app.floatingball;

/**
 * What a touch on the floating ball amounts to: GestureStateMachine's transitions give one of the
 * singleton events (None, Tap, DragStart/End/Cancel, HoldStart/Release/Cancel).
 */
public abstract class GestureEvent {
}
