package app.pinyin;

/** Key action without data, handled by BritetixInputMethodService.handleAction. */
public final class SwitchToVoiceAction implements UiAction {
    public static final SwitchToVoiceAction INSTANCE = new SwitchToVoiceAction();
}
