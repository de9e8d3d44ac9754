// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (R8 name): the layer properties a graphicsLayer block sets; nothing draws them.
package c0;

public class P_2 {
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    /** graphicsDensity. */
    public P0.b_2 r = new P0.c_2(1f, 1f);

    /** setAlpha. */
    public void f(float value) {
        alpha = value;
    }

    /** setTranslationX. */
    public void i(float value) {
        translationX = value;
    }

    /** setTranslationY. */
    public void r(float value) {
        translationY = value;
    }
}
