package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class DeleteAction implements UiAction {
    public static final DeleteAction INSTANCE = new DeleteAction();
}
