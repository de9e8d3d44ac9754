/*
 * Exposes one shared instance whose native methods reach the pinyin decoding library, which is
 * loaded once when the class initializes. Callers should check libraryLoaded before using any
 * native method, because a failed load leaves it false and those methods then have no native
 * implementation behind them.
 */
package cn.britetix.android.input;

/**
 * AOSP 拼音引擎的 JNI 封装；类加载时尝试加载 {@code sdspinyin} 原生库。
 */
public final class AospPinyinNative {

    public static final AospPinyinNative INSTANCE = new AospPinyinNative();

    // 原生库是否加载成功
    public static volatile boolean libraryLoaded;

    static {
        boolean loaded;
        // Catching Throwable instead of Exception also covers the UnsatisfiedLinkError thrown when
        // the library is absent, so class initialization itself never fails.
        try {
            System.loadLibrary("sdspinyin");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
        libraryLoaded = loaded;
    }

    public final native boolean nativeOpenFd(int fd, long offset, long length, String path);

    public final native void nativeClose();

    public final native void nativeSetMaxLens(int maxInputLength, int maxOutputLength);

    public final native void nativeSetT9Enabled(boolean enabled);

    public final native int nativeSearch(String input);

    public final native String nativeGetCandidate(int index);

    public final native String nativeGetCandidatePinyin(int index);

    public final native float nativeGetSentenceScore();

    public final native String nativeGetDecodedPinyin();

    public final native void nativeResetSearch();

    public final native int[] nativeGetSplStart();
}
