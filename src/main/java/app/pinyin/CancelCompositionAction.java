package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class CancelCompositionAction implements UiAction {
    public static final CancelCompositionAction INSTANCE = new CancelCompositionAction();
}
