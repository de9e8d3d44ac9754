package transfer;

/**
 * Composable singletons of the transfer-code card (ComposeBlockRenderer's default block): the scan
 * button's label and the paste field's label. Guess: the first commit keeps no text for
 * them; the wording follows the card's instruction text.
 */
public final class TransferCodeCardSingletons {
    public static final R.a_2 scanButtonLabel = new R.a_2(-1020476722, (N2.f_2) (scope, composer, changed) -> text("\u626b\u63cf\u4e8c\u7ef4\u7801", composer), false);
    public static final R.a_2 pasteFieldLabel = new R.a_2(1764231855, (N2.e_2) (composer, changed) -> text("\u4e8c\u7ef4\u7801\u5185\u5bb9", composer), false);

    private TransferCodeCardSingletons() {
    }

    private static Object text(String text, Object composer) {
        G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return A2.o_2.a;
    }
}
