/*
 * Composable body that emits one layout node filling its parent, with paddingTop passed into the
 * padding modifier. Inside that node it shows the web page whose url is read from state cast to
 * OfficialAuthorizePage. Measure policy, composition context, compound hash and modifier are
 * written onto the node in that order before the child content.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

public final class PaddedColumnContent implements N2.e_2 {
    public final float paddingTop;
    public final HomeMarker state;

    public PaddedColumnContent(float f, HomeMarker homeMarker) {
        this.paddingTop = f;
        this.state = homeMarker;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // The content is skipped through composer.Q() only when the low two bits of the second
        // argument equal 2 and composer.C() is true. For example, 2 or 6 may skip, but 3 never
        // does.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            V.q_2 padding = androidx.compose.foundation.layout.b_2.k(fillElement, 0.0f, this.paddingTop, 0.0f, 0.0f, 13);
            s0.F_2 measurePolicy = s.n_2.e(V.b_2.a, false);
            int hashCode = composer.P;
            J.m0_2 compositionContext = composer.m();
            V.q_2 modifierDescriptor = V.a_2.c(composer, padding);
            u0.k_2.i.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.Y();
            // composer.O selects between l(factory) and h0(). It also forces the hash write at the
            // check below.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, measurePolicy);
            J.d_2.U(composer, u0.j_2.e, compositionContext);
            u0.h_2 setter2 = u0.j_2.g;
            // The hash is rewritten when composer.O is set or when L() differs from the current
            // hashCode.
            if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(hashCode))) {
                U0.a_2.q(hashCode, composer, hashCode, setter2);
            }
            J.d_2.U(composer, u0.j_2.d, modifierDescriptor);
            // state must be an OfficialAuthorizePage, or the cast throws. The FillElement is
            // reused as the page's modifier, and 48 is passed as is.
            AppActions.showWebViewPage(((OfficialAuthorizePage) this.state).url, fillElement, composer, 48);
            composer.p(true);
        }
        return A2.o_2.a;
    }
}
