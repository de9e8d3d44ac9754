package app.ui;

/**
 * Composable singletons of the background power row (SettingsSheetContent): the row's trailing slot.
 * Their bodies and group keys are not in the first commit, so they draw nothing here.
 */
public final class BackgroundPowerLambdas {
    public static final R.a_2 allowPowerTrailing = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    private BackgroundPowerLambdas() {
    }
}
