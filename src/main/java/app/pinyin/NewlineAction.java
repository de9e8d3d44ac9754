package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class NewlineAction implements UiAction {
    public static final NewlineAction INSTANCE = new NewlineAction();
}
