package app.inputmode;

import java.util.List;

/**
 * How voice input is started: from the keyboard or from the floating ball. Default (also named
 * DEFAULT by its callers) is the mode used when none, or an unknown name, is stored.
 */
public enum BallType {
    Keyboard,
    FloatingBall;

    public static final Companion Companion = new Companion();
    public static final List<BallType> entries = List.of(values());
    public static final BallType Default = Keyboard;
    public static final BallType DEFAULT = Default;

    public static final class Companion {
    }
}
