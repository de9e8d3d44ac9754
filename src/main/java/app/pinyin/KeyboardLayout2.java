/*
 * Six keyboard layout constants, covering 26-key, nine-key and symbol pages.
 */
package app.pinyin;

public enum KeyboardLayout2 {
    Zh26,
    En26,
    Zh9,
    Zh9Number,
    Symbols,
    SymbolsExtra
}
