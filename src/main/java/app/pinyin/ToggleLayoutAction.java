package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ToggleLayoutAction implements UiAction {
    public static final ToggleLayoutAction INSTANCE = new ToggleLayoutAction();
}
