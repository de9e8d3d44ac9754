package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class ShowMoreSymbolsAction implements UiAction {
    public static final ShowMoreSymbolsAction INSTANCE = new ShowMoreSymbolsAction();
}
