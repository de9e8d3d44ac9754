/*
 * Holds the arguments for one promotional banner item and replays them into
 * AppActions.PromotionalBannerItem when h is called with a composer.
 */
package app.ui;

public final class LazyItemContent implements N2.e_2 {
    public final int changedFlags;
    public final boolean enabled;
    public final PromotionalBanner content;
    public final androidx.compose.foundation.lazy.a_2 lazyState;
    public final N2.a_2 onAction;

    public LazyItemContent(androidx.compose.foundation.lazy.a_2 lazyState, PromotionalBanner promotionalBanner, boolean enabled, N2.a_2 onAction, int changedFlags) {
        this.lazyState = lazyState;
        this.content = promotionalBanner;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Bit 1 is ORed into changedFlags and the result passed through J.d_2.Y; h's second
        // argument is not used.
        AppActions.PromotionalBannerItem(this.lazyState, this.content, this.enabled, this.onAction, (J.p_2) composer, J.d_2.Y(this.changedFlags | 1));
        return A2.o_2.a;
    }
}
