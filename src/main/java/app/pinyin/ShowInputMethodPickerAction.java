package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ShowInputMethodPickerAction implements UiAction {
    public static final ShowInputMethodPickerAction INSTANCE = new ShowInputMethodPickerAction();
}
