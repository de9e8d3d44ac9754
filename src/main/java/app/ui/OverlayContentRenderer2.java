/*
 * Composable content lambda whose kind chooses between two layouts. Kind 0 fills a TextButton row
 * with either an icon, a gap and the label, or a prefixed label. Any other kind fills a
 * TransferCard with the label at size 20, optionally preceded by an element from G.y1_2.a inside a
 * node built by hand. invoke receives the receiver scope, the composer and an integer flag
 * argument.
 */
package app.ui;

import J.Composer;

public final class OverlayContentRenderer2 implements N2.Function3 {
    /**
     * 0 selects the TextButton content; every other value selects the TransferCard content.
     */
    public final int kind;
    public final boolean showIcon;
    public final String label;

    public OverlayContentRenderer2(int kind, String str, boolean z) {
        this.kind = kind;
        this.showIcon = z;
        this.label = str;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                s.e0_2 rowScope = (s.e0_2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // When the flag test on the third argument holds together with composer.C(), only
                // composer.Q() is called and no content is emitted.
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    String string = this.label;
                    if (this.showIcon) {
                        // Each branch calls composer.V with a different constant and ends with
                        // composer.p(false). Keep those calls paired when editing a branch.
                        composer.V(1083692535);
                        i0.f_2 icon = p3.d_2.t();
                        V.n_2 modifier = V.n_2.a;
                        // The icon gets an 18-unit size modifier and the j value of the object
                        // read through composer.k(G.T_2.a). A 4-unit gap follows before the label.
                        G.l0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18), ((G.Q_2) composer.k(G.T_2.a)).j, composer, 432, 0);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 4));
                        G.A2_2.b(string, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.p(false);
                    } else {
                        composer.V(1084003403);
                        // Without the icon, the label is shown after a fixed prefix string
                        // concatenated in front of it.
                        G.A2_2.b("\u8bbe\u4e3a".concat(string), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            default:
                s.u_2 cardScope = (s.u_2) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$TransferCard");
                if ((iIntValue2 & 17) != 16 || !composer2.C()) {
                    if (this.showIcon) {
                        composer2.V(-1567569266);
                        V.h_2 alignment = V.b_2.n;
                        V.n_2 modifier2 = V.n_2.a;
                        // This branch builds a layout node by hand. It gets a measure policy for
                        // the alignment and takes the composite key hash and local map. It then
                        // creates the node with the factory when composer2.O is set, or calls
                        // composer2.h0() otherwise. Finally it writes the policy, locals, key hash
                        // and modifier into the node.
                        s.d0_2 measurePolicy = s.c0_2.b(s.i_2.a, alignment, composer2, 48);
                        int compositeKeyHash = composer2.P;
                        J.m0_2 localMap = composer2.m();
                        V.q_2 materialized = V.a_2.c(composer2, modifier2);
                        u0.k_2.i.getClass();
                        u0.i_2 factory = u0.j_2.b;
                        composer2.Y();
                        if (composer2.O) {
                            composer2.l(factory);
                        } else {
                            composer2.h0();
                        }
                        J.d_2.U(composer2, u0.j_2.f, measurePolicy);
                        J.d_2.U(composer2, u0.j_2.e, localMap);
                        u0.h_2 setCompositeKeyHash = u0.j_2.g;
                        if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash)) {
                            U0.a_2.q(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        J.d_2.U(composer2, u0.j_2.d, materialized);
                        // An 18-unit element from G.y1_2.a and a 12-unit gap come before the
                        // label.
                        G.y1_2.a(androidx.compose.foundation.layout.c_2.l(modifier2, 18), 0L, 2, 0L, 0, composer2, 390, 26);
                        s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.p(modifier2, 12));
                        D0.L_2 textStyle = ((G.G2_2) composer2.k(G.H2_2.a)).k;
                        long fontSize = Q2.a_2.N(20);
                        G.A2_2.b(this.label, null, 0L, 0L, null, 0L, null, null, fontSize, 0, false, 0, 0, textStyle, composer2, 0, 6, 64510);
                        // p(true) follows the node's children and comes before the branch's
                        // closing p(false).
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.V(-1567164065);
                        D0.L_2 textStyle2 = ((G.G2_2) composer2.k(G.H2_2.a)).k;
                        long fontSize2 = Q2.a_2.N(20);
                        G.A2_2.b(this.label, null, 0L, 0L, null, 0L, null, null, fontSize2, 0, false, 0, 0, textStyle2, composer2, 0, 6, 64510);
                        composer2.p(false);
                    }
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
