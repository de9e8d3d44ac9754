package app.ui;

/**
 * Draws the painter built from $iconRes and then $message as text, both inside the node emitted
 * below. $message is drawn with the fixed weight I0.j_2.e.
 */
public final class TitleLabel implements N2.Function2 {
    public final int $iconRes;
    public final String $message;

    public TitleLabel(int i3, String str) {
        this.$iconRes = i3;
        this.$message = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.ComposerImpl composer = (J.ComposerImpl) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifierCompanion = V.n_2.a;
            V.q_2 modifier2J = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 5, 5, 12, 5);
            V.h_2 verticalAlignment = V.b_2.n;
            s.d0_2 measurePolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
            // i3 is read before the node is emitted. The block at 190 runs when composer.O is set
            // or when the value from composer.L() differs from i3.
            int i3 = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 modifier2C = V.a_2.c(composer, modifier2J);
            // Emit the row layout node.
            u0.k_2.i.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.Y();
            // The factory is passed only on the composer.O side. The other side calls
            // composer.h0() instead.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, measurePolicy);
            J.d_2.U(composer, u0.j_2.e, localMap);
            u0.h_2 initBlock = u0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), Integer.valueOf(i3))) {
                U0.a_2.q(i3, composer, i3, initBlock);
            }
            J.d_2.U(composer, u0.j_2.d, modifier2C);
            h0.b_2 painter = Q1.K_2.J(this.$iconRes, composer);
            V.q_2 modifier2V = Q1.P_2.v(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 22), x.e_2.a(6));
            Q1.K_2.a(painter, null, modifier2V, null, null, 0.0f, composer, 48, 120);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 6));
            D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).n;
            I0.j_2 fontWeight = I0.j_2.e;
            G.A2_2.b(this.$message, null, ((G.Q_2) composer.k(G.T_2.a)).q, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65498);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
