/*
 * Draws the content of a modal bottom sheet for skill selection. It checks the receiver, decides
 * whether to skip, builds a full-width modifier and padding, reuses or rebuilds a
 * ScreenEffectLambda holding the list, texts, expansion flag and callbacks, and passes everything
 * to MemoryBridgeUtils.surfaceComposable.
 */
package app.ui;

import java.util.List;
import app.memory.MemoryBridgeUtils;

public final class SkillBottomSheetContent implements N2.f_2 {
    public final String title;
    public final List items;
    public final String subtitle;
    public final String description;
    public final boolean expanded;
    public final N2.e_2 onSelect;
    public final N2.a_2 onDismiss;

    public SkillBottomSheetContent(String title, List items, String subtitle, String description, boolean expanded, N2.e_2 onSelect, N2.a_2 onDismiss) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.description = description;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object $receiver, Object composer, Object changed) {
        s.u_2 $receiver2 = (s.u_2) $receiver;
        J.p_2 composer2 = (J.p_2) composer;
        int changed2 = ((Number) changed).intValue();
        // The receiver is handed to O2.i_2.e under the name "$this$ModalBottomSheet" before any
        // drawing.
        O2.i_2.e("$this$ModalBottomSheet", $receiver2);
        // 0x11 keeps bits 16 and 1, so the composer2.C() test runs only when bit 16 is set and bit
        // 1 is clear. For example, changed 16 reaches it, while 17 or 0 always builds the content.
        if ((changed2 & 0x11) == 16 && composer2.C()) {
            composer2.Q();
        } else {
            V.q_2 modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F),
                    20, 0.0F, 2);
            s.Y_2 contentPadding = androidx.compose.foundation.layout.b_2.c(0.0F, 28, 7);
            composer2.V(-1224400529);
            String strValue2 = this.title;
            // Every input the lambda captures is probed. A change in any of the seven forces a new
            // lambda.
            boolean anyChanged = composer2.f(strValue2)
                    | composer2.h(this.items)
                    | composer2.f(this.subtitle)
                    | composer2.f(this.description)
                    | composer2.g(this.expanded)
                    | composer2.f(this.onSelect)
                    | composer2.f(this.onDismiss);
            Object content = composer2.L();
            if (anyChanged || content == J.l_2.a) {
                // The constructor takes items before title, the reverse of this class's own field
                // order. The trailing 1 selects the lambda's variant.
                ScreenEffectLambda lambda = new ScreenEffectLambda(this.items, strValue2, this.subtitle, this.description, this.expanded, this.onSelect, this.onDismiss, 1);
                composer2.e0(lambda);
                content = lambda;
            }
            N2.c_2 contentLambda = (N2.c_2) content;
            composer2.p(false);
            // The literals 390 and 250 are passed through unchanged. Only the modifier, padding
            // and content lambda are supplied; the other slots get null or false.
            MemoryBridgeUtils.surfaceComposable(modifier, null, contentPadding, null, null, null, false, contentLambda, composer2, 390, 250);
        }
        return A2.o_2.a;
    }
}
