// Stand-in for androidx.compose.ui.unit.Density (R8 name): c is density, q fontScale; the rest convert dp, sp and px.
package P0;

public interface b_2 extends app.unit.Density {

    /** getDensity. */
    float c();

    /** getFontScale. */
    float q();

    /** Dp.toPx. */
    default float Q(float dp) {
        return dp * c();
    }

    /** Dp.roundToPx. */
    default int h(float dp) {
        float px = Q(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** TextUnit.toPx (sp). */
    default float R(long sp) {
        return Q(m_2.c(sp) * q());
    }

    /** Int.toDp. */
    default float j0(int px) {
        return px / c();
    }

    /** Float.toSp. */
    default long d0(float px) {
        return m_2.pack(d, px / (c() * q()));
    }

    /** the Sp type bits. */
    long d = 0x100000000L;
}
