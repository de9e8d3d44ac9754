/*
 * Passes the captured banner flag to AsrSession.renderBanner with the composer and a fixed mask
 * made by J.d_2.Y from 7.
 */
package app.ui;

public final class ToggleBannerContent implements N2.e_2 {
    public final boolean $showBanner;

    public ToggleBannerContent(int kind, boolean showBanner) {
        this.$showBanner = showBanner;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AsrSession.renderBanner(J.d_2.Y(7), (J.p_2) composer, this.$showBanner);
        return A2.o_2.a;
    }
}
