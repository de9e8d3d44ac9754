package app.pinyin;

/** Logo menu entry: turn the resident floating ball on or off. */
public final class FloatingBallPinToggle implements PageTarget {
    public static final FloatingBallPinToggle INSTANCE = new FloatingBallPinToggle();
}
