package app.ui;

/**
 * Composable singletons of the Honor guide (ComposeBlockRenderer type 0): the visuals of its
 * search step (searchStep) and of its extra step (extraStep). Icons draw nothing here.
 */
public final class HonorGuideSingletons {
    public static final R.a_2 searchStep = new R.a_2(-1656428283, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    public static final R.a_2 extraStep = new R.a_2(1140398916, (N2.e_2) (composer, changed) -> A2.o_2.a, false);

    private HonorGuideSingletons() {
    }
}
