package app.ui;

/** Composable singletons of the blocks in ComposeBlockRenderer: menu and button labels. */
public final class BlockLabelSingletons {
    /** The copy menu's own content (type 2 reads it but shows only the item below). */
    public static final R.a_2 copyMenuContent = new R.a_2(-1370151563, (N2.e_2) (composer, changed) -> A2.o_2.a, false);
    /** The copy item of the text menu. */
    public static final R.a_2 copyItemLabel = new R.a_2(1285843386, (N2.e_2) (composer, changed) -> text("\u590d\u5236", composer), false);
    /** Copies the feedback id (type 4). */
    public static final R.a_2 copyIdLabel = new R.a_2(-1190312401, (N2.f_2) (scope, composer, changed) -> text("\u590d\u5236\u7f16\u53f7", composer), false);
    /** Closes the feedback card (type 4). */
    public static final R.a_2 closeLabel = new R.a_2(703552912, (N2.f_2) (scope, composer, changed) -> text("\u5173\u95ed", composer), false);
    /** The button under a toggle option (type 11); its label is not in the first commit. */
    public static final R.a_2 toggleButtonLabel = new R.a_2(-1533902797, (N2.f_2) (scope, composer, changed) -> A2.o_2.a, false);

    private BlockLabelSingletons() {
    }

    private static Object text(String text, Object composer) {
        G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return A2.o_2.a;
    }
}
