package app.pinyin;

/** The editor has a selection or a caret past the start. */
public final class SelectionRange {
}
