package app.pinyin;

import java.util.List;

import app.collections.SpeechApiKt;

/**
 * Two fixed symbol lists, one with four ASCII entries and one with twelve others, each kept in the
 * order written.
 */
public abstract class SymbolTables {
    public static final List asciiSymbols = SpeechApiKt.listOfAll("@", "%", "-", "+");
    public static final List fullwidthSymbols = SpeechApiKt.listOfAll("/", "*", "=", "#", "\uffe5", "\uff1a", "~", "\uff01", "\uff08", "\uff09", "\u2026", "&");
}
