/*
 * Gesture phases; GestureStateMachine switches on their ordinals, so order matters.
 */
package app.floatingball;

public enum GestureState {
    Idle,
    Pressed,
    Dragging,
    HoldToTalk
}
