package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ShowNumberPadAction implements UiAction {
    public static final ShowNumberPadAction INSTANCE = new ShowNumberPadAction();
}
