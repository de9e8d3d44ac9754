/*
 * Two-argument callback that draws one AppActions row chosen by type: 0 draws ItemRow for a
 * TotalRecallEpisode, and any other value draws TrialGiftBanners for a TrialGiftStatus. Both use
 * the captured selected, enabled and onClick values and return the Unit singleton.
 */
package app.ui;

public final class WrapperContent implements N2.e_2 {
    public final int type;
    public final Object item;
    public final boolean selected;
    public final boolean enabled;
    public final N2.a_2 onClick;

    /**
     * The int i is not stored. item must be the class that type selects, or h throws
     * ClassCastException.
     */
    public WrapperContent(Object item, boolean selected, boolean enabled, N2.a_2 onClick, int i, int type) {
        this.type = type;
        this.item = item;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.type) {
            case 0:
                // The constants 9 here and 1 in the default case pass through J.d_2.Y into the
                // final argument of each call.
                int changed = J.d_2.Y(9);
                AppActions.ItemRow((app.memory2.TotalRecallEpisode) this.item, this.selected, this.enabled, this.onClick, composer, changed);
                return A2.o_2.a;
            default:
                int changed2 = J.d_2.Y(1);
                AppActions.TrialGiftBanners((app.account.TrialGiftStatus) this.item, this.selected, this.enabled, this.onClick, composer, changed2);
                return A2.o_2.a;
        }
    }
}
