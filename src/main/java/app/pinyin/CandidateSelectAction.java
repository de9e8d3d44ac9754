package app.pinyin;

/** Key action named only by ChatSessionStore.playKeySound (it plays no sound); no key sends it. */
public final class CandidateSelectAction implements UiAction {
}
