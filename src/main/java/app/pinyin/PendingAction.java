/*
 * Five named actions that can be left pending, the last being Nothing.
 */
package app.pinyin;

public enum PendingAction {
    CancelAssistant,
    ContinueDictation,
    ConfirmDictation,
    LetItFinish,
    Nothing;
}
