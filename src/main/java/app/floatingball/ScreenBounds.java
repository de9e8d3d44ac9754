package app.floatingball;

/** The size in px of the ball's window, as the drag geometry (EnumParser) takes it. */
public final class ScreenBounds {
    public final int width;
    public final int height;

    public ScreenBounds(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
