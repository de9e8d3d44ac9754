// Stand-in for androidx.compose.material.ripple.RippleHostView (ripples are not drawn here).
package F;

public class t_2 {

    /** addRipple(interaction, bounded, size, radius, color, alpha, onInvalidateRipple). */
    public void b(Object interaction, boolean bounded, long size, int radius, long color, float alpha,
            Object onInvalidateRipple) {
    }

    /** removeRipple(). */
    public void d() {
    }

    /** The posted runnable that resets the ripple state. */
    public static void a(t_2 view) {
    }
}
