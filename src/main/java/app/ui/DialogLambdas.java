package app.ui;

/**
 * Composable singletons of DialogComponents: the contents of its bordered icon cards (StatusIcon,
 * SecondaryIcon, WarningIcon, CheckIcon). They are icons, which draw nothing here.
 */
public final class DialogLambdas {
    public static final R.a_2 statusContent = new R.a_2(-1251335462, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 secondaryContent = new R.a_2(1637441721, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 warningContent = new R.a_2(-894006840, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 checkContent = new R.a_2(403284087, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    private DialogLambdas() {
    }
}
