package theme;

/** The app theme every screen is drawn in: Material colours and type with the app's primary colour. */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static void AppTheme(N2.e_2 content, J.p_2 composer, int changed) {
        content.h(composer, 0);
    }
}
