package app.pinyin;

/** A spelling of the typed pinyin to search, and whether it is a valid split of it. */
public final class QueryVariant {
    public final String text;
    public final boolean valid;

    public QueryVariant(String text, boolean valid) {
        this.text = text;
        this.valid = valid;
    }
}
