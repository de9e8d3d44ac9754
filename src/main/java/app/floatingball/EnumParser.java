package app.floatingball;

/**
 * Parses a stored QuickAction name, and the ball's drag geometry: a centre is kept inside the
 * display less its margins; a saved position is a side edge plus the vertical ratio of the centre
 * between its top and bottom limits.
 */
public final class EnumParser {
    private EnumParser() {
    }

    /** A missing or unknown name gives the default. */
    public static QuickAction parseOrDefault(String name, QuickAction fallback) {
        if (name != null) {
            for (QuickAction action : QuickAction.values()) {
                if (action.name().equals(name)) {
                    return action;
                }
            }
        }
        return fallback;
    }

    /** The ball moved so that its centre is as near to (centerX, centerY) as the margins allow. */
    public static DragResult fromCenter(OverlayLayout layout, ScreenBounds size, int centerX, int centerY, LayoutBounds insets) {
        int minX = insets.left + size.width / 2;
        int maxX = Math.max(minX, layout.width - insets.right - size.width / 2);
        int minY = insets.top + size.height / 2;
        int maxY = Math.max(minY, layout.height - insets.bottom - size.height / 2);
        int x = Math.min(Math.max(centerX, minX), maxX);
        int y = Math.min(Math.max(centerY, minY), maxY);
        OverlayAnchor anchor = x < layout.width / 2 ? OverlayAnchor.Left : OverlayAnchor.Right;
        return new DragResult(x - size.width / 2, y - size.height / 2, x, y, anchor);
    }

    /** The saved position for a centre: its nearer side edge and its vertical ratio (0 top, 1 bottom). */
    public static FloatingBallPosition toPosition(OverlayLayout layout, ScreenBounds size, int centerX, int centerY, LayoutBounds insets) {
        DragResult result = fromCenter(layout, size, centerX, centerY, insets);
        int minY = insets.top + size.height / 2;
        int range = Math.max(minY, layout.height - insets.bottom - size.height / 2) - minY;
        return new FloatingBallPosition(result.anchor, range == 0 ? 0.0f : (result.anchorY - minY) / (float) range);
    }

    /** The ball placed at a saved position, snapped onto its edge. */
    public static DragResult fromPosition(OverlayLayout layout, ScreenBounds size, FloatingBallPosition position, LayoutBounds insets) {
        int minY = insets.top + size.height / 2;
        int range = Math.max(minY, layout.height - insets.bottom - size.height / 2) - minY;
        int centerX = position.edge == OverlayAnchor.Left ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        return fromCenter(layout, size, centerX, minY + Math.round(position.verticalRatio * range), insets);
    }
}
