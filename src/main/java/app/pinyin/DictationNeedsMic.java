package app.pinyin;

/** Dictation needs the microphone permission first. */
public final class DictationNeedsMic {
    public static final DictationNeedsMic INSTANCE = new DictationNeedsMic();
}
