package app.floatingball;

/**
 * Where a drag puts the ball: x and y are the window's top-left (the layout params), anchorX and
 * anchorY its centre, anchor the nearer side edge.
 */
public final class DragResult {
    public final int x;
    public final int y;
    public final int anchorX;
    public final int anchorY;
    public final OverlayAnchor anchor;

    public DragResult(int x, int y, int anchorX, int anchorY, OverlayAnchor anchor) {
        this.x = x;
        this.y = y;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.anchor = anchor;
    }
}
