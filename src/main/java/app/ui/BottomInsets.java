/*
 * Works out bottom spacing from the current bottom inset: bottomInsetDp reads the inset,
 * bottomPadding weighs it against the 24 default, and applyBottomSafePadding pads a modifier by
 * whatever part of a minimum the inset leaves uncovered. Each method calls composer.V with its own
 * constant on entry and composer.p(false) before returning, so the two calls stay paired.
 */
package app.ui;

import java.util.WeakHashMap;

public abstract class BottomInsets {
    public static final float defaultPadding = 24;

    public static final float bottomPadding(J.p_2 composer) {
        composer.V(2035126527);
        float insetDp = bottomInsetDp(composer);
        P0.e_2 padding = (P0.e_2) Q2.a_2.W(new P0.e_2(insetDp), new P0.e_2(defaultPadding));
        composer.p(false);
        return padding.a;
    }

    /** The name the screens call applyBottomSafePadding by. */
    public static final V.q_2 padding(V.q_2 modifier, float extraPadding, float minPadding, J.p_2 composer, int defaults) {
        return applyBottomSafePadding(modifier, extraPadding, minPadding, composer, defaults);
    }

    public static final V.q_2 applyBottomSafePadding(V.q_2 modifier, float extraPadding, float minPadding, J.p_2 composer, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$bottomInteractiveSafePadding");
        composer.V(1470236877);
        // Bit 1 of defaults resets extraPadding to 0 and bit 2 resets minPadding to 24; with
        // defaults 3 both reset, and with 0 the passed values stand.
        if ((defaults & 1) != 0) {
            extraPadding = 0;
        }
        if ((defaults & 2) != 0) {
            minPadding = defaultPadding;
        }
        // With minPadding 24, an inset of 16 leaves 8, and an inset of 30 leaves -6; either result
        // then goes with 0 into Q2.a_2.W.
        float remainingPadding = minPadding - bottomInsetDp(composer);
        P0.e_2 padding = (P0.e_2) Q2.a_2.W(new P0.e_2(remainingPadding), new P0.e_2(0));
        WeakHashMap insetsCache = s.l0_2.w;
        s.V_2 insets = new s.V_2(s.M_2.e(composer).l);
        t0.h_2 insetsSides = s.n0_2.a;
        // The chosen amount plus extraPadding fills the fourth float slot, with 7 as the last
        // argument.
        V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(V.a_2.a(modifier, new C.o0_2(4, insets)), 0.0f, 0.0f, 0.0f, padding.a + extraPadding, 7);
        composer.p(false);
        return paddedModifier;
    }

    public static final float bottomInsetDp(J.p_2 composer) {
        composer.V(2091198592);
        P0.b_2 density = (P0.b_2) composer.k(v0.h0_2.f);
        WeakHashMap insetsCache = s.l0_2.w;
        float insetDp = density.j0(s.M_2.e(composer).l.d(density));
        composer.p(false);
        return insetDp;
    }
}
