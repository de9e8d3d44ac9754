// Stand-in for androidx.compose.animation.ExitTransition (animations do nothing here).
package l;

public class v_2 {

    /** plus(other). */
    public v_2 a(v_2 other) {
        return this;
    }
}
