// Stand-in for androidx.compose.ui.graphics.Shape (R8 name): g is createOutline; a plain rectangle unless a shape says otherwise. Every shape also fits the made-up name app.graphics.FontResolverInterface.
package c0;

public interface T_2 extends app.graphics.FontResolverInterface {

    /** createOutline(size, layoutDirection, density). */
    default K_2 g(long size, P0.k_2 layoutDirection, P0.b_2 density) {
        return new I_2(new b0.d_2(0f, 0f, b0.f_2.d(size), b0.f_2.b(size)));
    }
}
