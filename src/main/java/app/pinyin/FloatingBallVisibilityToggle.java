package app.pinyin;

/** Logo menu entry: show or hide the floating ball. */
public final class FloatingBallVisibilityToggle implements PageTarget {
    public static final FloatingBallVisibilityToggle INSTANCE = new FloatingBallVisibilityToggle();
}
