package app.pinyin;

/** Dictation may start. */
public final class DictationReady {
    public static final DictationReady INSTANCE = new DictationReady();
}
