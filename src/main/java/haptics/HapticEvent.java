/*
 * Six interaction slots, each with the key used in pref names and log entries.
 */
package haptics;

/** The interaction slots. */
public enum HapticEvent {
    BallTap("ball_tap"),
    Confirm("confirm"),
    Cancel("cancel"),
    DragStart("drag_start"),
    DragEnd("drag_end"),
    LongPress("long_press");

    public final String key;

    HapticEvent(String str) {
        this.key = str;
    }
}
