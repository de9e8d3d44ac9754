package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class SpaceAction implements UiAction {
    public static final SpaceAction INSTANCE = new SpaceAction();
}
