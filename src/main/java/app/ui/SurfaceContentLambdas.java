package app.ui;

/**
 * Composable singletons of the settings sheet's surface item (SettingsSheetContent): the surface's inner content.
 * Their bodies and group keys are not in the first commit, so they draw nothing here.
 */
public final class SurfaceContentLambdas {
    public static final R.a_2 itemContent = new R.a_2(0, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    private SurfaceContentLambdas() {
    }
}
