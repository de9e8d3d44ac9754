package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class SwitchToTypingAction implements UiAction {
    public static final SwitchToTypingAction INSTANCE = new SwitchToTypingAction();
}
