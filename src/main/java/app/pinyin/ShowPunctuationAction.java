package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ShowPunctuationAction implements UiAction {
    public static final ShowPunctuationAction INSTANCE = new ShowPunctuationAction();
}
