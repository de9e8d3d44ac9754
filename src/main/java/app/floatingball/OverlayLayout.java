package app.floatingball;

/** The display size in px that the ball moves within (the services' screen metrics). */
public final class OverlayLayout {
    public final int width;
    public final int height;

    public OverlayLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
