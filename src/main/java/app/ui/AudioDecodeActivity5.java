package app.ui;

/**
 * The click of the disabled status button ComposableSection kind 2 shows under an episode. Its
 * body is in no file of the first commit (the button is never enabled there), so it does nothing.
 */
public final class AudioDecodeActivity5 implements N2.a_2 {
    public final int kind;

    public AudioDecodeActivity5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return A2.o_2.a;
    }
}
