package app.assistant2;

/** The ParseResult of a tool call that this parser leaves to others. */
public final class NoopParseResult implements ParseResult {
    public static final NoopParseResult instance = new NoopParseResult();

    private NoopParseResult() {
    }
}
