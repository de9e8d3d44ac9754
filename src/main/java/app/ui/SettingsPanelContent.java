/*
 * Callback taking a composer and changed bits that picks one of two drawing functions by variant
 * and forwards onClick, modifier and enabled to it. The changed bits passed on come from
 * J.d_2.Y(1) rather than from changedArg, which is only cast to Integer.
 */
package app.ui;

/**
 * Variant 0 draws DictationComponents.animatedClickable. Variant 1 and any other value draw
 * HomeScreenKt.DrawRoundedCard.
 */
public final class SettingsPanelContent implements N2.e_2 {
    public final int variant;
    public final boolean enabled;
    public final N2.a_2 onClick;
    public final V.q_2 modifier;

    public SettingsPanelContent(boolean enabled, N2.a_2 onClick, V.q_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.variant;
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0: {
                int changedBits = J.d_2.Y(1);
                // The argument order here is changed bits, composer, click handler, modifier,
                // enabled, which differs from the constructor's order.
                DictationComponents.animatedClickable(changedBits, composer, this.onClick, modifier, enabled);
                return A2.o_2.a;
            }
            case 1: {
                int changedBits = J.d_2.Y(1);
                HomeScreenKt.DrawRoundedCard(changedBits, composer, this.onClick, modifier, enabled);
                return A2.o_2.a;
            }
            default: {
                int changedBits = J.d_2.Y(1);
                HomeScreenKt.DrawRoundedCard(changedBits, composer, this.onClick, modifier, enabled);
                return A2.o_2.a;
            }
        }
    }
}
