package app.ui;

/**
 * Composable singletons of the option rows in ScreenContent3 and SettingsComposables: the leading and
 * trailing parts they hand to DialogComponents.OptionItem. Their bodies are in no file of the first
 * commit, so they draw nothing; the keys are new.
 */
public final class ComposableCache {
    private ComposableCache() {
    }

    public static final R.a_2 cachedLambdaA = new R.a_2(-1499591369, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaB = new R.a_2(648258640, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaC = new R.a_2(154112043, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaD = new R.a_2(31936245, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaE = new R.a_2(-1986441000, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaF = new R.a_2(-284989606, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaG = new R.a_2(-1847456881, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaH = new R.a_2(-324187610, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaI = new R.a_2(1922895273, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaJ = new R.a_2(-443753964, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaK = new R.a_2(2045500108, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaL = new R.a_2(1539610315, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaM = new R.a_2(-903621226, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaN = new R.a_2(-1371269749, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaO = new R.a_2(596628807, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 cachedLambdaP = new R.a_2(-548048381, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
}
