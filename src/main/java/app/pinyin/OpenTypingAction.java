package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class OpenTypingAction implements UiAction {
    public static final OpenTypingAction INSTANCE = new OpenTypingAction();
}
