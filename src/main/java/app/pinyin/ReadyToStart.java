package app.pinyin;

/** The keyboard assistant may start: every check passed. */
public final class ReadyToStart {
    public static final ReadyToStart INSTANCE = new ReadyToStart();
}
