package app.ui;

/**
 * The main panel's fallback-screens banner and the dialog it opens.
 */
public final class OverlayBanner {
    private OverlayBanner() {
    }

    /** The banner over the page while fallback screens are in use: tappable, it opens the dialog. */
    public static void appendLog(int changed, J.p_2 composer, N2.a_2 onClick, V.q_2 modifier, boolean visible) {
        HomeScreenKt.overlayBanner(onClick, visible, composer);
    }

    /** The dialog about fallback screens: dismiss, or confirm (which closes the panel). */
    public static void clearText(int changed, J.p_2 composer, N2.a_2 onDismiss, N2.a_2 onConfirm) {
        G.A2_2.b("部分页面以兼容模式显示", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
        G.A2_2.b("知道了", androidx.compose.foundation.a_2.e(V.n_2.a, true, null, onConfirm, 0), 0L, 0L, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        G.A2_2.b("取消", androidx.compose.foundation.a_2.e(V.n_2.a, true, null, onDismiss, 0), 0L, 0L, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
    }
}
