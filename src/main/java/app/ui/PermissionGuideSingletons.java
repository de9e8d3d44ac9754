package app.ui;

/** Composable singleton: the visual of the permission guide's extra step (ComposeBlockRenderer type 14). */
public final class PermissionGuideSingletons {
    public static final R.a_2 extraStep = new R.a_2(1929148470, (N2.e_2) (composer, changed) -> A2.o_2.a, false);

    private PermissionGuideSingletons() {
    }
}
