package app.pinyin;

/** A press while recording stops the dictation. */
public final class DictationStop {
    public static final DictationStop INSTANCE = new DictationStop();
}
