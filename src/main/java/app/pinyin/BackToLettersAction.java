package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class BackToLettersAction implements UiAction {
    public static final BackToLettersAction INSTANCE = new BackToLettersAction();
}
