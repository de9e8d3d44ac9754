/*
 * Six touch phases, covering first and extra pointers, movement, release and cancel.
 */
package app.pinyin;

public enum TouchAction {
    Down,
    PointerDown,
    Move,
    PointerUp,
    Up,
    Cancel
}
