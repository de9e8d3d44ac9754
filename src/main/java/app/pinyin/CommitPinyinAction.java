package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class CommitPinyinAction implements UiAction {
    public static final CommitPinyinAction INSTANCE = new CommitPinyinAction();
}
