package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ClearAllAction implements UiAction {
    public static final ClearAllAction INSTANCE = new ClearAllAction();
}
