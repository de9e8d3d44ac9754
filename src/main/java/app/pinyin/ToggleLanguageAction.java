package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ToggleLanguageAction implements UiAction {
    public static final ToggleLanguageAction INSTANCE = new ToggleLanguageAction();
}
