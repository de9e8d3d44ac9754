/*
 * A fixed list of fourteen symbol strings, kept in the order written.
 */
package app.pinyin;

import app.collections.SpeechApiKt;

import java.util.List;

public abstract class ExtraSymbols {
    public static final List symbols = SpeechApiKt.listOfAll("@", "#", "*", "+", "\u2026", "~", "\uff08", "\uff09", "\u3001", "%", "&", "_", "-", "=");
}
