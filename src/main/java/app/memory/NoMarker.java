package app.memory;

/** A dictionary line that is no date heading (DictionaryMarkdown.parseEntries). */
public final class NoMarker {
    public static final NoMarker INSTANCE = new NoMarker();

    private NoMarker() {
    }
}
