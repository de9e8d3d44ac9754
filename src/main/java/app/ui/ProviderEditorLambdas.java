package app.ui;

/**
 * The provider editor sheet's button contents (ModelSettingsContent): the back icon of its header and
 * the labels of its footer's help, cancel, save and done buttons. GUESS: the labels' wording.
 */
public final class ProviderEditorLambdas {
    public static final N2.e_2 backIcon = DialogActionLambda.BACK_ICON;
    public static final N2.e_2 helpLabel = label("\u5e2e\u52a9");
    public static final N2.e_2 cancelLabel = label("\u53d6\u6d88");
    public static final N2.e_2 saveLabel = label("\u4fdd\u5b58");
    public static final N2.e_2 doneLabel = label("\u5b8c\u6210");

    private ProviderEditorLambdas() {
    }

    private static N2.e_2 label(String text) {
        return (N2.e_2) (composer, changed) -> {
            G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (J.p_2) composer, 0, 0, 131070);
            return A2.o_2.a;
        };
    }
}
