package app.ui;

/**
 * Composable singletons of the power policy rows (SettingsSheetContent): the rows' trailing slots.
 * Their bodies and group keys are not in the first commit, so they draw nothing here.
 */
public final class PowerPolicyLambdas {
    public static final R.a_2 unlimitedTrailing = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 smartLimitTrailing = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 policyTrailing = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    private PowerPolicyLambdas() {
    }
}
