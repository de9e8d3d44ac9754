package app.floatingball;

import java.util.List;

/** The screen edge the ball rests on; value is how FloatingBallPositionStore saves it. */
public enum OverlayAnchor {
    Left("left"),
    Right("right");

    public static final Companion INSTANCE = new Companion();
    public static final List<OverlayAnchor> entries = List.of(values());

    public final String value;

    OverlayAnchor(String value) {
        this.value = value;
    }

    public static final class Companion {
    }
}
