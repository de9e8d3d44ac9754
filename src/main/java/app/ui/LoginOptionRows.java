package app.ui;

/**
 * The WeChat login choice rows of the login sheet (VoiceInputScreens): an icon, a title and a
 * subtitle, and the action the row runs.
 */
public final class LoginOptionRows {
    /* The row's body is not in the first commit, so it composes nothing. */
    public static void loginOption(i0.f_2 icon, String title, String subtitle, N2.a_2 onClick,
            J.p_2 composer, int changed) {
    }

    private LoginOptionRows() {
    }
}
