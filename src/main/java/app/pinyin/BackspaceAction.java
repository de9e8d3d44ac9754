package app.pinyin;

/** Key action named only by ChatSessionStore.playKeySound (it plays the Delete sound); no key sends it. */
public final class BackspaceAction implements UiAction {
}
