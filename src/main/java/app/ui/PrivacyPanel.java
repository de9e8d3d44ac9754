/*
 * Captures four flags, a modifier and five callbacks so that a later composer call can draw
 * HomeScreenKt.VoiceInputPanel with exactly those values. invoke casts its first argument to the
 * composer and passes J.d_2.Y(1) as the final argument.
 */
package app.ui;

import kotlin.Unit;
import N2.Function0;
import N2.Function2;

public final class PrivacyPanel implements Function2 {

    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final V.n_2 modifier;
    public final Function0 onAgree;
    public final Function0 onDecline;
    public final Function0 onOpenPolicy;
    public final Function0 onOpenAgreement;
    public final Function0 onClose;

    public PrivacyPanel(boolean flag1, boolean flag2, boolean flag3, boolean flag4,
                 V.n_2 modifier, Function0 onAgree, Function0 onDecline,
                 Function0 onOpenPolicy, Function0 onOpenAgreement, Function0 onClose, int changed) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.modifier = modifier;
        this.onAgree = onAgree;
        this.onDecline = onDecline;
        this.onOpenPolicy = onOpenPolicy;
        this.onOpenAgreement = onOpenAgreement;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        var composer = (J.p_2) p0;
        ((Integer) p1).intValue();
        var changed1 = J.d_2.Y(1);
        var onOpenAgreement = this.onOpenAgreement;
        var onClose = this.onClose;
        // Arguments follow the constructor's order: the four flags, then the modifier, then the
        // five callbacks in field order. Reordering either side changes which callback each slot
        // receives.
        HomeScreenKt.VoiceInputPanel(flag1, flag2, flag3, flag4, modifier, onAgree, onDecline,
                onOpenPolicy, onOpenAgreement, onClose, composer, changed1);

        return Unit.INSTANCE;
    }
}
