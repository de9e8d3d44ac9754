package app.ui;

/**
 * Composable singletons of the search guide (ComposeBlockRenderer type 0): the visuals of its
 * search step (a) and of its extra step (b). Icons draw nothing here.
 */
public final class z0_2 {
    public static final R.a_2 a = new R.a_2(-1656428283, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 b = new R.a_2(1140398916, (N2.e_2) (composer, changed) -> A2.o_2.a, false);

    private z0_2() {
    }
}
