package app.pinyin;

/** What the enter key does in a field: perform an editor action or commit a newline. */
public interface ResultSummaries {
}
