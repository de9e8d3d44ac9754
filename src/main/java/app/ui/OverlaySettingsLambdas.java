package app.ui;

/**
 * Composable singletons of the overlay settings rows (SettingsSheetContent): the rows' leading and trailing slots.
 * Their bodies and group keys are not in the first commit, so they draw nothing here.
 */
public final class OverlaySettingsLambdas {
    public static final R.a_2 overlayTrailing = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 flashSpeechLeading = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 flashSpeechTrailing = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    private OverlaySettingsLambdas() {
    }
}
