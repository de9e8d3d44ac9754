// Stand-in for the androidx.compose.foundation.text resolved-style cache (R8 name): layout direction a_4, resolved style b, density c, font resolver d; h is the last one made.
package B;

public final class b_2 {
    public static b_2 h;

    public final P0.k_2 a_4;
    public final D0.L_2 b;
    public final P0.c_2 c;
    public final I0.d_2 d;

    public b_2(P0.k_2 layoutDirection, D0.L_2 resolvedStyle, P0.c_2 density, I0.d_2 fontFamilyResolver) {
        this.a_4 = layoutDirection;
        this.b = resolvedStyle;
        this.c = density;
        this.d = fontFamilyResolver;
    }
}
