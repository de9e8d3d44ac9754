package app.ui;

/**
 * Composable singletons of the accessibility pre-check screen (VoiceInputScreens): the close icon, the step icons and the confirm button's label.
 * Their bodies and group keys are not in the first commit, so they draw nothing here.
 */
public final class AccessibilityPrecheckLambdas {
    public static final R.a_2 iconButtonContent = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 stepOneIcon = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 stepTwoIcon = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 stepThreeIcon = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 confirmButtonContent = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    private AccessibilityPrecheckLambdas() {
    }
}
