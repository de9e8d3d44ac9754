package app.memory;

/** The "未记录时间" heading: entries after it have no date (DictionaryMarkdown.parseEntries). */
public final class UndatedMarker {
    public static final UndatedMarker INSTANCE = new UndatedMarker();

    private UndatedMarker() {
    }
}
