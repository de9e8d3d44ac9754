package app.ui;

/**
 * SkillItemMapper under the name VoiceRecorder uses (kinds 19, 20 and 22).
 */
public final class CallbackLambdas extends SkillItemMapper {
    public CallbackLambdas(int kind) {
        super(kind);
    }
}
