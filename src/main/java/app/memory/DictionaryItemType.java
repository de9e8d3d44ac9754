/*
 * Two dictionary item kinds; DatedDictionaryItem branches on their ordinals, Term 0 and Rule 1, so
 * the order matters.
 */
package app.memory;

public enum DictionaryItemType {
    Term,
    Rule;

    DictionaryItemType() {
    }
}
