/*
 * Two input mode constants, plus a shared NoCandidateProvider held as companion.
 */
package app.pinyin;

public enum InputMode2 {
    Voice,
    Typing;

    public static final NoCandidateProvider companion = new NoCandidateProvider();
}
