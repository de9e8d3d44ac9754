/*
 * Lists the Auto and Off modes and exposes a shared NoCandidateProvider.
 */
package app.pinyin;

public enum InputMode {
    Auto,
    Off;

    public static final NoCandidateProvider Companion = new NoCandidateProvider();
}
