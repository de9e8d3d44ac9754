package app.ui;

/**
 * Composable singletons of the text input mode dialog (VoiceInputScreens): the check icon and the filled button's label.
 * Their bodies and group keys are not in the first commit, so they draw nothing here.
 */
public final class TextInputModeDialogLambdas {
    public static final R.a_2 textButtonContent = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 filledButtonContent = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    private TextInputModeDialogLambdas() {
    }
}
