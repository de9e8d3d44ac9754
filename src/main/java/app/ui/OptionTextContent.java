package app.ui;

/**
 * The leading content ScreenContent3 kind 0 hands to the "已下载的应用" option row with its text.
 * The first commit names it ScreenContent2, whose (int, Object, Object) class is another one; no
 * (int, String) two-argument content exists, so this draws the text plainly (guess: the look).
 */
public final class OptionTextContent implements N2.e_2 {
    public final int kind;
    public final String text;

    public OptionTextContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        J.p_2 composer = (J.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            G.A2_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return A2.o_2.a;
    }
}
