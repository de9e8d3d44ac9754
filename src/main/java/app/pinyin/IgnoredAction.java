package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class IgnoredAction implements UiAction {
    public static final IgnoredAction INSTANCE = new IgnoredAction();
}
