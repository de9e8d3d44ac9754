package app.pinyin;

/** Key action named only by ChatSessionStore.playKeySound (it plays the Return sound); no key sends it. */
public final class SubmitAction implements UiAction {
}
