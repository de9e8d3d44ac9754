package app.pinyin;

/** The enter key commits a newline. */
public final class CommitNewline implements ResultSummaries {
    public static final CommitNewline INSTANCE = new CommitNewline();
}
