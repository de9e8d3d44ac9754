package app.filters;

/** Line transforms of the history reader (its mapNotNull); kind 4 keeps the non-blank lines of records.jsonl. */
public final class LineFilter implements N2.c_2 {
    public final int kind;

    public LineFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object line) {
        return W2.StringsKt.isBlank((String) line) ? null : line;
    }
}
