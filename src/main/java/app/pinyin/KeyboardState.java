/*
 * Immutable snapshot of the keyboard's typing state: language, Chinese layout, and three symbol
 * and number flags. Changes go through copy, which builds a new instance, and resolveMode turns a
 * state into the concrete key layout to show. Equality and hashing cover all five fields.
 */
package app.pinyin;

import app.util.ComposeNodeHelper;

public final class KeyboardState {

    public final Language language;
    public final KeyboardLayout chineseLayout;
    public final boolean showingSymbols;
    public final boolean showingSymbolsExtra;
    public final boolean showingT9Numbers;

    /**
     * Short form: Chinese with all flags false. When bit 2 of i2 is set, the given layout is
     * ignored and Full26 is used.
     */
    public KeyboardState(KeyboardLayout keyboardLayout, int i2) {
        this(Language.Chinese, (i2 & 2) != 0 ? KeyboardLayout.Full26 : keyboardLayout, false, false, false);
    }

    public KeyboardState(Language language, KeyboardLayout keyboardLayout, boolean z, boolean z2, boolean z3) {
        O2.i_2.e("language", language);
        O2.i_2.e("chineseLayout", keyboardLayout);
        this.language = language;
        this.chineseLayout = keyboardLayout;
        this.showingSymbols = z;
        this.showingSymbolsExtra = z2;
        this.showingT9Numbers = z3;
    }

    /**
     * Each set bit in i2 keeps the existing value, and each clear bit takes the argument: 1
     * language, 2 layout, 4 showingSymbols, 8 showingSymbolsExtra, 16 showingT9Numbers. Example:
     * mask 27 (1+2+8+16) changes only showingSymbols.
     */
    public static KeyboardState copy(KeyboardState keyboardState, Language language, KeyboardLayout keyboardLayout, boolean z, boolean z2, boolean z3, int i2) {
        Language language2 = (i2 & 1) != 0 ? keyboardState.language : language;
        if ((i2 & 2) != 0) {
            keyboardLayout = keyboardState.chineseLayout;
        }
        KeyboardLayout keyboardLayout2 = keyboardLayout;
        boolean z4 = (i2 & 4) != 0 ? keyboardState.showingSymbols : z;
        boolean z5 = (i2 & 8) != 0 ? keyboardState.showingSymbolsExtra : z2;
        if ((i2 & 16) != 0) {
            z3 = keyboardState.showingT9Numbers;
        }
        keyboardState.getClass();
        O2.i_2.e("language", language2);
        O2.i_2.e("chineseLayout", keyboardLayout2);
        return new KeyboardState(language2, keyboardLayout2, z4, z5, z3);
    }

    /**
     * Order matters. Symbols win over everything, and showingSymbolsExtra counts only while
     * showingSymbols is on. The number pad needs both Chinese and T9, so showingT9Numbers is
     * ignored in English or Full26. English then wins over the Chinese layout.
     */
    public final KeyboardLayout2 resolveMode() {
        if (this.showingSymbols) {
            return this.showingSymbolsExtra ? KeyboardLayout2.SymbolsExtra : KeyboardLayout2.Symbols;
        }
        if (this.showingT9Numbers && this.language == Language.Chinese && this.chineseLayout == KeyboardLayout.T9) {
            return KeyboardLayout2.Zh9Number;
        }
        if (this.language == Language.English) {
            return KeyboardLayout2.En26;
        }
        return this.chineseLayout == KeyboardLayout.Full26 ? KeyboardLayout2.Zh26 : KeyboardLayout2.Zh9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardState)) {
            return false;
        }
        KeyboardState keyboardState = (KeyboardState) obj;
        return this.language == keyboardState.language && this.chineseLayout == keyboardState.chineseLayout && this.showingSymbols == keyboardState.showingSymbols && this.showingSymbolsExtra == keyboardState.showingSymbolsExtra && this.showingT9Numbers == keyboardState.showingT9Numbers;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, consistent with equals over
        // all five fields.
        return Boolean.hashCode(this.showingT9Numbers) + ComposeNodeHelper.combineHash(ComposeNodeHelper.combineHash((this.chineseLayout.hashCode() + (this.language.hashCode() * 31)) * 31, 31, this.showingSymbols), 31, this.showingSymbolsExtra);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyboardTypingState(language=");
        sb.append(this.language);
        sb.append(", chineseLayout=");
        sb.append(this.chineseLayout);
        sb.append(", showingSymbols=");
        sb.append(this.showingSymbols);
        sb.append(", showingSymbolsExtra=");
        sb.append(this.showingSymbolsExtra);
        sb.append(", showingT9Numbers=");
        return ComposeNodeHelper.appendBooleanAndClose(sb, this.showingT9Numbers, ")");
    }
}
