package app.floatingball;

/** Margins in px that the ball keeps from each display edge (status bar, navigation bar, sides). */
public final class LayoutBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public LayoutBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
