/*
 * Tells a tap from a hold; Tap has ordinal 0 and Hold 1.
 */
package app.pinyin;

public enum PressKind {
    Tap,
    Hold;

    private PressKind() {
    }
}
