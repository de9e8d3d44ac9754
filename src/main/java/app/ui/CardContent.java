/*
 * Captures the state and callbacks of an assistant card and, when f is invoked with a composer and
 * an int flag, draws a full-width surface with a thin border whose content is an AssistantPanel
 * built from the same twelve captured values. The first argument of f is unused, none of the
 * fields is read here except to pass them on, and every path returns A2.o_2.a.
 */
package app.ui;

import app.memory.AppHelpers;
import app.theme.Colors;

public final class CardContent implements N2.f_2 {
    public final ReadState $card;
    public final BallState $cornerStyles;
    public final GestureType $corners;
    public final String $description;
    public final boolean $isSelectable;
    public final boolean $selected;
    public final AppEntryMode $selectedBorderColor;
    public final int $tonalElevation;
    public final N2.a_2 $onClick;
    public final N2.a_2 $onDismiss;
    public final N2.a_2 $onSend;
    public final boolean $visible;

    public CardContent(ReadState card, BallState cornerStyles, GestureType corners, boolean isSelectable, AppEntryMode selectedBorderColor, int tonalElevation, N2.a_2 onClick, N2.a_2 onDismiss, N2.a_2 onSend, boolean visible, boolean selected, String description) {
        this.$card = card;
        this.$cornerStyles = cornerStyles;
        this.$corners = corners;
        this.$isSelectable = isSelectable;
        this.$selectedBorderColor = selectedBorderColor;
        this.$tonalElevation = tonalElevation;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$onSend = onSend;
        this.$visible = visible;
        this.$selected = selected;
        this.$description = description;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        J.p_2 composer = (J.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // Drawing is skipped only when bits 0 and 4 of the flags give 16 and composer.C() is true:
        // flags 16 can skip, while flags 17 or 0 always draw.
        if ((iIntValue & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            // The border is 0.7 wide in Colors.cardBorder, the corner value is 26, and the fill
            // colour is field p of the object read through composer.k(G.T_2.a).
            G.r2_2.a(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0f), x.e_2.a(26), ((G.Q_2) composer.k(G.T_2.a)).p, 0L, 0.0f, 0.0f, AppHelpers.createStroke((float) 0.7d, Colors.cardBorder), R.f_2.b(-223758761, new AssistantPanel(this.$card, this.$cornerStyles, this.$corners, this.$isSelectable, this.$selectedBorderColor, this.$tonalElevation, this.$onClick, this.$onDismiss, this.$onSend, this.$visible, this.$selected, this.$description), composer), composer, 12582918, 56);
        }
        return A2.o_2.a;
    }
}
