package app.ui;

/**
 * The room the entry editor's card (CodeEntryContent) keeps free below it while the keyboard is
 * up: the keyboard's own height in dp, as the window's IME inset gives it.
 */
public final class LayoutInsets {
    private LayoutInsets() {
    }

    public static float reservedWidth(J.p_2 composer) {
        P0.b_2 density = (P0.b_2) composer.k(v0.h0_2.f);
        return density.j0(s.M_2.e(composer).c.e().d);
    }
}
