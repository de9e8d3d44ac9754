// Stand-in for androidx.compose.foundation.OverscrollEffect under a made-up name (no overscroll is drawn here).
package app.overscroll;

public interface OverscrollHandler {

    /** effectModifier: the modifier that draws the effect; empty here. */
    default V.q_2 effectModifier() {
        return V.n_2.a;
    }
}
