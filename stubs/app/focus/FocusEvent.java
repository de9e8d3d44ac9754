// Stand-in for androidx.compose.ui.focus.FocusDirection (boxed) under a made-up name: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit.
package app.focus;

public final class FocusEvent {
    public final int direction;

    public FocusEvent(int direction) {
        this.direction = direction;
    }
}
