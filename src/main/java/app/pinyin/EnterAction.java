package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class EnterAction implements UiAction {
    public static final EnterAction INSTANCE = new EnterAction();
}
