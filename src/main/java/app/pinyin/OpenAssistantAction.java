package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class OpenAssistantAction implements UiAction {
    public static final OpenAssistantAction INSTANCE = new OpenAssistantAction();
}
