// Stand-in for androidx.compose.material.ripple.RippleAlpha.
package F;

public class h_2 {
    public final float a;
    public final float b;
    public final float c;
    /** pressedAlpha. */
    public final float d;

    public h_2(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.a = draggedAlpha;
        this.b = focusedAlpha;
        this.c = hoveredAlpha;
        this.d = pressedAlpha;
    }
}
