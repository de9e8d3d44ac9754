/*
 * Two keyboard layouts, full 26-key and T9, plus one shared Companion instance.
 */
package app.pinyin;

public enum KeyboardLayout {
    Full26,
    T9;

    public static final NoCandidateProvider Companion = new NoCandidateProvider();
}
