package app.pinyin;

/** What a letter on Chinese 26-key does: compose it or insert it directly. */
public interface EditAction {
}
