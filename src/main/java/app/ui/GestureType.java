/*
 * Three gesture constants, in ordinal order None, Tap, LongPress.
 */
package app.ui;

public enum GestureType {
    None,
    Tap,
    LongPress
}
