package app.pinyin;

/** The editor's selection is not known (negative positions). */
public final class SelectionUnknown {
    public static final SelectionUnknown INSTANCE = new SelectionUnknown();
}
