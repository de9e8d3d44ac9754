package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ShiftAction implements UiAction {
    public static final ShiftAction INSTANCE = new ShiftAction();
}
