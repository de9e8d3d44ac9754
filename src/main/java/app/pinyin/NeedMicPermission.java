package app.pinyin;

/** The keyboard assistant needs the microphone permission first. */
public final class NeedMicPermission {
    public static final NeedMicPermission INSTANCE = new NeedMicPermission();
}
