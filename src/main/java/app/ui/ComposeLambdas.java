/*
 * Builds five shared R.a_2 values once, when the class loads, each from a fixed integer key, an
 * existing lambda instance and the flag false.
 */
package app.ui;

public abstract class ComposeLambdas {
    /**
     * ScreenContent3 hands third to OptionItem in kind 9 and second in kind 10.
     */
    public static final R.a_2 first;
    public static final R.a_2 second;
    public static final R.a_2 third;
    public static final R.a_2 fourth;
    public static final R.a_2 fifth;

    static {
        int i;
        PlainLambda instanceC = PlainLambda.instanceC;
        i = -1896197182;
        first = new R.a_2(i, instanceC, false);
        UiLambda defaultContent = UiLambda.DefaultContent;
        i = -1321010477;
        second = new R.a_2(i, defaultContent, false);
        PlainLambda instanceD = PlainLambda.instanceD;
        i = 1333454766;
        third = new R.a_2(i, instanceD, false);
        PlainLambda instanceB = PlainLambda.instanceB;
        i = -1811088850;
        fourth = new R.a_2(i, instanceB, false);
        SettingsSheetContent keepAliveSurface = SettingsSheetContent.keepAliveSurface;
        i = 123120349;
        fifth = new R.a_2(i, keepAliveSurface, false);
    }
}
