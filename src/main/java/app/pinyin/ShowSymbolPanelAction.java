package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ShowSymbolPanelAction implements UiAction {
    public static final ShowSymbolPanelAction INSTANCE = new ShowSymbolPanelAction();
}
