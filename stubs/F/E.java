// Stand-in for androidx.compose.material.ripple.StateLayer (focus/hover/drag highlights, not drawn here).
package F;

public class E {
    public final boolean bounded;
    public final Object rippleAlpha;

    public E(boolean bounded, Object rippleAlpha) {
        this.bounded = bounded;
        this.rippleAlpha = rippleAlpha;
    }

    /** handleInteraction(interaction, scope). */
    public void c(Object interaction, Object scope) {
    }
}
