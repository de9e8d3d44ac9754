package app.ui;

/**
 * One-argument lambdas picked by kind. Kind 24 is OwnAppVoiceInputTarget's default
 * onDictationFinished: it takes the OwnAppVoiceResult and does nothing.
 */
public final class UpdateMapExtras implements N2.c_2 {
    public final int kind;

    public UpdateMapExtras(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        return A2.o_2.a;
    }
}
